/*
 * Splits each non-blank line into words, mapping them under a fresh Command key.
 */
package net.jalrovio.MaucroScript;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Parser {
	public static Map<Command, List> parse(List<String> input) {
		Map<Command, List> rtrn = new HashMap<Command, List>();
		for (String s : input){
			s=s.trim();
			// Trimming first keeps edge spaces from giving empty words, so "a  b" yields [a, b].
			if (!s.isEmpty()) rtrn.put(new Command(), Arrays.asList(s.split(" +")));
		}
		return rtrn;
	}
}
