/* Stand-in for the game (the host, not its code): only what the mod calls, under the SRG names. */
package net.minecraft.client.renderer.entity;

public class RenderManager {
	public static double field_78725_b, field_78726_c, field_78723_d;
}
