/* Stand-in for the game (the host, not its code): only what the mod calls, under the SRG names. */
package net.minecraft.client.entity;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.IChatComponent;
import net.minecraft.world.World;

/** Another player, as this client sees it. */
public class EntityOtherPlayerMP extends EntityPlayer {
	public EntityOtherPlayerMP(World world, String name) {
		super(world, name);
	}

	public void func_145747_a(IChatComponent message) {}
}
