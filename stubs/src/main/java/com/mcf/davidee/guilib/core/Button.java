/* Stand-in for GuiLib (a library the mod uses, not its code), written from how the mod calls it. */
package com.mcf.davidee.guilib.core;

public abstract class Button extends Widget {
	public interface ButtonHandler {
		void buttonClicked(Button button);
	}

	protected ButtonHandler handler;
	protected boolean enabled = true;

	public Button(int width, int height, ButtonHandler handler) {
		super(width, height);
		this.handler = handler;
	}

	public abstract String getText();

	public boolean click(int mx, int my) {
		if (!enabled) return false;
		handleClick(mx, my);
		return true;
	}

	/** Tells the handler. */
	public void handleClick(int mx, int my) {
		if (handler != null) handler.buttonClicked(this);
	}

	public void setEnabled(boolean enabled) {
		this.enabled = enabled;
	}

	public boolean isEnabled() {
		return enabled;
	}
}
