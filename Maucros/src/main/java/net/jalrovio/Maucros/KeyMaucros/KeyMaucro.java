package net.jalrovio.Maucros.KeyMaucros;

import java.util.Arrays;
import java.util.List;

/** A named macro bound to a key. Its saved line in keymaucros.maudat is its fields joined with tabs:
 * the kind (CC or Lua), the key code, the name, then the lines of a CC maucro or the script file of a
 * Lua maucro. In each field a backslash, tab, CR and LF are written as \\, \t, \r and \n. */
public abstract class KeyMaucro implements Comparable<KeyMaucro> {
	public abstract String getName();

	public abstract int getKey();

	public abstract void run();

	public int compareTo(KeyMaucro o) { return getName().compareTo(o.getName()); }

	/** Equal when the saved lines are equal. */
	public boolean equals(Object o) { return o instanceof KeyMaucro && toString().equals(o.toString()); }

	public int hashCode() { return toString().hashCode(); }

	/** The saved line of this maucro of the given kind, with the fields after the name. */
	protected String toLine(String kind, List<String> rest) {
		StringBuilder sb = new StringBuilder(kind).append('\t').append(getKey()).append('\t').append(escape(getName()));
		for (String s : rest)
			sb.append('\t').append(escape(s));
		return sb.toString();
	}

	private static String escape(String s) {
		return s.replace("\\", "\\\\").replace("\t", "\\t").replace("\r", "\\r").replace("\n", "\\n");
	}

	private static String unescape(String s) {
		StringBuilder sb = new StringBuilder();
		for (int i = 0; i < s.length(); i++) {
			char c = s.charAt(i);
			if (c == '\\' && ++i < s.length()) {
				c = s.charAt(i);
				c = c == 't' ? '\t' : c == 'r' ? '\r' : c == 'n' ? '\n' : c;
			}
			sb.append(c);
		}
		return sb.toString();
	}

	/** Reads a saved line back.
	 * @throws IllegalArgumentException if the line is not a key maucro. */
	public static KeyMaucro parseKeyMaucro(String line) {
		String[] p = line.split("\t", -1);
		for (int i = 0; i < p.length; i++)
			p[i] = unescape(p[i]);
		if (p.length >= 3 && p[0].equals("CC")) return new CCKeyMaucro(p[2], Integer.parseInt(p[1]), Arrays.asList(p).subList(3, p.length));
		if (p.length == 4 && p[0].equals("Lua")) return new LuaKeyMaucro(p[2], Integer.parseInt(p[1]), p[3]);
		throw new IllegalArgumentException("Not a key maucro: " + line);
	}
}
