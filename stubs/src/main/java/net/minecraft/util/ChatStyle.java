/* Stand-in for the game (the host, not its code): only what the mod calls, under the SRG names. */
package net.minecraft.util;

public class ChatStyle {
	private EnumChatFormatting field_150247_b;

	public ChatStyle func_150238_a(EnumChatFormatting color) {
		field_150247_b = color;
		return this;
	}

	public EnumChatFormatting func_150215_a() {
		return field_150247_b;
	}
}
