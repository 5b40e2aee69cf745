/* Stand-in for FML (part of the host, not its code): only what the mod calls. */
package cpw.mods.fml.common;

import java.util.HashSet;
import java.util.Set;

public class Loader {
	/** Stand-in only: the ids of the mods that the launcher (or a test) says are loaded. */
	public static final Set<String> loadedMods = new HashSet<String>();

	public static boolean isModLoaded(String modid) {
		return loadedMods.contains(modid);
	}
}
