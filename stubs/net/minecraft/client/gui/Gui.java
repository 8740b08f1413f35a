// Stand-in: Minecraft 1.7.10's Gui, not the real game: it keeps the rectangles drawn.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.renderer.Tessellator;

public class Gui {
	public static final List<int[]> rects = new ArrayList<>();

	public static void func_73734_a(int x1, int y1, int x2, int y2, int color) { rects.add(new int[] {x1, y1, x2, y2, color}); }

	/**
	 * Ignores u, v and the texture size, unlike Minecraft, which gives each vertex texture
	 * coordinates.
	 */
	public static void func_146110_a(int x, int y, float u, float v, int width, int height, float textureWidth, float textureHeight) {
		Tessellator tessellator = Tessellator.field_78398_a;
		tessellator.func_78382_b();
		tessellator.func_78377_a(x, y + height, 0);
		tessellator.func_78377_a(x + width, y + height, 0);
		tessellator.func_78377_a(x + width, y, 0);
		tessellator.func_78377_a(x, y, 0);
		tessellator.func_78381_a();
	}
}
