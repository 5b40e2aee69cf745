/* Stand-in for GuiLib (a library the mod uses, not its code), written from how the mod calls it. */
package com.mcf.davidee.guilib.core;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Holds widgets; hands a click to the widget under the mouse and keys to the focused one. */
public class Container {
	private final List<Widget> widgets = new ArrayList<Widget>();
	private Widget focused, dragged;
	private int left, top, width, height;

	public List<Widget> getWidgets() {
		return widgets;
	}

	public void addWidgets(Widget... add) {
		widgets.addAll(Arrays.asList(add));
	}

	public void revalidate(int left, int top, int width, int height) {
		this.left = left;
		this.top = top;
		this.width = width;
		this.height = height;
	}

	public boolean mouseClicked(int mx, int my) {
		for (Widget w : new ArrayList<Widget>(widgets))
			if (w.inBounds(mx, my) && w.click(mx, my)) {
				if (focused != null && focused != w) focused.focusLost();
				focused = dragged = w;
				return true;
			}
		if (focused != null) focused.focusLost();
		focused = null;
		return false;
	}

	public void mouseDragged(int mx, int my) {
		if (dragged != null) dragged.mouseDragged(mx, my);
	}

	public void mouseReleased(int mx, int my) {
		if (dragged != null) dragged.mouseReleased(mx, my);
		dragged = null;
	}

	public boolean keyTyped(char c, int code) {
		return focused != null && widgets.contains(focused) && focused.keyTyped(c, code);
	}

	public void draw(int mx, int my) {
		for (Widget w : widgets)
			w.draw(mx, my);
	}
}
