/* Stand-in for the game (the host, not its code): only what the mod calls, under the SRG names. */
package net.minecraft.entity;

import net.minecraft.world.World;

public class Entity {
	public World field_70170_p;
	public double field_70165_t, field_70163_u, field_70161_v;
	public float field_70177_z, field_70125_A;
	public float field_70143_R;
	public boolean field_70128_L;
	public float field_70130_N = 0.6F, field_70131_O = 1.8F;

	public Entity(World world) {
		field_70170_p = world;
	}

	public void func_70107_b(double x, double y, double z) {
		field_70165_t = x;
		field_70163_u = y;
		field_70161_v = z;
	}

	public float func_70032_d(Entity e) {
		double dx = field_70165_t - e.field_70165_t, dy = field_70163_u - e.field_70163_u, dz = field_70161_v - e.field_70161_v;
		return (float) Math.sqrt(dx * dx + dy * dy + dz * dz);
	}

	public float func_70047_e() {
		return 0.0F;
	}

	public boolean func_70089_S() {
		return !field_70128_L;
	}

	public String func_70005_c_() {
		return "entity." + getClass().getSimpleName();
	}
}
