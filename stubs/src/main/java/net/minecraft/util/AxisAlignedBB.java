/* Stand-in for the game (the host, not its code): only what the mod calls, under the SRG names. */
package net.minecraft.util;

public class AxisAlignedBB {
	public double field_72340_a, field_72338_b, field_72339_c, field_72336_d, field_72337_e, field_72334_f;

	public static AxisAlignedBB func_72330_a(double x1, double y1, double z1, double x2, double y2, double z2) {
		AxisAlignedBB bb = new AxisAlignedBB();
		bb.field_72340_a = x1;
		bb.field_72338_b = y1;
		bb.field_72339_c = z1;
		bb.field_72336_d = x2;
		bb.field_72337_e = y2;
		bb.field_72334_f = z2;
		return bb;
	}
}
