/* Stand-in for the game (the host, not its code): only what the mod calls, under the SRG names. */
package net.minecraft.util;

public interface IChatComponent {
	IChatComponent func_150255_a(ChatStyle style);

	ChatStyle func_150256_b();

	String func_150260_c();
}
