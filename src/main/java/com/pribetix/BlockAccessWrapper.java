/*
 * Wraps another block-access view and forwards every query to it unchanged, except metadata
 * lookups, which return a fixed value while one is set. A caller can set metadataOverride before
 * passing the wrapper to code that reads block metadata, so that code sees the chosen value at
 * every position. Setting it back to -1 restores the wrapped world's real values.
 */
package com.pribetix;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.block.Block;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.biome.BiomeGenBase;
import net.minecraftforge.common.util.ForgeDirection;

public class BlockAccessWrapper implements IBlockAccess {
	public IBlockAccess world;
	/**
	 * The value -1 means no override; any other value, including 0, is returned for every
	 * coordinate.
	 */
	public int metadataOverride = -1;
	
	public BlockAccessWrapper(IBlockAccess world) {
		this.world = world;
	}
	
	@Override
	public Block func_147439_a(int x, int y, int z) {
		return world.func_147439_a(x, y, z);
	}

	@Override
	public TileEntity func_147438_o(int x, int y, int z) {
		return world.func_147438_o(x, y, z);
	}

	@Override
	@SideOnly(Side.CLIENT)
	public int func_72802_i(int x, int y, int z, int minLight) {
		return world.func_72802_i(x, y, z, minLight);
	}

	@Override
	public int func_72805_g(int x, int y, int z) {
		// For example, with metadataOverride at 5, every x, y, z reads as 5 and the wrapped world
		// is not queried.
		return metadataOverride != -1 ? metadataOverride : world.func_72805_g(x, y, z);
	}

	@Override
	public int func_72879_k(int x, int y, int z, int side) {
		return world.func_72879_k(x, y, z, side);
	}

	@Override
	public boolean func_147437_c(int x, int y, int z) {
		return world.func_147437_c(x, y, z);
	}

	@Override
	@SideOnly(Side.CLIENT)
	public BiomeGenBase func_72807_a(int x, int z) {
		return world.func_72807_a(x, z);
	}

	@Override
	@SideOnly(Side.CLIENT)
	public int func_72800_K() {
		return world.func_72800_K();
	}

	@Override
	@SideOnly(Side.CLIENT)
	public boolean func_72806_N() {
		return world.func_72806_N();
	}

	@Override
	public boolean isSideSolid(int x, int y, int z, ForgeDirection side, boolean _default) {
		return world.isSideSolid(x, y, z, side, _default);
	}

}
