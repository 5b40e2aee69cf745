/* Stand-in for Forge (part of the host, not its code): only what the mod calls. */
package net.minecraftforge.client.event;

import cpw.mods.fml.common.eventhandler.Cancelable;
import cpw.mods.fml.common.eventhandler.Event;

import net.minecraft.util.IChatComponent;

/** Posted when the server sends a chat line, before it is shown; canceling hides it. */
@Cancelable
public class ClientChatReceivedEvent extends Event {
	public IChatComponent message;
	public final byte type;

	public ClientChatReceivedEvent(byte type, IChatComponent message) {
		this.type = type;
		this.message = message;
	}
}
