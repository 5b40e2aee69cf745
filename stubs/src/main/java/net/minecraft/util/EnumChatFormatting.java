/* Stand-in for the game (the host, not its code): only what the mod calls, under the SRG names. */
package net.minecraft.util;

import java.util.regex.Pattern;

public enum EnumChatFormatting {
	BLACK('0'), DARK_BLUE('1'), DARK_GREEN('2'), DARK_AQUA('3'), DARK_RED('4'), DARK_PURPLE('5'), GOLD('6'), GRAY('7'), DARK_GRAY('8'), BLUE('9'), GREEN(
			'a'), AQUA('b'), RED('c'), LIGHT_PURPLE('d'), YELLOW('e'), WHITE('f'), OBFUSCATED('k'), BOLD('l'), STRIKETHROUGH('m'), UNDERLINE('n'), ITALIC(
			'o'), RESET('r');

	private static final Pattern field_96330_y = Pattern.compile("(?i)\u00a7[0-9A-FK-OR]");
	private final String field_96303_A;

	EnumChatFormatting(char code) {
		field_96303_A = "\u00a7" + code;
	}

	public static String func_110646_a(String text) {
		return text == null ? null : field_96330_y.matcher(text).replaceAll("");
	}

	public String toString() {
		return field_96303_A;
	}
}
