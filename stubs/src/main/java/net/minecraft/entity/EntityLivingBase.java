/* Stand-in for the game (the host, not its code): only what the mod calls, under the SRG names. */
package net.minecraft.entity;

import net.minecraft.world.World;

public abstract class EntityLivingBase extends Entity {
	private float health = 20.0F;

	public EntityLivingBase(World world) {
		super(world);
	}

	public float func_110143_aJ() {
		return health;
	}

	public void func_70606_j(float health) {
		this.health = Math.max(0.0F, Math.min(health, func_110138_aP()));
	}

	public float func_110138_aP() {
		return 20.0F;
	}

	public void func_70691_i(float amount) {
		func_70606_j(health + amount);
	}

	public float func_70047_e() {
		return field_70131_O * 0.85F;
	}

	public boolean func_70089_S() {
		return !field_70128_L && health > 0.0F;
	}
}
