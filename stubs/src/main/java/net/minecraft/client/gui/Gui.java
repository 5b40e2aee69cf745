/* Stand-in for the game (the host, not its code): only what the mod calls, under the SRG names. */
package net.minecraft.client.gui;

public class Gui {
	public void func_73731_b(FontRenderer font, String text, int x, int y, int color) {
		font.func_78261_a(text, x, y, color);
	}
}
