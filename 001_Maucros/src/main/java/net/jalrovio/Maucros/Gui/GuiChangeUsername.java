package net.jalrovio.Maucros.Gui;

public class GuiChangeUsername extends MauScreen {
	public GuiChangeUsername() { super(null); }

	public void initialize() {}

	public void revalidate() {}
}
