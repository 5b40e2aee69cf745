/*
 * Exercises the mod's loggers on the mod from TestGame. It checks which debug types let lines into
 * the Maucros log, that log type 2 also sends lines to chat, that flushLineCount triggers writes,
 * and that the chat log strips formatting and goes quiet once destroyed.
 */
package net.jalrovio.Maucros.Misc;

import static org.junit.Assert.*;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import net.jalrovio.Maucros.Maucros;
import net.jalrovio.Maucros.TestGame;

import org.junit.Test;

public class MaucrosLoggerTest {
	/** The text of the only file in the given logs folder. */
	private static String file(String folder) throws IOException {
		File[] fs = new File(TestGame.game().field_71412_D, "logs/" + folder).listFiles();
		assertEquals(1, fs.length);
		return new String(Files.readAllBytes(fs[0].toPath()), "UTF-8");
	}

	@Test
	public void debugTypeLetsLinesThrough() throws IOException {
		TestGame.mod();
		MaucrosLogger log = Maucros.getLogger();
		for (int t = 0; t < 3; t++) {
			log.setDebugType(t);
			log.debug("debug" + t, this);
			log.trace("trace" + t);
		}
		log.setLogType(2);
		log.info("to chat");
		log.flush();
		String s = file("Maucros");
		// Tracing the loop: type 0 lets nothing through, type 1 lets debug lines through but not
		// trace lines, and type 2 lets both through.
		assertFalse(s.contains("debug0") || s.contains("trace0") || s.contains("trace1"));
		assertTrue(s.contains("[DEBUG] [MaucrosLoggerTest] debug1") && s.contains("debug2") && s.contains("[TRACE] trace2"));
		assertTrue(s.contains("[INFO] to chat") && TestGame.chat().get(TestGame.chat().size() - 1).endsWith("[INFO] to chat"));
	}

	@Test
	public void flushLineCountFlushes() throws IOException {
		TestGame.mod();
		MaucrosLogger log = Maucros.getLogger();
		// Flushed first so that only the three lines below count toward flushLineCount.
		log.flush();
		MaucrosLogger.flushLineCount = 3;
		log.info("one");
		log.info("two");
		// With a count of 3, two lines stay buffered; the third writes all three to the file.
		assertFalse(file("Maucros").contains("two"));
		log.info("three");
		assertTrue(file("Maucros").contains("one") && file("Maucros").contains("three"));
	}

	@Test
	public void chatLogStripsAndStopsAfterDestroy() throws IOException {
		TestGame.mod();
		ChatLogger chat = Maucros.getChatLogger();
		// The section sign and the letter after it are a chat formatting code, so the log must
		// show "hello" alone.
		chat.out("\u00a7ahello");
		assertTrue(file("Chat").contains("[OUT] hello"));
		chat.close();
		chat.destroy();
		chat.custom("later", "IN", true);
		assertFalse(file("Chat").contains("later"));
	}
}
