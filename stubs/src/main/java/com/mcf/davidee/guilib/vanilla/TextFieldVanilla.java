/* Stand-in for GuiLib (a library the mod uses, not its code), written from how the mod calls it. */
package com.mcf.davidee.guilib.vanilla;

import com.mcf.davidee.guilib.core.Widget;

/** A one-line text field: a click focuses it, typed characters are added, Backspace (14) deletes. */
public class TextFieldVanilla extends Widget {
	public interface CharacterFilter {
		boolean isAllowedCharacter(char c);
	}

	/** The characters the game allows in chat: printable ones but the section sign. */
	public static class VanillaFilter implements CharacterFilter {
		public boolean isAllowedCharacter(char c) {
			return c != '\u00a7' && c >= ' ' && c != 127;
		}
	}

	private final CharacterFilter filter;
	private String text = "";
	private int maxLength = 32;
	private boolean focused;

	public TextFieldVanilla(int width, int height, CharacterFilter filter) {
		super(width, height);
		this.filter = filter;
	}

	public String getText() {
		return text;
	}

	public void setText(String text) {
		StringBuilder sb = new StringBuilder();
		for (char c : text.toCharArray())
			if (filter.isAllowedCharacter(c)) sb.append(c);
		this.text = sb.length() > maxLength ? sb.substring(0, maxLength) : sb.toString();
	}

	public void setMaxLength(int maxLength) {
		this.maxLength = maxLength;
		if (text.length() > maxLength) text = text.substring(0, maxLength);
	}

	public boolean isFocused() {
		return focused;
	}

	public boolean click(int mx, int my) {
		focused = true;
		return true;
	}

	public void focusLost() {
		focused = false;
	}

	public boolean keyTyped(char c, int code) {
		if (!focused) return false;
		if (code == 14) {
			if (text.length() > 0) text = text.substring(0, text.length() - 1);
			return true;
		}
		if (!filter.isAllowedCharacter(c) || text.length() >= maxLength) return false;
		text += c;
		return true;
	}
}
