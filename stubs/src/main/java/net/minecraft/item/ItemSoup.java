/* Stand-in for the game (the host, not its code): only what the mod calls, under the SRG names. */
package net.minecraft.item;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.world.World;

/** Eaten at once on right-click (as soup servers do): heals and leaves a bowl. */
public class ItemSoup extends Item {
	private final int field_77853_b;

	public ItemSoup(int heal) {
		field_77853_b = heal;
	}

	public ItemStack func_77659_a(ItemStack stack, World world, EntityPlayer player) {
		player.func_70691_i(field_77853_b);
		return new ItemStack(Items.field_151054_z);
	}
}
