/*
 * Opens a screen by numeric ID only while Settings.Enabled.gui is set: 1 gives GuiConfig built on
 * the Maucros instance, 2 gives GuiChangeUsername, and any other ID does nothing.
 */
package net.jalrovio.Maucros.Gui;

import net.jalrovio.Maucros.Config.Settings;
import net.jalrovio.Maucros.Maucros;
import net.minecraft.client.Minecraft;

public class MaucrosGuiHandler {

	public static void openGui(int guiID) {
		if (!Settings.Enabled.gui) return;
		if (guiID == 1) {
			Minecraft.func_71410_x().func_147108_a(new GuiConfig(Maucros.getInstance()));
		} else if (guiID == 2) Minecraft.func_71410_x().func_147108_a(new GuiChangeUsername());
	}

}
