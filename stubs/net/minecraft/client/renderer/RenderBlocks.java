// Stand-in: Minecraft 1.7.10's RenderBlocks, not the real game: it keeps each face drawn as
// {side, icon, bounds {minX, minY, minZ, maxX, maxY, maxZ}, colour {r, g, b} or null, block}.
package net.minecraft.client.renderer;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.util.IIcon;
import net.minecraft.world.IBlockAccess;

public class RenderBlocks {
	private static final RenderBlocks instance = new RenderBlocks();
	public static final List<Object[]> faces = new ArrayList<>();
	public IBlockAccess field_147845_a;
	public IIcon field_147840_d;
	public boolean field_147842_e, field_152631_f, field_147837_f, field_147844_c, field_147838_g, field_147863_w;
	public double field_147859_h, field_147861_i, field_147855_j, field_147857_k, field_147851_l, field_147853_m;
	public boolean field_147847_n, field_147849_o;
	private float[] color;

	public static RenderBlocks getInstance() { return instance; }

	public void func_147757_a(IIcon icon) { field_147840_d = icon; }

	public void func_147771_a() { field_147840_d = null; }

	public void func_147782_a(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
		if (field_147847_n) return;
		field_147859_h = minX;
		field_147861_i = maxX;
		field_147855_j = minY;
		field_147857_k = maxY;
		field_147851_l = minZ;
		field_147853_m = maxZ;
		// Set for any bounds short of a full cube, while Minecraft also requires the
		// smooth-lighting setting.
		field_147849_o = minX > 0 || maxX < 1 || minY > 0 || maxY < 1 || minZ > 0 || maxZ < 1;
	}

	public boolean func_147784_q(Block block, int x, int y, int z) {
		int color = block.func_149720_d(field_147845_a, x, y, z);
		return func_147736_d(block, x, y, z, (color >> 16 & 255) / 255.0F, (color >> 8 & 255) / 255.0F, (color & 255) / 255.0F);
	}

	public boolean func_147769_a(Block block, int x, int y, int z) { return func_147784_q(block, x, y, z); }

	public boolean func_147736_d(Block block, int x, int y, int z, float red, float green, float blue) {
		color = new float[] {red, green, blue};
		// Records all six faces without asking whether each side should render, unlike Minecraft,
		// which skips hidden sides unless the all-faces flag is set.
		for (int side = 0; side < 6; side++) face(side, block, func_147793_a(block, field_147845_a, x, y, z, side));
		color = null;
		return true;
	}

	public boolean func_147751_a(Block block, int x, int y, int z, float red, float green, float blue) { return func_147736_d(block, x, y, z, red, green, blue); }

	public boolean func_147808_b(Block block, int x, int y, int z, float red, float green, float blue) { return func_147736_d(block, x, y, z, red, green, blue); }

	public IIcon func_147793_a(Block block, IBlockAccess world, int x, int y, int z, int side) { return func_147758_b(block.func_149691_a(side, world.func_72805_g(x, y, z))); }

	/**
	 * Passes a null icon through, unlike Minecraft, which swaps in the missing-texture icon.
	 */
	public IIcon func_147758_b(IIcon icon) { return icon; }

	public void func_147768_a(Block block, double x, double y, double z, IIcon icon) { face(0, block, icon); }

	public void func_147806_b(Block block, double x, double y, double z, IIcon icon) { face(1, block, icon); }

	public void func_147761_c(Block block, double x, double y, double z, IIcon icon) { face(2, block, icon); }

	public void func_147734_d(Block block, double x, double y, double z, IIcon icon) { face(3, block, icon); }

	public void func_147798_e(Block block, double x, double y, double z, IIcon icon) { face(4, block, icon); }

	public void func_147764_f(Block block, double x, double y, double z, IIcon icon) { face(5, block, icon); }

	private void face(int side, Block block, IIcon icon) {
		double[] bounds = {field_147859_h, field_147855_j, field_147851_l, field_147861_i, field_147857_k, field_147853_m};
		faces.add(new Object[] {side, field_147840_d != null ? field_147840_d : icon, bounds, color, block});
	}
}
