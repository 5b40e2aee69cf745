/* Stand-in for the game (the host, not its code): only what the mod calls, under the SRG names. */
package net.minecraft.client.gui;

import net.minecraft.client.Minecraft;

/** The input methods are public here so that a test can stand in for the game's input loop. */
public class GuiScreen extends Gui {
	public Minecraft field_146297_k;
	public int field_146294_l, field_146295_m;
	protected FontRenderer field_146289_q;

	public void func_146280_a(Minecraft mc, int width, int height) {
		field_146297_k = mc;
		field_146289_q = mc.field_71466_p;
		field_146294_l = width;
		field_146295_m = height;
		func_73866_w_();
	}

	public void func_73866_w_() {}

	public void func_73863_a(int mouseX, int mouseY, float partialTicks) {}

	public void func_73869_a(char typed, int keyCode) {
		if (keyCode == 1) field_146297_k.func_147108_a(null);
	}

	public void func_73864_a(int mouseX, int mouseY, int button) {}

	public void func_146286_b(int mouseX, int mouseY, int button) {}

	public void func_146273_a(int mouseX, int mouseY, int button, long timeSinceClick) {}

	public void func_146281_b() {}

	public boolean func_73868_f() {
		return true;
	}
}
