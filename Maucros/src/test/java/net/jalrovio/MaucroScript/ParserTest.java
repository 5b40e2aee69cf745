package net.jalrovio.MaucroScript;

import static org.junit.Assert.*;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import org.junit.Test;

public class ParserTest {
	@Test
	public void eachNonEmptyLineIsACommandWithItsWords() {
		Map<Command, List> m = Parser.parse(Arrays.asList("  Look 90  0 ", "", "   ", "Look 90 0", "Say hi"));
		assertEquals(3, m.size());
		assertEquals(new HashSet<List>(Arrays.<List> asList(Arrays.asList("Look", "90", "0"), Arrays.asList("Say", "hi"))), new HashSet<List>(m.values()));
		assertTrue(Parser.parse(Collections.<String> emptyList()).isEmpty());
	}
}
