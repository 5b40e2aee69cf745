/* Stand-in for the game (the host, not its code): only what the mod calls, under the SRG names. */
package net.minecraft.client.renderer;

/** No renderer here: the lightmap switches do nothing. */
public class EntityRenderer {
	public void func_78483_a(double partialTicks) {}

	public void func_78463_b(double partialTicks) {}
}
