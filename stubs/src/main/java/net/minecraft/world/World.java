/* Stand-in for the game (the host, not its code): only what the mod calls, under the SRG names. */
package net.minecraft.world;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;

public class World {
	public List<Entity> field_72996_f = new ArrayList<Entity>();
	public List<EntityPlayer> field_73010_i = new ArrayList<EntityPlayer>();

	/** Spawns the entity: it joins the loaded entities (and the players, if it is one). */
	public boolean func_72838_d(Entity e) {
		e.field_70170_p = this;
		field_72996_f.add(e);
		if (e instanceof EntityPlayer) field_73010_i.add((EntityPlayer) e);
		return true;
	}
}
