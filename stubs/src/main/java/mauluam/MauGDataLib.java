/* Stand-in for the maker's MauLuaM library (not its code), written from its callers: the Lua
 * scripts' shared global data, kept in a file. */
package mauluam;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Properties;

import net.minecraft.client.Minecraft;

import org.luaj.vm2.LuaTable;
import org.luaj.vm2.LuaValue;
import org.luaj.vm2.Varargs;
import org.luaj.vm2.lib.TwoArgFunction;

/** The table gdata that all scripts share. Its string, number and boolean values under such keys
 * are kept in config/Maucros/luagdata.maudat: a properties file of type:value pairs. */
public class MauGDataLib extends TwoArgFunction {
	private static LuaTable data = new LuaTable();

	/** Loaded into a script's globals: sets gdata. */
	public LuaValue call(LuaValue modname, LuaValue env) {
		env.set("gdata", data);
		return data;
	}

	private static File file() {
		return new File(Minecraft.func_71410_x().field_71412_D, "config" + File.separator + "Maucros" + File.separator + "luagdata.maudat");
	}

	public static void loadGlobalData() throws IOException {
		data = new LuaTable();
		if (!file().exists()) return;
		Properties p = new Properties();
		try (InputStream in = new FileInputStream(file())) {
			p.load(in);
		}
		for (String k : p.stringPropertyNames())
			data.set(decode(k), decode(p.getProperty(k)));
	}

	public static void saveGlobalData() throws IOException {
		Properties p = new Properties();
		for (Varargs n = data.next(LuaValue.NIL); !n.arg1().isnil(); n = data.next(n.arg1()))
			if (kept(n.arg1()) && kept(n.arg(2)))
				p.setProperty(encode(n.arg1()), encode(n.arg(2)));
		file().getParentFile().mkdirs();
		try (OutputStream out = new FileOutputStream(file())) {
			p.store(out, null);
		}
	}

	private static boolean kept(LuaValue v) {
		return v.type() == LuaValue.TSTRING || v.type() == LuaValue.TNUMBER || v.type() == LuaValue.TBOOLEAN;
	}

	private static String encode(LuaValue v) {
		return v.typename() + ":" + v.tojstring();
	}

	private static LuaValue decode(String s) {
		String v = s.substring(s.indexOf(':') + 1);
		return s.startsWith("number:") ? LuaValue.valueOf(v).tonumber() : s.startsWith("boolean:") ? LuaValue.valueOf(v.equals("true")) : LuaValue.valueOf(v);
	}
}
