package net.jalrovio.Maucros.KeyMaucros;

import java.io.File;

import net.jalrovio.Maucros.Config.Configurations;

public class LuaKeyMaucro {
	public static File f = new File(Configurations.getWorkDir(), "lua");
}
