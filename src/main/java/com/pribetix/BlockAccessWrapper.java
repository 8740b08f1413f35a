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
	public int metadataOverride = -1;
	
	public BlockAccessWrapper(IBlockAccess world) {
		this.world = world;
	}
	
	@Override
	public Block func_147439_a(int p_147439_1_, int p_147439_2_, int p_147439_3_) {
		return world.func_147439_a(p_147439_1_, p_147439_2_, p_147439_3_);
	}

	@Override
	public TileEntity func_147438_o(int p_147438_1_, int p_147438_2_, int p_147438_3_) {
		return world.func_147438_o(p_147438_1_, p_147438_2_, p_147438_3_);
	}

	@Override
	@SideOnly(Side.CLIENT)
	public int func_72802_i(int p_72802_1_, int p_72802_2_, int p_72802_3_, int p_72802_4_) {
		return world.func_72802_i(p_72802_1_, p_72802_2_, p_72802_3_, p_72802_4_);
	}

	@Override
	public int func_72805_g(int p_72805_1_, int p_72805_2_, int p_72805_3_) {
		return metadataOverride != -1 ? metadataOverride : world.func_72805_g(p_72805_1_, p_72805_2_, p_72805_3_);
	}

	@Override
	public int func_72879_k(int p_72879_1_, int p_72879_2_, int p_72879_3_, int p_72879_4_) {
		return world.func_72879_k(p_72879_1_, p_72879_2_, p_72879_3_, p_72879_4_);
	}

	@Override
	public boolean func_147437_c(int p_147437_1_, int p_147437_2_, int p_147437_3_) {
		return world.func_147437_c(p_147437_1_, p_147437_2_, p_147437_3_);
	}

	@Override
	@SideOnly(Side.CLIENT)
	public BiomeGenBase func_72807_a(int p_72807_1_, int p_72807_2_) {
		return world.func_72807_a(p_72807_1_, p_72807_2_);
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
