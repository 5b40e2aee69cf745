/* Stand-in for GuiLib (a library the mod uses, not its code), written from how the mod calls it. */
package com.mcf.davidee.guilib.vanilla;

import com.mcf.davidee.guilib.core.Button;

public class ButtonVanilla extends Button {
	private String text;

	public ButtonVanilla(int width, int height, String text, ButtonHandler handler) {
		super(width, height, handler);
		this.text = text;
	}

	public ButtonVanilla(String text, ButtonHandler handler) {
		this(200, 20, text, handler);
	}

	public String getText() {
		return text;
	}

	public void setText(String text) {
		this.text = text;
	}
}
