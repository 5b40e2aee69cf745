package net.jalrovio.Maucros.Gui;

import net.minecraft.client.gui.GuiScreen;

public class GuiFriendsAndAttacking extends MauScreen {
	public GuiFriendsAndAttacking(GuiScreen parent) { super(parent); }

	public void initialize() {}

	public void revalidate() {}
}
