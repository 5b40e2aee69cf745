/* Stand-in for the game (the host, not its code): only what the mod calls, under the SRG names. */
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.util.IChatComponent;

/** The chat box: the lines it shows, newest last. */
public class GuiNewChat extends Gui {
	private final List<IChatComponent> lines = new ArrayList<IChatComponent>();

	public synchronized void func_146227_a(IChatComponent line) {
		lines.add(line);
	}

	/** Stand-in only: a copy of the lines shown. */
	public synchronized List<IChatComponent> getLines() {
		return new ArrayList<IChatComponent>(lines);
	}
}
