package net.jalrovio.Maucros;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.gameevent.InputEvent;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import net.jalrovio.Maucros.Misc.Actions;
import net.jalrovio.Maucros.Misc.ChatLogger;
import net.jalrovio.Maucros.Misc.MauKeyBinds;
import net.jalrovio.Maucros.Misc.MaucrosLogger;
import net.minecraft.client.Minecraft;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.util.EnumChatFormatting;
import net.minecraft.util.IChatComponent;

import org.lwjgl.input.Keyboard;

/** Test helper: the game stand-in in a fresh folder with a world, and the mod set up behind the
 * licence check the way preInit and init set it up past it. The check itself is never passed. */
public class TestGame {
	private static Maucros mod;

	/** The game, in a fresh folder (once per test JVM) with the player in a world. */
	public static synchronized Minecraft game() {
		if (System.getProperty("maucros.gamedir") == null) try {
			File dir = Files.createTempDirectory("maucros-game").toFile();
			System.setProperty("maucros.gamedir", dir.getPath());
			System.setProperty("user.dir", dir.getPath());
			Minecraft.func_71410_x().joinWorld();
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
		return Minecraft.func_71410_x();
	}

	/** The mod: preInit (it stops at the licence check), then what preInit and init set up past it. */
	public static synchronized Maucros mod() {
		if (mod != null) return mod;
		game();
		mod = new Maucros();
		mod.preInit(new FMLPreInitializationEvent("Maucros"));
		setStatic("mlog", new MaucrosLogger());
		setStatic("chat", new ChatLogger());
		mod.loadConfig();
		mod.checkSoftDeps();
		Maucros.loadLanguage();
		mod.act = new Actions(mod);
		mod.mkbs = new MauKeyBinds();
		return mod;
	}

	private static void setStatic(String name, Object value) {
		try {
			Field f = Maucros.class.getDeclaredField(name);
			f.setAccessible(true);
			f.set(null, value);
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException(e);
		}
	}

	/** Waits (at most 5 s) until done holds; fails the test if it never does. */
	public static void await(BooleanSupplier done) throws InterruptedException {
		for (long end = System.currentTimeMillis() + 5000; !done.getAsBoolean(); Thread.sleep(10))
			if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
	}

	/** The lines the player's chat shows, without formatting codes. */
	public static List<String> chat() {
		List<String> lines = new ArrayList<String>();
		for (IChatComponent c : game().field_71456_v.func_146158_b().getLines())
			lines.add(EnumChatFormatting.func_110646_a(c.func_150260_c()));
		return lines;
	}

	/** Presses a key as the game does: LWJGL's key event (set here by reflection, there is no
	 * display), the key bindings, then KeyInputEvent on the FML bus. */
	public static void pressKey(int keyCode) {
		try {
			Field f = Keyboard.class.getDeclaredField("current_event");
			f.setAccessible(true);
			Object event = f.get(null);
			for (String name : new String[] { "key", "state" }) {
				Field g = event.getClass().getDeclaredField(name);
				g.setAccessible(true);
				g.set(event, name.equals("key") ? (Object) keyCode : (Object) true);
			}
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException(e);
		}
		KeyBinding.func_74510_a(keyCode, true);
		KeyBinding.func_74507_a(keyCode);
		FMLCommonHandler.instance().bus().post(new InputEvent.KeyInputEvent());
		KeyBinding.func_74510_a(keyCode, false);
	}
}
