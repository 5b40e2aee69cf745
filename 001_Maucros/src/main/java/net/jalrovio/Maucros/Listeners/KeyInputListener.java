package net.jalrovio.Maucros.Listeners;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.common.gameevent.InputEvent;

import net.jalrovio.Maucros.Config.Settings;
import net.jalrovio.Maucros.KeyMaucros.KeyMaucro;
import net.jalrovio.Maucros.Maucros;

import org.lwjgl.input.Keyboard;

public class KeyInputListener {
	private Maucros host;

	public KeyInputListener(Maucros host) {
		this.host = host;
	}

	/**
	 * Handles the Maucros key bindings that were pressed, then runs the key maucros bound to the
	 * pressed key.
	 *
	 * @param evt The key input event fired.
	 */
	@SubscribeEvent
	public void onKeyInput(InputEvent.KeyInputEvent evt) {
		// TODO the 17 bindings
		if (!Keyboard.getEventKeyState()) return;
		for (KeyMaucro km : Settings.KeyMaucros.getKeyMaucros())
			if (km.getKey() == Keyboard.getEventKey()) km.run();
	}
}
