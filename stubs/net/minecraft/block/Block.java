// Stand-in: Minecraft 1.7.10's Block, not the real game.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.IIcon;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

public class Block {
	protected IIcon field_149761_L;

	/**
	 * Unlike Minecraft's Block, the material is not kept.
	 */
	protected Block(Material material) {
	}

	public IIcon func_149691_a(int side, int meta) { return field_149761_L; }

	public IIcon func_149733_h(int side) { return func_149691_a(side, 0); }

	public int func_149720_d(IBlockAccess world, int x, int y, int z) { return 0xFFFFFF; }

	public int func_149741_i(int meta) { return 0xFFFFFF; }

	/**
	 * Fixed at 0; Minecraft returns the block's light value.
	 */
	public int func_149750_m() { return 0; }

	public boolean func_149727_a(World world, int x, int y, int z, EntityPlayer player, int side, float hitX, float hitY, float hitZ) { return false; }

	public void func_149689_a(World world, int x, int y, int z, EntityLivingBase placer, ItemStack stack) {
	}
}
