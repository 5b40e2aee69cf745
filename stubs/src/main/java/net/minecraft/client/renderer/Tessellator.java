/* Stand-in for the game (the host, not its code): only what the mod calls, under the SRG names. */
package net.minecraft.client.renderer;

/** No renderer here: vertices are counted, not drawn. */
public class Tessellator {
	public static final Tessellator field_78398_a = new Tessellator();
	private int field_78406_i;
	private boolean field_78415_z;
	/** Stand-in only: vertices given in all. */
	public int vertices;

	public void func_78382_b() {
		func_78371_b(7);
	}

	public void func_78371_b(int mode) {
		field_78406_i = mode;
		field_78415_z = true;
	}

	public void func_78377_a(double x, double y, double z) {
		vertices++;
	}

	public int func_78381_a() {
		if (!field_78415_z) throw new IllegalStateException("Not tesselating!");
		field_78415_z = false;
		return 0;
	}
}
