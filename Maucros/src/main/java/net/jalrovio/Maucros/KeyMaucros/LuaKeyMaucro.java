package net.jalrovio.Maucros.KeyMaucros;

import java.io.File;
import java.util.Collections;

import mauluam.MauGDataLib;
import mauluam.MauThreadLib;

import net.jalrovio.Maucros.Config.Configurations;
import net.jalrovio.Maucros.Config.Settings;
import net.jalrovio.Maucros.Maucros;

import org.luaj.vm2.Globals;
import org.luaj.vm2.LuaError;
import org.luaj.vm2.lib.jse.JsePlatform;

/** A key maucro that runs a Lua script from the folder scriptDir on a MauThreadLib thread named after
 * it, while Lua is enabled. The script has the standard libraries and gdata, the shared global data. */
public class LuaKeyMaucro extends KeyMaucro {
	public static File scriptDir = new File(Configurations.getWorkDir(), "lua");
	private final String name, script;
	private final int key;

	/** @param script the script's file name in scriptDir */
	public LuaKeyMaucro(String name, int key, String script) {
		this.name = name;
		this.key = key;
		this.script = script;
	}

	public String getName() { return name; }

	public int getKey() { return key; }

	/** Starts the script, unless Lua is off or the script runs already. A Lua error is told in chat. */
	public void run() {
		if (!Settings.Enabled.lua) return;
		MauThreadLib.startThread(name, () -> {
			try {
				Globals g = JsePlatform.standardGlobals();
				g.load(new MauThreadLib());
				g.load(new MauGDataLib());
				g.loadfile(new File(scriptDir, script).getPath()).call();
			} catch (LuaError e) {
				Maucros.printChatError(e.getMessage());
			}
		});
	}

	public String toString() { return toLine("Lua", Collections.singletonList(script)); }
}
