/* Stand-in for the game (the host, not its code): only what the mod calls, under the SRG names. */
package net.minecraft.client.gui;

public class GuiMultiplayer extends GuiScreen {}
