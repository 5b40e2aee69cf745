package net.jalrovio.Maucros.KeyMaucros;

import static org.junit.Assert.*;

import cpw.mods.fml.common.FMLCommonHandler;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardOpenOption;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import mauluam.MauGDataLib;
import mauluam.MauThreadLib;

import net.jalrovio.Maucros.Config.Configurations;
import net.jalrovio.Maucros.Config.Settings;
import net.jalrovio.Maucros.Listeners.KeyInputListener;
import net.jalrovio.Maucros.TestGame;
import net.minecraft.client.entity.EntityClientPlayerMP;
import net.minecraft.client.settings.KeyBinding;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.lwjgl.input.Keyboard;

public class KeyMaucroTest {
	@BeforeClass
	public static void setUp() {
		// as Maucros.init does
		FMLCommonHandler.instance().bus().register(new KeyInputListener(TestGame.mod()));
		CCKeyMaucro.registerMaucroCommand(new CommandLocal());
		CCKeyMaucro.registerMaucroCommand(new CommandLook());
		CCKeyMaucro.registerMaucroCommand(new CommandForward());
		CCKeyMaucro.registerMaucroCommand(new CommandDelay());
	}

	@Before
	public void clearSentChat() {
		TestGame.game().field_71439_g.sentChat.clear();
	}

	private static List<String> sent() {
		EntityClientPlayerMP p = TestGame.game().field_71439_g;
		synchronized (p.sentChat) {
			return new ArrayList<String>(p.sentChat);
		}
	}

	private static void add(KeyMaucro km) {
		Settings.KeyMaucros.addKeyMaucro(km);
	}

	@Test
	public void savedMaucrosLoadBackAndBadLinesAreSkipped() throws Exception {
		TestGame.mod();
		Settings.KeyMaucros.init(new ArrayList<KeyMaucro>());
		add(new CCKeyMaucro("b\tname\\", 30, Arrays.asList("hi\tthere", "C:\\dir\\n", "", "two\nlines", "Delay 5")));
		add(new LuaKeyMaucro("a lua", -1, "my script.lua"));
		add(new CCKeyMaucro("c empty", 31, new ArrayList<String>()));
		List<KeyMaucro> saved = new ArrayList<KeyMaucro>(Settings.KeyMaucros.getKeyMaucros());
		Configurations.KeyMaucros.save();
		Files.write(Configurations.getFile("keymaucros").toPath(), Arrays.asList("CC\tx\tbad key", "Lua\t5\tno script", "Other\t5\tn", ""),
				StandardOpenOption.APPEND);
		Settings.KeyMaucros.init(new ArrayList<KeyMaucro>());
		Configurations.KeyMaucros.load();
		assertEquals(saved, Settings.KeyMaucros.getKeyMaucros());
		assertEquals("a lua", saved.get(0).getName());
		assertEquals(saved.get(2).hashCode(), KeyMaucro.parseKeyMaucro(saved.get(2).toString()).hashCode());
		assertNotEquals(saved.get(2), new CCKeyMaucro("c empty", 31, Arrays.asList("")));
	}

	@Test
	public void ccMaucroRunsItsLinesOnItsKey() throws Exception {
		add(new CCKeyMaucro("cc", Keyboard.KEY_F7, Arrays.asList("hello all", "Local just me", "Delay 300", "Delay soon", "Look 10", "after")));
		long start = System.currentTimeMillis();
		TestGame.pressKey(Keyboard.KEY_F7);
		TestGame.await(() -> sent().contains("after"));
		assertTrue(System.currentTimeMillis() - start >= 300);
		assertEquals(Arrays.asList("hello all", "after"), sent());
		List<String> chat = TestGame.chat();
		chat = chat.subList(chat.size() - 3, chat.size());
		assertTrue(chat.toString(), chat.get(0).endsWith(" just me"));
		assertTrue(chat.get(1).endsWith(": Delay soon"));
		assertTrue(chat.get(2).endsWith(": Look 10"));
		assertEquals(0, TestGame.game().field_71439_g.field_70177_z, 0);
	}

	@Test
	public void lookTurnsAndForwardHoldsThenReleases() throws Exception {
		KeyBinding forward = TestGame.game().field_71474_y.field_74351_w;
		EntityClientPlayerMP p = TestGame.game().field_71439_g;
		add(new CCKeyMaucro("move", Keyboard.KEY_F8, Arrays.asList("Look 90 -30.5", "Forward 300", "moved")));
		TestGame.pressKey(Keyboard.KEY_F8);
		TestGame.await(() -> forward.func_151470_d());
		assertEquals(90, p.field_70177_z, 0);
		assertEquals(-30.5, p.field_70125_A, 0);
		TestGame.await(() -> sent().contains("moved"));
		assertFalse(forward.func_151470_d());
	}

	@Test
	public void luaMaucroRunsKeepsGlobalDataAndStops() throws Exception {
		Files.write(new File(LuaKeyMaucro.scriptDir, "count.lua").toPath(), Arrays.asList("gdata.n = (gdata.n or 0) + 1",
				"luajava.bindClass('net.jalrovio.Maucros.Maucros'):sendChat('n=' .. gdata.n)"));
		Files.write(new File(LuaKeyMaucro.scriptDir, "loop.lua").toPath(), Arrays.asList("while true do pcall(function() while true do end end) end"));
		add(new LuaKeyMaucro("count", Keyboard.KEY_F9, "count.lua"));
		add(new LuaKeyMaucro("loop", Keyboard.KEY_F10, "loop.lua"));
		assertTrue(Settings.Enabled.lua);
		for (int i = 0; i < 3; i++) {
			if (i == 2) MauGDataLib.loadGlobalData();
			TestGame.pressKey(Keyboard.KEY_F9);
			TestGame.await(() -> !MauThreadLib.getThreads().containsKey("count"));
			if (i == 0) MauGDataLib.saveGlobalData();
		}
		Settings.Enabled.lua = false;
		TestGame.pressKey(Keyboard.KEY_F9);
		Thread.sleep(200);
		assertEquals(Arrays.asList("n=1", "n=2", "n=2"), sent());

		Settings.Enabled.lua = true;
		TestGame.pressKey(Keyboard.KEY_F10);
		Thread loop = MauThreadLib.getThreads().get("loop");
		MauThreadLib.stopThread("loop");
		loop.join(5000);
		assertFalse(loop.isAlive());
	}
}
