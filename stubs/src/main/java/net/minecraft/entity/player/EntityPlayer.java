/* Stand-in for the game (the host, not its code): only what the mod calls, under the SRG names. */
package net.minecraft.entity.player;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemStack;
import net.minecraft.util.IChatComponent;
import net.minecraft.world.World;

public abstract class EntityPlayer extends EntityLivingBase {
	public InventoryPlayer field_71071_by = new InventoryPlayer();
	private final String name;
	/** Stand-in only: how many times the arm swung. */
	public int swings;

	public EntityPlayer(World world, String name) {
		super(world);
		this.name = name;
		field_70131_O = 1.8F;
	}

	public String func_70005_c_() {
		return name;
	}

	public float func_70047_e() {
		return 1.62F;
	}

	public ItemStack func_70694_bm() {
		return field_71071_by.func_70448_g();
	}

	public void func_71038_i() {
		swings++;
	}

	/** An attack with the held item: one point of damage. */
	public void func_71059_n(Entity target) {
		if (target instanceof EntityLivingBase) {
			EntityLivingBase t = (EntityLivingBase) target;
			t.func_70606_j(t.func_110143_aJ() - 1.0F);
		}
	}

	public abstract void func_145747_a(IChatComponent message);
}
