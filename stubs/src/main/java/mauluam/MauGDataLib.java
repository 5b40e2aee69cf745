/* Stand-in for the maker's MauLuaM library (not its code), written from its callers: the Lua
 * scripts' shared global data, kept in a file. */
package mauluam;

import java.io.IOException;

public class MauGDataLib {
	public static void loadGlobalData() throws IOException {
		// TODO skeleton
	}

	public static void saveGlobalData() throws IOException {
		// TODO skeleton
	}
}
