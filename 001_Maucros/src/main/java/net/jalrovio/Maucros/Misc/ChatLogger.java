package net.jalrovio.Maucros.Misc;

import java.io.IOException;

import net.minecraft.client.Minecraft;
import net.minecraft.util.IChatComponent;

public class ChatLogger {
	public ChatLogger() {}

	public void custom(Object msg, String tag, boolean b) {}

	public void out(String msg) {}

	public void close() throws IOException {}

	public void destroy() {}

	/**
	 * Shows the line in the player's chat without logging it. Same guards as
	 * Maucros.printChatStyled.
	 */
	public static void printChatNoLog(IChatComponent c) {
		if (Minecraft.func_71410_x() == null) return;
		if (Minecraft.func_71410_x().field_71441_e == null) return;
		Minecraft.func_71410_x().field_71439_g.func_145747_a(c);
	}
}
