/* Stand-in for the maker's MauLuaM library (not its code), written from its callers: the Lua
 * script threads, known by name. */
package mauluam;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.luaj.vm2.Varargs;
import org.luaj.vm2.lib.DebugLib;

/** The running script threads by name. Loaded into a script's globals as its debug library, it
 * ends the script at its next instruction once its thread is interrupted, even in an endless loop. */
public class MauThreadLib extends DebugLib {
	private static final Map<String, Thread> threads = new ConcurrentHashMap<String, Thread>();

	/** Thrown into a stopped script; an Error, so that pcall cannot catch it. */
	private static class Stopped extends Error {}

	/** The running threads by name (removing them while iterating is fine). */
	public static Map<String, Thread> getThreads() {
		return threads;
	}

	/** Runs r on a new thread of that name, unless one of that name runs already.
	 * @return whether it was started */
	public static boolean startThread(String name, Runnable r) {
		Thread t = new Thread(() -> {
			try {
				r.run();
			} catch (Stopped s) {} finally {
				threads.remove(name, Thread.currentThread());
			}
		}, name);
		if (threads.putIfAbsent(name, t) != null) return false;
		t.start();
		return true;
	}

	public static void stopThread(String name) {
		Thread t = threads.remove(name);
		if (t != null) t.interrupt();
	}

	public void onInstruction(int pc, Varargs v, int top) {
		if (Thread.currentThread().isInterrupted()) throw new Stopped();
		super.onInstruction(pc, v, top);
	}
}
