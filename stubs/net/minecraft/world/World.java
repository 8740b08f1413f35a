// Stand-in: Minecraft 1.7.10's World, not the real game: its blocks, metas and tile entities by
// position, fully lit, and the positions marked for update as "x,y,z".
package net.minecraft.world;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.block.BlockAir;
import net.minecraft.block.BlockContainer;
import net.minecraft.init.Blocks;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.biome.BiomeGenBase;
import net.minecraftforge.common.util.ForgeDirection;

public class World implements IBlockAccess {
	public final boolean field_72995_K;
	public final List<String> marked = new ArrayList<>();
	private final Map<String, Block> blocks = new HashMap<>();
	private final Map<String, Integer> metas = new HashMap<>();
	private final Map<String, TileEntity> tileEntities = new HashMap<>();

	public World(boolean remote) { field_72995_K = remote; }

	private static String key(int x, int y, int z) { return x + "," + y + "," + z; }

	/**
	 * Ignores flags, sends no updates and leaves any old tile entity in place, unlike Minecraft,
	 * which removes it when the block changes.
	 */
	public boolean func_147465_d(int x, int y, int z, Block block, int meta, int flags) {
		blocks.put(key(x, y, z), block);
		metas.put(key(x, y, z), meta);
		if (block instanceof BlockContainer) func_147455_a(x, y, z, ((BlockContainer) block).func_149915_a(this, meta));
		return true;
	}

	public void func_147455_a(int x, int y, int z, TileEntity tileEntity) {
		tileEntity.field_145850_b = this;
		tileEntity.field_145851_c = x;
		tileEntity.field_145848_d = y;
		tileEntity.field_145849_e = z;
		tileEntities.put(key(x, y, z), tileEntity);
	}

	public void func_147471_g(int x, int y, int z) { marked.add(key(x, y, z)); }

	@Override
	public Block func_147439_a(int x, int y, int z) { return blocks.getOrDefault(key(x, y, z), Blocks.field_150350_a); }

	@Override
	public TileEntity func_147438_o(int x, int y, int z) { return tileEntities.get(key(x, y, z)); }

	/**
	 * Always full sky and block light, whatever minLight.
	 */
	@Override
	public int func_72802_i(int x, int y, int z, int minLight) { return 15 << 20 | 15 << 4; }

	@Override
	public int func_72805_g(int x, int y, int z) { return metas.getOrDefault(key(x, y, z), 0); }

	@Override
	public int func_72879_k(int x, int y, int z, int side) { return 0; }

	@Override
	public boolean func_147437_c(int x, int y, int z) { return func_147439_a(x, y, z) instanceof BlockAir; }

	/**
	 * Gives null, unlike Minecraft, which always gives a biome.
	 */
	@Override
	public BiomeGenBase func_72807_a(int x, int z) { return null; }

	@Override
	public int func_72800_K() { return 256; }

	@Override
	public boolean func_72806_N() { return false; }

	@Override
	public boolean isSideSolid(int x, int y, int z, ForgeDirection side, boolean _default) { return _default; }
}
