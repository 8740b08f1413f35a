/*
 * Draws a list of Cube boxes with the block renderer in two ways. renderCubes places each box at a
 * block position in the world and can rotate it by a direction. renderCubeBlocks draws each box
 * face by face at the GL origin, between two GL translations. In the world path, boxes with
 * metadata go through the extra renderer, which sees the world through the static
 * cachedBlockAccess wrapper; that wrapper is created on first use and then repointed to whatever
 * world the calling renderer holds.
 */
package com.pribetix;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.ArrayList;

import net.minecraft.block.Block;
import net.minecraft.block.BlockAir;
import net.minecraft.client.renderer.RenderBlocks;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.init.Blocks;
import net.minecraft.util.IIcon;
import net.minecraftforge.common.util.ForgeDirection;

import org.lwjgl.opengl.GL11;

@SideOnly(Side.CLIENT)
public class BlockModelRenderer
{

	private static BlockAccessWrapper cachedBlockAccess=null;	

	/**
	 * Every call uses the one shared block renderer from DirectionRotationHelper, so the cached block
	 * access and that renderer are shared across calls.
	 */
	public static void renderCubes(ArrayList<Cube> cubes, int x, int y, int z, Block block, RenderBlocks renderer, ForgeDirection direction)
	{
		renderCubesExtra(cubes, x, y, z, block, renderer, direction, DirectionRotationHelper.sharedBlockRenderer);
	}

	/**
	 * Cubes that have both a block and a meta other than -1 are drawn by extraRenderer and are
	 * never rotated. Every other cube is drawn as the parent block with the cube's bounds,
	 * textured by cube.icon or by the side-0 icon of cube.block.
	 */
	private static void renderCubesExtra(ArrayList<Cube> cubes, int x, int y, int z, Block block, RenderBlocks renderer, ForgeDirection direction, BlockRenderer extraRenderer)
	{
		for (Cube cube : cubes)
		{
			if(cube.icon!=null)
				renderer.func_147757_a(cube.icon);
			
			if (cube.block != null)
			{
				if (cube.meta != -1)
				{
					if (cachedBlockAccess==null)
					{
						cachedBlockAccess = new BlockAccessWrapper(renderer.field_147845_a);
						extraRenderer.field_147845_a = cachedBlockAccess;
					}

					if (cachedBlockAccess.world != renderer.field_147845_a)
					{
						cachedBlockAccess.world = renderer.field_147845_a;
					}

					extraRenderer.func_147771_a();
					extraRenderer.func_147782_a(cube.minX, cube.minY, cube.minZ, cube.maxX, cube.maxY, cube.maxZ);
					// The metadata goes both to the renderer and to the wrapper, so lookups made
					// through the world view also see cube.meta.
					extraRenderer.blockMetadata = cube.meta;
					cachedBlockAccess.metadataOverride = cube.meta;
					// The flag is set only around this one draw and cleared right after, so it
					// does not carry over to later uses of the shared renderer.
					extraRenderer.field_147847_n = true;
					extraRenderer.func_147769_a(cube.block, x, y, z);
					extraRenderer.field_147847_n = false;
					// Skips the rotation and the reset below, so direction has no effect on
					// metadata cubes.
					continue;
				}
				else
				{
					// Replaces any cube.icon passed above with the block's side-0 icon.
					renderer.func_147757_a(cube.block.func_149733_h(0));
				}
			}

			renderer.func_147782_a(cube.minX, cube.minY, cube.minZ, cube.maxX, cube.maxY, cube.maxZ);

			// EAST is the unrotated orientation, matching the 0 degrees that applyRotation gives
			// it.
			if (direction != null && direction != ForgeDirection.EAST && direction != ForgeDirection.UNKNOWN)
			{
				DirectionRotationHelper.transformBounds(renderer, direction);
			}

			// Always renders the parent block passed in, not cube.block, so here cube.block only
			// supplies the texture.
			renderer.func_147784_q(block, x, y, z);

			if (cube.icon != null || cube.block != null)
			{
				renderer.func_147771_a();
			}
		}
	}

	public static void renderCubeBlocks(RenderBlocks renderer, ArrayList<Cube> cubes, Block parBlock)
	{
		Tessellator tesselator = Tessellator.field_78398_a;

		for (Cube cube : cubes)
		{
			int metadata = 0;

			if (cube.meta != -1)
			{
				metadata = cube.meta;
			}
			
			Block block = parBlock;

			// An air parent falls back to Blocks.field_150348_b, but a non-air cube.block still
			// overrides it below.
			if (parBlock instanceof BlockAir)
			{
				block = Blocks.field_150348_b;
			}
			
			renderer.func_147782_a(cube.minX, cube.minY, cube.minZ, cube.maxX, cube.maxY, cube.maxZ);

			if (cube.block != null && !(cube.block instanceof BlockAir))
			{
				block = cube.block;
			}

			// An icon cube is drawn untinted, whatever colour an earlier cube left set.
			if (cube.icon != null)
			{
				GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
				renderFaces(renderer, tesselator, block, cube.icon, cube.icon, cube.icon, cube.icon, cube.icon);
				renderer.func_147764_f(block, 0, 0, 0, cube.icon);
			}
			else
			{
				int colorValue = block.func_149741_i(metadata);
				// Unpacks 0xRRGGBB: for 0x7FB238, red is 127/255 ≈ 0.50, green is 178/255 ≈ 0.70
				// and blue is 56/255 ≈ 0.22.
				float red = (colorValue >> 16 & 255) / 255.0F;
				float green = (colorValue >> 8 & 255) / 255.0F;
				float blue = (colorValue & 255) / 255.0F;
				GL11.glColor4f(red, green, blue, 1.0F);

				renderFaces(renderer, tesselator, block, block.func_149691_a(0, metadata), block.func_149691_a(1, metadata), block.func_149691_a(2, metadata), block.func_149691_a(3, metadata), block.func_149691_a(4, metadata));
				// The east face uses side 5 and completes the tessellator pass that renderFaces
				// left open; the next line finishes it.
				renderer.func_147764_f(block, 0, 0, 0, block.func_149691_a(5, metadata));
			}

			tesselator.func_78381_a();
			// Cancels the -0.5 shift made in renderFaces, so the GL matrix ends each cube where it
			// started.
			GL11.glTranslatef(0.5F, 0.5F, 0.5F);
		}
	}

	// Draws five faces; leaves the tessellator started for the east face, which the caller draws and finishes
	private static void renderFaces(RenderBlocks renderer, Tessellator tesselator, Block block, IIcon bottomIcon, IIcon topIcon, IIcon northIcon, IIcon southIcon, IIcon westIcon)
	{
		GL11.glTranslatef(-0.5F, -0.5F, -0.5F);

		tesselator.func_78382_b();
		tesselator.func_78375_b(0.0F, -1.0F, 0.0F);
		renderer.func_147768_a(block, 0.0, 0.0, 0.0, bottomIcon);
		tesselator.func_78381_a();

		tesselator.func_78382_b();
		tesselator.func_78375_b(0.0F, 1.0F, 0.0F);
		renderer.func_147806_b(block, 0.0, 0.0, 0.0, topIcon);
		tesselator.func_78381_a();

		tesselator.func_78382_b();
		tesselator.func_78375_b(0.0F, 0.0F, -1.0F);
		renderer.func_147761_c(block, 0.0, 0.0, 0.0, northIcon);
		tesselator.func_78381_a();

		tesselator.func_78382_b();
		tesselator.func_78375_b(0.0F, 0.0F, 1.0F);
		renderer.func_147734_d(block, 0.0, 0.0, 0.0, southIcon);
		tesselator.func_78381_a();

		tesselator.func_78382_b();
		tesselator.func_78375_b(-1.0F, 0.0F, 0.0F);
		renderer.func_147798_e(block, 0.0, 0.0, 0.0, westIcon);
		tesselator.func_78381_a();

		tesselator.func_78382_b();
		tesselator.func_78375_b(1.0F, 0.0F, 0.0F);
	}

}
