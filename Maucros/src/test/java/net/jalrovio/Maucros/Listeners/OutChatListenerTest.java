package net.jalrovio.Maucros.Listeners;

import static org.junit.Assert.*;

import java.io.File;
import java.net.InetAddress;
import java.nio.file.Files;
import java.net.ServerSocket;
import java.util.List;

import net.jalrovio.MauEventLib.ClientChatSendEvent;
import net.jalrovio.Maucros.Config.Settings;
import net.jalrovio.Maucros.TestGame;
import net.minecraft.util.EnumChatFormatting;
import net.minecraft.util.IChatComponent;
import net.minecraftforge.common.MinecraftForge;

import org.junit.BeforeClass;
import org.junit.Test;

import standin.MauChatServer;

public class OutChatListenerTest {
	private static OutChatListener listener;

	@BeforeClass
	public static void register() {
		TestGame.mod();
		MinecraftForge.EVENT_BUS.register(listener = new OutChatListener());
	}

	private static boolean send(String msg) {
		return MinecraftForge.EVENT_BUS.post(new ClientChatSendEvent(msg));
	}

	private static String last() {
		List<String> chat = TestGame.chat();
		return chat.get(chat.size() - 1);
	}

	@Test
	public void calculatorAnswersOrExplainsInRed() {
		Settings.Enabled.calculator = true;
		assertTrue(send("2+3*4"));
		assertTrue(last(), last().contains("2+3*4 = 14"));
		int before = TestGame.chat().size();
		assertTrue(send("2+*"));
		List<IChatComponent> lines = TestGame.game().field_71456_v.func_146158_b().getLines();
		assertTrue(lines.size() > before + 1);
		for (IChatComponent c : lines.subList(before, lines.size()))
			assertEquals(EnumChatFormatting.RED, c.func_150256_b().func_150215_a());
		Settings.Enabled.calculator = false;
	}

	@Test
	public void mauChatTogglesConnectsChatsAndLogsOut() throws Exception {
		Settings.MauChat.enabled = true;
		for (boolean on : new boolean[] { true, false }) {
			assertTrue(send("#input") && send("#chat"));
			assertEquals(on, Settings.MauChat.inputToMauchat);
			assertEquals(on, Settings.MauChat.onlyShowMauchat);
		}
		MauChatServer server = new MauChatServer(0);
		server.start();
		Settings.MauChat.ip = "127.0.0.1";
		Settings.MauChat.port = server.getPort();
		assertTrue(send("#connect"));
		TestGame.await(() -> Settings.MauChat.isConnected() && Settings.MauChat.inputToMauchat);
		// #connect again before logging in disconnects, then connects anew
		assertTrue(send("#connect"));
		TestGame.await(() -> TestGame.chat().stream().filter(l -> l.contains("Connected to 127.0.0.1:" + server.getPort())).count() == 2);
		assertTrue(send("/login mau"));
		assertEquals("Usage: /login <username> <password>", last());
		assertTrue(send("/login mau secret1") && send("hello there"));
		TestGame.await(() -> TestGame.chat().contains("<mau> hello there"));
		assertTrue(TestGame.chat().toString(), TestGame.chat().contains("<mau> hello there"));
		assertTrue(send("/logout"));
		assertFalse(Settings.MauChat.isConnected());
		server.close();
	}

	@Test
	public void failedConnectIsNotKeptSoTheNextConnectWorks() throws Exception {
		Settings.MauChat.enabled = true;
		ServerSocket free = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"));
		int port = free.getLocalPort();
		free.close();
		Settings.MauChat.ip = "127.0.0.1";
		Settings.MauChat.port = port;
		assertTrue(send("#connect"));
		TestGame.await(() -> last().endsWith("Failed to connect to 127.0.0.1:" + port + "."));
		assertFalse(Settings.MauChat.isConnected());
		MauChatServer server = new MauChatServer(port);
		server.start();
		assertTrue(send("#connect"));
		TestGame.await(() -> Settings.MauChat.isConnected() && last().contains("Connected to 127.0.0.1:" + port));
		assertTrue(send("/login mau2 secret2"));
		assertTrue(Settings.MauChat.getInstance().isAuthenticated());
		assertTrue(send("/logout"));
		server.close();
	}

	@Test
	public void promptAnswerGoesOnlyToTheWaitingReader() throws Exception {
		Settings.MauChat.enabled = true;
		String[] answer = new String[1];
		Thread prompt = new Thread(() -> answer[0] = listener.readString());
		prompt.start();
		TestGame.await(() -> prompt.getState() == Thread.State.TIMED_WAITING);
		assertTrue(send("hunter2"));
		prompt.join(5000);
		assertEquals("hunter2", answer[0]);
		for (File log : new File(TestGame.game().field_71412_D, "logs/Chat").listFiles())
			assertFalse(new String(Files.readAllBytes(log.toPath())).contains("hunter2"));
	}
}
