/* The start: a stand-in for FML's part (not FML's code). Sets the game stand-in up in the folder it
 * is given, creates the mod, calls its @Mod.EventHandler methods in FML's order with stand-in
 * events and says how far it got. The licence check stays in force, so a run stops at it.
 * Usage: Launcher <game folder> [deactivate] */
package standin;

import cpw.mods.fml.common.Loader;
import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLModDisabledEvent;
import cpw.mods.fml.common.event.FMLPostInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;

import java.io.File;
import java.lang.reflect.Method;

import net.minecraft.client.Minecraft;

public class Launcher {
	public static void main(String[] args) throws Exception {
		File dir = new File(args.length > 0 ? args[0] : "run").getAbsoluteFile();
		dir.mkdirs();
		// The game runs in its own folder, and its licence server is reached through a setting.
		System.setProperty("maucros.gamedir", dir.getPath());
		System.setProperty("user.dir", dir.getPath());
		if (System.getProperty("maucros.licence.host") == null) System.setProperty("maucros.licence.host", "127.0.0.1");
		Minecraft.func_71410_x().joinWorld();
		Loader.loadedMods.add("guilib");
		Loader.loadedMods.add("maueventlib");

		Class<?> modClass = Class.forName("net.jalrovio.Maucros.Maucros");
		Mod mod = modClass.getAnnotation(Mod.class);
		Object instance = modClass.getConstructor().newInstance();
		System.out.println("[Launcher] Game folder " + dir + "; loading " + mod.name() + " " + mod.version());
		Object[] events = { new FMLPreInitializationEvent(mod.modid()), new FMLInitializationEvent(), new FMLPostInitializationEvent(),
				args.length > 1 && args[1].equals("deactivate") ? new FMLModDisabledEvent() : null };
		for (Object event : events) {
			if (event == null) continue;
			for (Method m : modClass.getMethods())
				if (m.isAnnotationPresent(Mod.EventHandler.class) && m.getParameterTypes()[0] == event.getClass()) {
					m.invoke(instance, event);
					boolean set = modClass.getMethod("getLogger").invoke(null) != null;
					System.out.println("[Launcher] " + m.getName() + " called: " + (set ? "the mod is set up" : "it returned at the licence check, nothing set up"));
				}
		}
		boolean licensed = (Boolean) Class.forName("net.jalrovio.Maucros.Misc.MaucrosLicensor").getMethod("check").invoke(null);
		System.out.println("[Launcher] Licence check " + (licensed ? "passed" : "refused") + ".");
	}
}
