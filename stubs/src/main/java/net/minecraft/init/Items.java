/* Stand-in for the game (the host, not its code): only what the mod calls, under the SRG names. */
package net.minecraft.init;

import net.minecraft.item.Item;
import net.minecraft.item.ItemSoup;

public class Items {
	public static final Item field_151054_z = new Item();
	public static final Item field_151009_A = new ItemSoup(7);
}
