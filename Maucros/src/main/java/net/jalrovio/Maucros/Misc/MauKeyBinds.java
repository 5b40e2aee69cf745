package net.jalrovio.Maucros.Misc;

import cpw.mods.fml.client.registry.ClientRegistry;

import java.util.Arrays;

import net.minecraft.client.settings.KeyBinding;
import net.minecraft.crash.CrashReport;
import net.minecraft.crash.CrashReportCategory;
import net.minecraft.util.ReportedException;

public class MauKeyBinds {
	
	private final KeyBinding[] keys;
	
	public final int CONFIG = 0;
	public final int AUTOUSE = 1;
	public final int AUTOATTACK = 2;
	public final int ATTACKAURA = 3;
	public final int AUTOSOUP = 4;
	public final int FLY = 5;
	public final int FLYSPEED_INC = 6;
	public final int FLYSPEED_DEC = 7;
	public final int SPAMMER = 8;
	public final int USERNAME = 9;
	public final int BLINK = 10;
	public final int PHASE = 11;
	public final int PLAYERESP = 12;
	public final int TRACER = 13;
	public final int NOFALL = 14;
	public final int AIMBOT = 15;
	public final int CALCULATOR = 16;
	
	private final String[] categories = { "maukey.categories.tools", "maukey.categories.hacks" };
	private final int[] categoryFor = { 0, 0, 0, 1, 1, 0, 0, 0, 1, 0, 1, 1, 1, 1, 1, 1, 0 };
	
	private final String[] desc = { "maukey.config", "maukey.autouse", "maukey.autoattack", "maukey.attackaura",
			"maukey.autosoup", "maukey.amov", "maukey.speedhackinc", "maukey.speedhackdec", "maukey.spammer",
			"maukey.username", "maukey.blink", "maukey.phase", "maukey.playeresp", "maukey.tracer", "maukey.nofall",
			"maukey.aimbot", "maukey.calculator" };
	
	private final int[] def = { 62, 52, 51, 38, 35, 33, 201, 209, 210, 22, 48, 47, 0, 0, 50, 34, 36 };
	
	public MauKeyBinds() {
		keys = new KeyBinding[desc.length];
		if (desc.length != def.length || desc.length != categoryFor.length) {
			Exception e = new ArrayIndexOutOfBoundsException("Key bind data arrays have different sizes");
			CrashReport crash = CrashReport.func_85055_a(e, "Initializing Maucros Keybindings");
			CrashReportCategory crc = crash.func_85058_a("Initializing Maucros Keybindings");
			crc.func_71507_a("Length of array \"desc\": ", desc.length);
			crc.func_71507_a("Length of array \"def\": ", def.length);
			crc.func_71507_a("Length of array \"categoryFor\": ", categoryFor.length);
			crc.func_71507_a("Contents of array \"desc\": ", Arrays.toString(desc));
			crc.func_71507_a("Contents of array \"def\": ", Arrays.toString(def));
			crc.func_71507_a("Contents of array \"categoryFor\": ", Arrays.toString(categoryFor));
			crc.func_71507_a("Contents of array \"categories\": ", Arrays.toString(categories));
			throw new ReportedException(crash);
		}
		for (int i = 0; i < desc.length; i++) {
			keys[i] = new KeyBinding(desc[i], def[i], categories[categoryFor[i]]);
			ClientRegistry.registerKeyBinding(keys[i]);
		}
	}
	
	public KeyBinding getKeyBinding(int localKeyCode) {
		return keys[localKeyCode];
	}
	
	public int getPublicKeyCode(int localKeyCode) {
		return keys[localKeyCode].func_151463_i();
	}
	
	public String getCategoryFor(int localKeyCode) {
		return categories[categoryFor[localKeyCode]];
	}
	
	public String getDesc(int localKeyCode) {
		return desc[localKeyCode];
	}
	
	public int getDefaultKeyCode(int localKeyCode) {
		return def[localKeyCode];
	}
}
