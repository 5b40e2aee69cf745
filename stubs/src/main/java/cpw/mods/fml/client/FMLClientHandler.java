/* Stand-in for FML (part of the host, not its code): only what the mod calls. */
package cpw.mods.fml.client;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;

public class FMLClientHandler {
	private static final FMLClientHandler INSTANCE = new FMLClientHandler();

	public static FMLClientHandler instance() {
		return INSTANCE;
	}

	public boolean isGUIOpen(Class<? extends GuiScreen> gui) {
		GuiScreen cur = Minecraft.func_71410_x().field_71462_r;
		return cur != null && cur.getClass().equals(gui);
	}
}
