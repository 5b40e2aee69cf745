/* Stand-in for the maker's MauLuaM library (not its code), written from its callers: the Lua
 * script threads, known by name. */
package mauluam;

import java.util.HashMap;
import java.util.Map;

public class MauThreadLib {
	public static Map<String, Thread> getThreads() {
		return new HashMap<String, Thread>(); // TODO skeleton
	}

	public static void stopThread(String name) {
		// TODO skeleton
	}
}
