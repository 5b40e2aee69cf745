/* Stand-in for GuiLib (a library the mod uses, not its code), written from how the mod calls it. */
package com.mcf.davidee.guilib.basic;

import com.mcf.davidee.guilib.core.Widget;

/** A line of text; a centered label is placed by its middle. */
public class Label extends Widget {
	private String text;
	private final boolean center;

	public Label(String text) {
		this(text, true);
	}

	public Label(String text, boolean center) {
		super(text.length() * 6, 11);
		this.center = center;
		this.text = text;
	}

	public void setText(String text) {
		this.text = text;
		width = text.length() * 6;
	}

	public String getText() {
		return text;
	}

	public void setPosition(int x, int y) {
		super.setPosition(center ? x - width / 2 : x, y);
	}
}
