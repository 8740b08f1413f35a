// Stand-in: Minecraft 1.7.10's Tessellator, not the real game: it keeps each vertex as
// x, y, z, red, green, blue, alpha.
package net.minecraft.client.renderer;

import java.util.ArrayList;
import java.util.List;

public class Tessellator {
	public static final Tessellator field_78398_a = new Tessellator();
	public final List<double[]> vertices = new ArrayList<>();
	private float[] color = {1, 1, 1, 1};
	private boolean drawing;

	public void func_78382_b() {
		if (drawing) throw new IllegalStateException("Already tesselating!");
		drawing = true;
	}

	public void func_78375_b(float x, float y, float z) {
	}

	public void func_78369_a(float red, float green, float blue, float alpha) { color = new float[] {red, green, blue, alpha}; }

	public void func_78377_a(double x, double y, double z) { vertices.add(new double[] {x, y, z, color[0], color[1], color[2], color[3]}); }

	public int func_78381_a() {
		if (!drawing) throw new IllegalStateException("Not tesselating!");
		drawing = false;
		return 0;
	}
}
