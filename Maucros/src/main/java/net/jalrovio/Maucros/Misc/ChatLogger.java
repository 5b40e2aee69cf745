package net.jalrovio.Maucros.Misc;

import java.io.BufferedWriter;
import java.io.IOException;

import net.minecraft.client.Minecraft;
import net.minecraft.util.EnumChatFormatting;
import net.minecraft.util.IChatComponent;

/** The chat log: a new file in logs/Chat/ of the game folder, one line a message, flushed at once. */
public class ChatLogger {
	private BufferedWriter out;
	
	public ChatLogger() {
		out = MaucrosLogger.open("Chat");
	}
	
	/** Logs a message under the tag (e.g. IN, OUT, Mau/OUT).
	 * @param strip whether the colour and style codes are taken out of the message */
	public synchronized void custom(Object msg, String tag, boolean strip) {
		if (out == null) return;
		try {
			out.write(MaucrosLogger.prefix(tag) + (strip ? EnumChatFormatting.func_110646_a(msg.toString()) : msg));
			out.newLine();
			out.flush();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	
	/** Logs outgoing chat. */
	public void out(String msg) {
		custom(msg, "OUT", true);
	}
	
	public synchronized void close() throws IOException {
		out.close();
	}
	
	/** Drops the file (call after close); later calls log nothing. */
	public synchronized void destroy() {
		out = null;
	}
	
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
