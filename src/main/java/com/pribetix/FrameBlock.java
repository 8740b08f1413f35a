/*
 * Frame block. It gives each placed block a FrameTileEntity and copies the item's settings tags
 * onto that tile when the block is placed. On right-click it opens GUI id 0. As an ItemGuiProvider
 * it builds both halves of the settings screen, the client screen and the server
 * FrameSettingsHandler, each bound to the tile entity at the clicked position.
 */
package com.pribetix;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.block.BlockContainer;
import net.minecraft.block.material.Material;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

public class FrameBlock extends BlockContainer implements ItemGuiProvider
{
	public FrameBlock()
	{
		super(Material.field_151575_d);
	}

	@Override
	public TileEntity func_149915_a(World world, int meta)
	{
		return new FrameTileEntity();
	}

	/**
	 * The frame takes its settings from the tags that /makeframe gave the item.
	 */
	@Override
	public void func_149689_a(World world, int x, int y, int z, EntityLivingBase placer, ItemStack stack)
	{
		TileEntity te = world.func_147438_o(x, y, z);
		NBTTagCompound tag = stack.func_77978_p();
		// A stack without tags, or a position whose tile is not a frame, leaves the frame at its
		// defaults.
		if (te instanceof FrameTileEntity && tag != null)
		{
			FrameTileEntity frame = (FrameTileEntity)te;
			frame.url = tag.func_74779_i("url");
			frame.creator = tag.func_74779_i("creator");
			// The item stores size under sizeX and sizeY, the same keys the tile entity saves.
			frame.x = tag.func_74760_g("sizeX");
			frame.y = tag.func_74760_g("sizeY");
			frame.renderDistance = tag.func_74762_e("render");
			frame.visibleFrame = tag.func_74767_n("visibleFrame");
			// Runs after every field is set, so the clients and the save both see the full
			// settings.
			frame.sync();
		}
	}

	@Override
	public boolean func_149727_a(World world, int x, int y, int z, EntityPlayer player, int side, float hitX, float hitY, float hitZ)
	{
		player.openGui(PribetixMod.instance, 0, world, x, y, z);
		// The click counts as used even when the GUI does not open.
		return true;
	}

	@Override
	@SideOnly(Side.CLIENT)
	public ContainerGui createClientGui(EntityPlayer player, ItemStack stack, World world, int x, int y, int z)
	{
		// The cast assumes the tile at the position is a frame.
		return new FrameSettingsGui((FrameTileEntity)world.func_147438_o(x, y, z));
	}

	@Override
	public GuiLayer createServerGui(EntityPlayer player, ItemStack stack, World world, int x, int y, int z)
	{
		return new FrameSettingsHandler((FrameTileEntity)world.func_147438_o(x, y, z), player);
	}
}
