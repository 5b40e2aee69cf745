/* Stand-in for the game (the host, not its code): only what the mod calls, under the SRG names. */
package net.minecraft.client.gui;

public class GuiIngame extends Gui {
	private final GuiNewChat field_73840_e = new GuiNewChat();

	public GuiNewChat func_146158_b() {
		return field_73840_e;
	}
}
