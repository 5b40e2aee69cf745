/* Stand-in for FML (part of the host, not its code): only what the mod calls. */
package cpw.mods.fml.common.gameevent;

import cpw.mods.fml.common.eventhandler.Event;

public class InputEvent extends Event {
	/** Posted after the game has handed a key event to the key bindings. */
	public static class KeyInputEvent extends InputEvent {}
}
