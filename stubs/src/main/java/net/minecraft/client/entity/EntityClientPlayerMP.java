/* Stand-in for the game (the host, not its code): only what the mod calls, under the SRG names. */
package net.minecraft.client.entity;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.IChatComponent;
import net.minecraft.util.Session;
import net.minecraft.world.World;

/** The player of this client. Chat it sends is kept in sentChat, as the server would receive it. */
public class EntityClientPlayerMP extends EntityPlayer {
	private final Minecraft field_71159_c;
	/** Stand-in only: the chat lines sent to the server. */
	public final List<String> sentChat = new ArrayList<String>();

	public EntityClientPlayerMP(Minecraft mc, World world, Session session) {
		super(world, session.func_111285_a());
		field_71159_c = mc;
	}

	public void func_71165_d(String message) {
		synchronized (sentChat) {
			sentChat.add(message);
		}
	}

	public void func_145747_a(IChatComponent message) {
		field_71159_c.field_71456_v.func_146158_b().func_146227_a(message);
	}
}
