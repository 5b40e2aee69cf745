/* Stand-in for the game (the host, not its code): only what the mod calls, under the SRG names. */
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

/** No renderer here: each drawn string is kept in drawn, and every character is 6 pixels wide. */
public class FontRenderer {
	/** Stand-in only: the strings drawn so far. */
	public final List<String> drawn = new ArrayList<String>();

	public int func_78261_a(String text, int x, int y, int color) {
		drawn.add(text);
		return x + func_78256_a(text);
	}

	public int func_78256_a(String text) {
		return text == null ? 0 : text.length() * 6;
	}
}
