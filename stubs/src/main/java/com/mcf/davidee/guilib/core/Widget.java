/* Stand-in for GuiLib (a library the mod uses, not its code), written from how the mod calls it. */
package com.mcf.davidee.guilib.core;

public abstract class Widget {
	protected int x, y, width, height;

	public Widget(int width, int height) {
		this.width = width;
		this.height = height;
	}

	public void setPosition(int x, int y) {
		this.x = x;
		this.y = y;
	}

	public int getX() {
		return x;
	}

	public int getY() {
		return y;
	}

	public int getWidth() {
		return width;
	}

	public int getHeight() {
		return height;
	}

	public boolean inBounds(int mx, int my) {
		return mx >= x && my >= y && mx < x + width && my < y + height;
	}

	/** A mouse press inside the widget; true if it took it (and takes the focus and the drag). */
	public boolean click(int mx, int my) {
		return false;
	}

	public void mouseDragged(int mx, int my) {}

	public void mouseReleased(int mx, int my) {}

	/** A key while the widget has the focus; true if it used it. */
	public boolean keyTyped(char c, int code) {
		return false;
	}

	public void focusLost() {}

	public void draw(int mx, int my) {}
}
