/* Stand-in for the game (the host, not its code): only what the mod calls, under the SRG names. */
package net.minecraft.client.multiplayer;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

/** There is no server: an attack or a use of an item acts at once on the entities here. */
public class PlayerControllerMP {
	private final Minecraft field_78776_a;

	public PlayerControllerMP(Minecraft mc) {
		field_78776_a = mc;
	}

	public void func_78764_a(EntityPlayer player, Entity target) {
		player.func_71059_n(target);
	}

	/** Right-click with the item: what the item gives back takes its slot (an empty stack, none). */
	public boolean func_78769_a(EntityPlayer player, World world, ItemStack stack) {
		if (stack == null) return false;
		ItemStack result = stack.func_77973_b().func_77659_a(stack, world, player);
		int slot = player.field_71071_by.field_70461_c;
		player.field_71071_by.field_70462_a[slot] = result == null || result.field_77994_a <= 0 ? null : result;
		return true;
	}
}
