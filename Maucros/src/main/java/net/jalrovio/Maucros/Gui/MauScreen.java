/*
 * Base for the mod's screens: the final hooks createGui, revalidateGui and reopenedGui return
 * early when MaucrosLicensor.check() is false, and otherwise log and call the subclass's
 * initialize, revalidate or reopened. Key presses and button clicks also pass through final,
 * logging methods before reaching the overridable keyPressed and buttonPressed.
 */
package net.jalrovio.Maucros.Gui;

import com.mcf.davidee.guilib.basic.BasicScreen;
import com.mcf.davidee.guilib.core.Button;

import net.jalrovio.Maucros.Maucros;
import net.jalrovio.Maucros.Misc.MaucrosLicensor;
import net.minecraft.client.gui.GuiScreen;

import org.lwjgl.input.Keyboard;

public abstract class MauScreen extends BasicScreen implements Button.ButtonHandler {

	public MauScreen(GuiScreen parent) {
		super(parent);
	}

	/**
	 * Sets up the widgets and adds them to their containers.
	 */
	public abstract void initialize();

	/**
	 * Auto-resizes and revalidates the widgets, for example when the screen's size changes.
	 */
	public abstract void revalidate();
	
	/**
	 * Empty by default; a subclass overrides it only if it must react to being shown again.
	 */
	public void reopened() {}
	
	protected final void createGui() {
		if(!MaucrosLicensor.check()) return;
		Maucros.getLogger().debug("Creating GUI", this);
		initialize();
	}
	
	protected final void revalidateGui() {
		if(!MaucrosLicensor.check()) return;
		Maucros.getLogger().debug("Revalidating GUI", this);
		revalidate();
	}
	
	protected final void reopenedGui() {
		if(!MaucrosLicensor.check()) return;
		Maucros.getLogger().debug("Reopened GUI", this);
		reopened();
	}
	
	public void keyPressed(char typed, int keyCode) {
		// Calls the superclass handler directly; calling func_73869_a here would re-enter the
		// final override below and loop.
		super.func_73869_a(typed, keyCode);
	}
	
	public void buttonPressed(Button button) {	}
	
	@Override
	public void close() {
		Maucros.getLogger().debug("Closing GUI", this);
		super.close();
	}

	@Override
	public final void func_73869_a(char typed, int keyCode) {
		if(!MaucrosLicensor.check())  return;
		Maucros.getLogger().trace("Key typed: " + typed + ", " + keyCode + ", " + Keyboard.getKeyName(keyCode), this);
		// Escape closes the screen, and the key is still passed on to keyPressed afterwards.
		if (keyCode == Keyboard.KEY_ESCAPE) close();
		keyPressed(typed, keyCode);
	}

	public final void buttonClicked(Button button) {
		Maucros.getLogger().trace("Button clicked: " + button.getText(), this);
		buttonPressed(button);
	}
}
