package net.jalrovio.Maucros.KeyMaucros;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityClientPlayerMP;

/** Look &lt;yaw&gt; &lt;pitch&gt;: turns the player to that yaw and pitch. */
public class CommandLook implements MaucroCommand {
	public String getName() { return "Look"; }

	public void run(String[] args) {
		float yaw = Float.parseFloat(args[0]), pitch = Float.parseFloat(args[1]);
		EntityClientPlayerMP p = Minecraft.func_71410_x().field_71439_g;
		p.field_70177_z = yaw;
		p.field_70125_A = pitch;
	}
}
