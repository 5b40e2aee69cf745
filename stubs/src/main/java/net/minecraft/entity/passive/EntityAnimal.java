/* Stand-in for the game (the host, not its code): only what the mod calls, under the SRG names. */
package net.minecraft.entity.passive;

import net.minecraft.entity.EntityLiving;
import net.minecraft.world.World;

public abstract class EntityAnimal extends EntityLiving {
	public EntityAnimal(World world) {
		super(world);
	}
}
