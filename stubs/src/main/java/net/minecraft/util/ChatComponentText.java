/* Stand-in for the game (the host, not its code): only what the mod calls, under the SRG names. */
package net.minecraft.util;

public class ChatComponentText implements IChatComponent {
	private final String field_150267_b;
	private ChatStyle style = new ChatStyle();

	public ChatComponentText(String text) {
		field_150267_b = text;
	}

	public IChatComponent func_150255_a(ChatStyle style) {
		this.style = style;
		return this;
	}

	public ChatStyle func_150256_b() {
		return style;
	}

	/** The text, formatting codes and all. */
	public String func_150260_c() {
		return field_150267_b;
	}

	public String toString() {
		return field_150267_b;
	}
}
