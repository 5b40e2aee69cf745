/* Stand-in for MauEventLib (the maker's library, not its code), written from its callers: the
 * event it posts on the Forge bus when the player sends a chat line. Canceling keeps the line from
 * the server; setMessage changes what is sent. */
package net.jalrovio.MauEventLib;

import cpw.mods.fml.common.eventhandler.Cancelable;
import cpw.mods.fml.common.eventhandler.Event;

@Cancelable
public class ClientChatSendEvent extends Event {
	private String message;

	public ClientChatSendEvent(String message) {
		this.message = message;
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}
}
