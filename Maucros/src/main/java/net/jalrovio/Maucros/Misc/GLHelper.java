/*
 * Draws translucent highlight boxes and single lines in the world with immediate-mode OpenGL and
 * the game's shared Tessellator. drawBoundingBox sets blending, line and depth state, then calls
 * drawBoundingBoxFilling for faint faces and drawBoundingBoxOutline for opaque edges. Those two
 * set no GL state or colour of their own and rely on whatever the caller has set. Box corners are
 * taken relative to static offsets in RenderManager, while drawLine works in the current matrix's
 * space after its own translation. The two public wrappers, drawBoundingBox and drawLine, end by
 * setting several GL switches to fixed values rather than to the state they found.
 */
package net.jalrovio.Maucros.Misc;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.util.AxisAlignedBB;

import org.lwjgl.opengl.GL11;

/**
 * Has only static methods and no fields; all shared state lives in GL and in the single
 * Tessellator instance.
 */
public class GLHelper {
	
	/**
	 * r, g and b go straight to glColor4d, so they are expected in 0.0 to 1.0, unlike the 0 to 255
	 * ints of drawLine. The same corners are drawn twice: faces at low alpha first, then edges at
	 * full alpha, so the edges land on top of the faces.
	 */
	public static void drawBoundingBox(AxisAlignedBB aabb, double r, double g, double b) {
		// Matched by func_78463_b on the same object at the very end; the two calls bracket all
		// the drawing.
		Minecraft.func_71410_x().field_71460_t.func_78483_a(0.0F);
		// The push has its pop at the end, and nothing in between changes the matrix, so the
		// vertices use the caller's transform as it stands.
		GL11.glPushMatrix();
		
		// Source-alpha blending is what makes the 0.1825 fill translucent; with blending off the
		// faces would be drawn opaque and hide what is behind them.
		GL11.glEnable(GL11.GL_BLEND);
		GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
		GL11.glLineWidth(1.5F);
		// With lighting and texturing off, the vertices take the flat glColor value and no texture
		// is sampled.
		GL11.glDisable(GL11.GL_LIGHTING);
		GL11.glDisable(GL11.GL_TEXTURE_2D);
		GL11.glEnable(GL11.GL_LINE_SMOOTH);
		// With depth testing off and depth writes masked, the box shows through blocks in front of
		// it and leaves the depth buffer unchanged for geometry drawn later.
		GL11.glDisable(GL11.GL_DEPTH_TEST);
		GL11.glDepthMask(false);
		
		// About 18% opacity for the faces; the float literal is widened to double for glColor4d.
		GL11.glColor4d(r, g, b, 0.1825F);
		GLHelper.drawBoundingBoxFilling(aabb);
		
		GL11.glColor4d(r, g, b, 1.0F);
		GLHelper.drawBoundingBoxOutline(aabb);
		// Line width is set to 2.0 here, not back to the 1.5 used above or to its value on entry,
		// so later line drawing inherits 2.0.
		GL11.glLineWidth(2.0F);
		GL11.glDisable(GL11.GL_LINE_SMOOTH);
		// Texturing, lighting, depth testing and depth writes are switched on, and blending off,
		// regardless of their state before the call.
		GL11.glEnable(GL11.GL_TEXTURE_2D);
		GL11.glEnable(GL11.GL_LIGHTING);
		
		GL11.glEnable(GL11.GL_DEPTH_TEST);
		GL11.glDepthMask(true);
		
		GL11.glDisable(GL11.GL_BLEND);
		GL11.glPopMatrix();
		Minecraft.func_71410_x().field_71460_t.func_78463_b(0.0F);
	}
	
	/**
	 * Colour comes as 0 to 255 ints divided by 255, while alpha is already a 0.0 to 1.0 float; for
	 * example r = 128 becomes about 0.502. Unlike the box methods, the coordinates are not offset
	 * by RenderManager.
	 */
	public static void drawLine(double x1, double y1, double z1, double x2, double y2, double z2, float width, int r, int g, int b, float a) {
		Minecraft.func_71410_x().field_71460_t.func_78483_a(0.0F);
		GL11.glPushMatrix();
		// Translating by the negated first point puts the start vertex at the origin of the
		// current matrix and the end at the difference: from (10, 64, 5) to (12, 65, 5) the line
		// runs from (0, 0, 0) to (2, 1, 0).
		GL11.glTranslated(-x1, -y1, -z1);
		GL11.glEnable(GL11.GL_BLEND);
		GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
		// This width is not reset before returning, so it stays in effect for any line drawing
		// that follows.
		GL11.glLineWidth(width);
		GL11.glDisable(GL11.GL_LIGHTING);
		GL11.glDisable(GL11.GL_TEXTURE_2D);
		GL11.glEnable(GL11.GL_LINE_SMOOTH);
		GL11.glDisable(GL11.GL_DEPTH_TEST);
		GL11.glDepthMask(false);
		
		GL11.glColor4d(r / 255.0, g / 255.0, b / 255.0, a);
		
		Tessellator t = Tessellator.field_78398_a;
		// Two vertices under GL_LINES form exactly one segment.
		t.func_78371_b(GL11.GL_LINES);
		t.func_78377_a(x1, y1, z1);
		t.func_78377_a(x2, y2, z2);
		t.func_78381_a();
		
		GL11.glDisable(GL11.GL_LINE_SMOOTH);
		GL11.glEnable(GL11.GL_TEXTURE_2D);
		GL11.glEnable(GL11.GL_LIGHTING);
		GL11.glEnable(GL11.GL_DEPTH_TEST);
		GL11.glDepthMask(true);
		GL11.glDisable(GL11.GL_BLEND);
		GL11.glPopMatrix();
		Minecraft.func_71410_x().field_71460_t.func_78463_b(0.0F);
	}
	
	/**
	 * Fills the six faces of the box as six batches of eight vertices. Each axis uses the box's
	 * pair of extents minus RenderManager's offset for that axis: x from field_72340_a and
	 * field_72336_d less field_78725_b, y from field_72338_b and field_72337_e less field_78726_c,
	 * z from field_72339_c and field_72334_f less field_78723_d.
	 */
	public static void drawBoundingBoxFilling(AxisAlignedBB aabb) {
		Tessellator t = Tessellator.field_78398_a;
		
		// This batch and the next cover the two faces at the z extents. The next lists each face's
		// four corners in reverse order, so every face has a copy wound each way and one copy
		// faces the viewer even if back-face culling is on.
		t.func_78382_b();
		t.func_78377_a(aabb.field_72340_a - RenderManager.field_78725_b, aabb.field_72338_b - RenderManager.field_78726_c, aabb.field_72339_c - RenderManager.field_78723_d);
		t.func_78377_a(aabb.field_72340_a - RenderManager.field_78725_b, aabb.field_72337_e - RenderManager.field_78726_c, aabb.field_72339_c - RenderManager.field_78723_d);
		t.func_78377_a(aabb.field_72336_d - RenderManager.field_78725_b, aabb.field_72338_b - RenderManager.field_78726_c, aabb.field_72339_c - RenderManager.field_78723_d);
		t.func_78377_a(aabb.field_72336_d - RenderManager.field_78725_b, aabb.field_72337_e - RenderManager.field_78726_c, aabb.field_72339_c - RenderManager.field_78723_d);
		t.func_78377_a(aabb.field_72336_d - RenderManager.field_78725_b, aabb.field_72338_b - RenderManager.field_78726_c, aabb.field_72334_f - RenderManager.field_78723_d);
		t.func_78377_a(aabb.field_72336_d - RenderManager.field_78725_b, aabb.field_72337_e - RenderManager.field_78726_c, aabb.field_72334_f - RenderManager.field_78723_d);
		t.func_78377_a(aabb.field_72340_a - RenderManager.field_78725_b, aabb.field_72338_b - RenderManager.field_78726_c, aabb.field_72334_f - RenderManager.field_78723_d);
		t.func_78377_a(aabb.field_72340_a - RenderManager.field_78725_b, aabb.field_72337_e - RenderManager.field_78726_c, aabb.field_72334_f - RenderManager.field_78723_d);
		t.func_78381_a();
		t.func_78382_b();
		t.func_78377_a(aabb.field_72336_d - RenderManager.field_78725_b, aabb.field_72337_e - RenderManager.field_78726_c, aabb.field_72339_c - RenderManager.field_78723_d);
		t.func_78377_a(aabb.field_72336_d - RenderManager.field_78725_b, aabb.field_72338_b - RenderManager.field_78726_c, aabb.field_72339_c - RenderManager.field_78723_d);
		t.func_78377_a(aabb.field_72340_a - RenderManager.field_78725_b, aabb.field_72337_e - RenderManager.field_78726_c, aabb.field_72339_c - RenderManager.field_78723_d);
		t.func_78377_a(aabb.field_72340_a - RenderManager.field_78725_b, aabb.field_72338_b - RenderManager.field_78726_c, aabb.field_72339_c - RenderManager.field_78723_d);
		t.func_78377_a(aabb.field_72340_a - RenderManager.field_78725_b, aabb.field_72337_e - RenderManager.field_78726_c, aabb.field_72334_f - RenderManager.field_78723_d);
		t.func_78377_a(aabb.field_72340_a - RenderManager.field_78725_b, aabb.field_72338_b - RenderManager.field_78726_c, aabb.field_72334_f - RenderManager.field_78723_d);
		t.func_78377_a(aabb.field_72336_d - RenderManager.field_78725_b, aabb.field_72337_e - RenderManager.field_78726_c, aabb.field_72334_f - RenderManager.field_78723_d);
		t.func_78377_a(aabb.field_72336_d - RenderManager.field_78725_b, aabb.field_72338_b - RenderManager.field_78726_c, aabb.field_72334_f - RenderManager.field_78723_d);
		t.func_78381_a();
		// Top face at the field_72337_e height, listed once in each winding within this one batch.
		t.func_78382_b();
		t.func_78377_a(aabb.field_72340_a - RenderManager.field_78725_b, aabb.field_72337_e - RenderManager.field_78726_c, aabb.field_72339_c - RenderManager.field_78723_d);
		t.func_78377_a(aabb.field_72336_d - RenderManager.field_78725_b, aabb.field_72337_e - RenderManager.field_78726_c, aabb.field_72339_c - RenderManager.field_78723_d);
		t.func_78377_a(aabb.field_72336_d - RenderManager.field_78725_b, aabb.field_72337_e - RenderManager.field_78726_c, aabb.field_72334_f - RenderManager.field_78723_d);
		t.func_78377_a(aabb.field_72340_a - RenderManager.field_78725_b, aabb.field_72337_e - RenderManager.field_78726_c, aabb.field_72334_f - RenderManager.field_78723_d);
		t.func_78377_a(aabb.field_72340_a - RenderManager.field_78725_b, aabb.field_72337_e - RenderManager.field_78726_c, aabb.field_72339_c - RenderManager.field_78723_d);
		t.func_78377_a(aabb.field_72340_a - RenderManager.field_78725_b, aabb.field_72337_e - RenderManager.field_78726_c, aabb.field_72334_f - RenderManager.field_78723_d);
		t.func_78377_a(aabb.field_72336_d - RenderManager.field_78725_b, aabb.field_72337_e - RenderManager.field_78726_c, aabb.field_72334_f - RenderManager.field_78723_d);
		t.func_78377_a(aabb.field_72336_d - RenderManager.field_78725_b, aabb.field_72337_e - RenderManager.field_78726_c, aabb.field_72339_c - RenderManager.field_78723_d);
		t.func_78381_a();
		// Bottom face at the field_72338_b height, again once in each winding.
		t.func_78382_b();
		t.func_78377_a(aabb.field_72340_a - RenderManager.field_78725_b, aabb.field_72338_b - RenderManager.field_78726_c, aabb.field_72339_c - RenderManager.field_78723_d);
		t.func_78377_a(aabb.field_72336_d - RenderManager.field_78725_b, aabb.field_72338_b - RenderManager.field_78726_c, aabb.field_72339_c - RenderManager.field_78723_d);
		t.func_78377_a(aabb.field_72336_d - RenderManager.field_78725_b, aabb.field_72338_b - RenderManager.field_78726_c, aabb.field_72334_f - RenderManager.field_78723_d);
		t.func_78377_a(aabb.field_72340_a - RenderManager.field_78725_b, aabb.field_72338_b - RenderManager.field_78726_c, aabb.field_72334_f - RenderManager.field_78723_d);
		t.func_78377_a(aabb.field_72340_a - RenderManager.field_78725_b, aabb.field_72338_b - RenderManager.field_78726_c, aabb.field_72339_c - RenderManager.field_78723_d);
		t.func_78377_a(aabb.field_72340_a - RenderManager.field_78725_b, aabb.field_72338_b - RenderManager.field_78726_c, aabb.field_72334_f - RenderManager.field_78723_d);
		t.func_78377_a(aabb.field_72336_d - RenderManager.field_78725_b, aabb.field_72338_b - RenderManager.field_78726_c, aabb.field_72334_f - RenderManager.field_78723_d);
		t.func_78377_a(aabb.field_72336_d - RenderManager.field_78725_b, aabb.field_72338_b - RenderManager.field_78726_c, aabb.field_72339_c - RenderManager.field_78723_d);
		t.func_78381_a();
		// This batch and the next cover the two faces at the x extents, the next in reverse vertex
		// order just as with the z faces.
		t.func_78382_b();
		t.func_78377_a(aabb.field_72340_a - RenderManager.field_78725_b, aabb.field_72338_b - RenderManager.field_78726_c, aabb.field_72339_c - RenderManager.field_78723_d);
		t.func_78377_a(aabb.field_72340_a - RenderManager.field_78725_b, aabb.field_72337_e - RenderManager.field_78726_c, aabb.field_72339_c - RenderManager.field_78723_d);
		t.func_78377_a(aabb.field_72340_a - RenderManager.field_78725_b, aabb.field_72338_b - RenderManager.field_78726_c, aabb.field_72334_f - RenderManager.field_78723_d);
		t.func_78377_a(aabb.field_72340_a - RenderManager.field_78725_b, aabb.field_72337_e - RenderManager.field_78726_c, aabb.field_72334_f - RenderManager.field_78723_d);
		t.func_78377_a(aabb.field_72336_d - RenderManager.field_78725_b, aabb.field_72338_b - RenderManager.field_78726_c, aabb.field_72334_f - RenderManager.field_78723_d);
		t.func_78377_a(aabb.field_72336_d - RenderManager.field_78725_b, aabb.field_72337_e - RenderManager.field_78726_c, aabb.field_72334_f - RenderManager.field_78723_d);
		t.func_78377_a(aabb.field_72336_d - RenderManager.field_78725_b, aabb.field_72338_b - RenderManager.field_78726_c, aabb.field_72339_c - RenderManager.field_78723_d);
		t.func_78377_a(aabb.field_72336_d - RenderManager.field_78725_b, aabb.field_72337_e - RenderManager.field_78726_c, aabb.field_72339_c - RenderManager.field_78723_d);
		t.func_78381_a();
		t.func_78382_b();
		t.func_78377_a(aabb.field_72340_a - RenderManager.field_78725_b, aabb.field_72337_e - RenderManager.field_78726_c, aabb.field_72334_f - RenderManager.field_78723_d);
		t.func_78377_a(aabb.field_72340_a - RenderManager.field_78725_b, aabb.field_72338_b - RenderManager.field_78726_c, aabb.field_72334_f - RenderManager.field_78723_d);
		t.func_78377_a(aabb.field_72340_a - RenderManager.field_78725_b, aabb.field_72337_e - RenderManager.field_78726_c, aabb.field_72339_c - RenderManager.field_78723_d);
		t.func_78377_a(aabb.field_72340_a - RenderManager.field_78725_b, aabb.field_72338_b - RenderManager.field_78726_c, aabb.field_72339_c - RenderManager.field_78723_d);
		t.func_78377_a(aabb.field_72336_d - RenderManager.field_78725_b, aabb.field_72337_e - RenderManager.field_78726_c, aabb.field_72339_c - RenderManager.field_78723_d);
		t.func_78377_a(aabb.field_72336_d - RenderManager.field_78725_b, aabb.field_72338_b - RenderManager.field_78726_c, aabb.field_72339_c - RenderManager.field_78723_d);
		t.func_78377_a(aabb.field_72336_d - RenderManager.field_78725_b, aabb.field_72337_e - RenderManager.field_78726_c, aabb.field_72334_f - RenderManager.field_78723_d);
		t.func_78377_a(aabb.field_72336_d - RenderManager.field_78725_b, aabb.field_72338_b - RenderManager.field_78726_c, aabb.field_72334_f - RenderManager.field_78723_d);
		t.func_78381_a();
	}
	
	/**
	 * Draws the twelve edges of the box with the same per-axis offsets as drawBoundingBoxFilling:
	 * a closed strip around the bottom, a closed strip around the top, then four separate vertical
	 * segments.
	 */
	public static void drawBoundingBoxOutline(AxisAlignedBB aabb) {
		Tessellator t = Tessellator.field_78398_a;
		
		// Five vertices give four segments; the fifth repeats the first corner to close the
		// rectangle at the field_72338_b height.
		t.func_78371_b(GL11.GL_LINE_STRIP);
		t.func_78377_a(aabb.field_72340_a - RenderManager.field_78725_b, aabb.field_72338_b - RenderManager.field_78726_c, aabb.field_72339_c - RenderManager.field_78723_d);
		t.func_78377_a(aabb.field_72336_d - RenderManager.field_78725_b, aabb.field_72338_b - RenderManager.field_78726_c, aabb.field_72339_c - RenderManager.field_78723_d);
		t.func_78377_a(aabb.field_72336_d - RenderManager.field_78725_b, aabb.field_72338_b - RenderManager.field_78726_c, aabb.field_72334_f - RenderManager.field_78723_d);
		t.func_78377_a(aabb.field_72340_a - RenderManager.field_78725_b, aabb.field_72338_b - RenderManager.field_78726_c, aabb.field_72334_f - RenderManager.field_78723_d);
		t.func_78377_a(aabb.field_72340_a - RenderManager.field_78725_b, aabb.field_72338_b - RenderManager.field_78726_c, aabb.field_72339_c - RenderManager.field_78723_d);
		t.func_78381_a();
		t.func_78371_b(GL11.GL_LINE_STRIP);
		t.func_78377_a(aabb.field_72340_a - RenderManager.field_78725_b, aabb.field_72337_e - RenderManager.field_78726_c, aabb.field_72339_c - RenderManager.field_78723_d);
		t.func_78377_a(aabb.field_72336_d - RenderManager.field_78725_b, aabb.field_72337_e - RenderManager.field_78726_c, aabb.field_72339_c - RenderManager.field_78723_d);
		t.func_78377_a(aabb.field_72336_d - RenderManager.field_78725_b, aabb.field_72337_e - RenderManager.field_78726_c, aabb.field_72334_f - RenderManager.field_78723_d);
		t.func_78377_a(aabb.field_72340_a - RenderManager.field_78725_b, aabb.field_72337_e - RenderManager.field_78726_c, aabb.field_72334_f - RenderManager.field_78723_d);
		t.func_78377_a(aabb.field_72340_a - RenderManager.field_78725_b, aabb.field_72337_e - RenderManager.field_78726_c, aabb.field_72339_c - RenderManager.field_78723_d);
		t.func_78381_a();
		// GL_LINES pairs the eight vertices into four unconnected segments, one per vertical edge
		// from field_72338_b up to field_72337_e.
		t.func_78371_b(GL11.GL_LINES);
		t.func_78377_a(aabb.field_72340_a - RenderManager.field_78725_b, aabb.field_72338_b - RenderManager.field_78726_c, aabb.field_72339_c - RenderManager.field_78723_d);
		t.func_78377_a(aabb.field_72340_a - RenderManager.field_78725_b, aabb.field_72337_e - RenderManager.field_78726_c, aabb.field_72339_c - RenderManager.field_78723_d);
		t.func_78377_a(aabb.field_72336_d - RenderManager.field_78725_b, aabb.field_72338_b - RenderManager.field_78726_c, aabb.field_72339_c - RenderManager.field_78723_d);
		t.func_78377_a(aabb.field_72336_d - RenderManager.field_78725_b, aabb.field_72337_e - RenderManager.field_78726_c, aabb.field_72339_c - RenderManager.field_78723_d);
		t.func_78377_a(aabb.field_72336_d - RenderManager.field_78725_b, aabb.field_72338_b - RenderManager.field_78726_c, aabb.field_72334_f - RenderManager.field_78723_d);
		t.func_78377_a(aabb.field_72336_d - RenderManager.field_78725_b, aabb.field_72337_e - RenderManager.field_78726_c, aabb.field_72334_f - RenderManager.field_78723_d);
		t.func_78377_a(aabb.field_72340_a - RenderManager.field_78725_b, aabb.field_72338_b - RenderManager.field_78726_c, aabb.field_72334_f - RenderManager.field_78723_d);
		t.func_78377_a(aabb.field_72340_a - RenderManager.field_78725_b, aabb.field_72337_e - RenderManager.field_78726_c, aabb.field_72334_f - RenderManager.field_78723_d);
		t.func_78381_a();
	}
}
