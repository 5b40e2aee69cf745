/* Stand-in for the game (the host, not its code): only what the mod calls, under the SRG names. */
package net.minecraft.entity.player;

import net.minecraft.item.ItemStack;

public class InventoryPlayer {
	public ItemStack[] field_70462_a = new ItemStack[36];
	public int field_70461_c;

	public ItemStack func_70448_g() {
		return field_70461_c >= 0 && field_70461_c < 9 ? field_70462_a[field_70461_c] : null;
	}

	public ItemStack func_70301_a(int slot) {
		return field_70462_a[slot];
	}
}
