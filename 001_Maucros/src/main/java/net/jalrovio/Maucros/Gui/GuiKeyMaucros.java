package net.jalrovio.Maucros.Gui;

import net.minecraft.client.gui.GuiScreen;

public class GuiKeyMaucros extends MauScreen {
	public GuiKeyMaucros(GuiScreen parent) { super(parent); }

	public void initialize() {}

	public void revalidate() {}
}
