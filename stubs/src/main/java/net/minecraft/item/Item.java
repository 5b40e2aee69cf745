/* Stand-in for the game (the host, not its code): only what the mod calls, under the SRG names. */
package net.minecraft.item;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

public class Item {
	/** Right-click with the item; gives back what stays in the hand. */
	public ItemStack func_77659_a(ItemStack stack, World world, EntityPlayer player) {
		return stack;
	}
}
