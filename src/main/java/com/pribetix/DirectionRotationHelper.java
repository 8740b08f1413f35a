/*
 * Turns a ForgeDirection into rotations. transformBounds rotates the renderer's current box bounds
 * about the block centre, and applyRotation applies the matching GL rotation. Both static
 * renderers are built once when the class loads and are shared by every caller.
 */
package com.pribetix;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.renderer.RenderBlocks;
import net.minecraft.util.Vec3;
import net.minecraftforge.common.util.ForgeDirection;

import org.lwjgl.opengl.GL11;

@SideOnly(Side.CLIENT)
public class DirectionRotationHelper
{
	/**
	 * One shared renderer and block renderer serve every renderCubes call.
	 */
	public static RenderBlocks sharedRenderer = RenderBlocks.getInstance();
	public static BlockRenderer sharedBlockRenderer = new BlockRenderer(sharedRenderer);

	/**
	 * Corners are shifted by -0.5 so CubeRotator.rotate turns them about the block centre, then
	 * shifted back. Rotation can swap a min with its max, so each axis is reordered: if x 0..0.25
	 * becomes -0.5..-0.25 and is then negated, it ends as 1.0..0.75 and is stored as 0.75..1.0.
	 */
	public static void transformBounds(RenderBlocks renderer, ForgeDirection direction)
	{
		double minX = renderer.field_147859_h - 0.5D;
		double minY = renderer.field_147855_j - 0.5D;
		double minZ = renderer.field_147851_l - 0.5D;
		double maxX = renderer.field_147861_i - 0.5D;
		double maxY = renderer.field_147857_k - 0.5D;
		double maxZ = renderer.field_147853_m - 0.5D;

		Vec3 min = CubeRotator.rotate(Vec3.func_72443_a(minX, minY, minZ), direction);
		Vec3 max = CubeRotator.rotate(Vec3.func_72443_a(maxX, maxY, maxZ), direction);

		min = min.func_72441_c(0.5D, 0.5D, 0.5D);
		max = max.func_72441_c(0.5D, 0.5D, 0.5D);

		if (min.field_72450_a < max.field_72450_a)
		{
			renderer.field_147859_h = min.field_72450_a;
			renderer.field_147861_i = max.field_72450_a;
		}
		else
		{
			renderer.field_147859_h = max.field_72450_a;
			renderer.field_147861_i = min.field_72450_a;
		}

		if (min.field_72448_b < max.field_72448_b)
		{
			renderer.field_147855_j = min.field_72448_b;
			renderer.field_147857_k = max.field_72448_b;
		}
		else
		{
			renderer.field_147855_j = max.field_72448_b;
			renderer.field_147857_k = min.field_72448_b;
		}

		if (min.field_72449_c < max.field_72449_c)
		{
			renderer.field_147851_l = min.field_72449_c;
			renderer.field_147853_m = max.field_72449_c;
		}
		else
		{
			renderer.field_147851_l = max.field_72449_c;
			renderer.field_147853_m = min.field_72449_c;
		}
	}

	/**
	 * direction must not be null, because switching on a null enum throws. Horizontal directions
	 * only choose a Y angle. UP and DOWN apply two rotations and leave the Y angle at 0, and
	 * UNKNOWN also leaves it at 0.
	 */
	public static void applyRotation(ForgeDirection direction)
	{
		int rotation = 0;

		switch (direction)
		{
			case EAST:
				rotation = 0;
				break;
			case NORTH:
				rotation = 90;
				break;
			case SOUTH:
				rotation = 270;
				break;
			case WEST:
				rotation = 180;
				break;
			case UP:
				GL11.glRotated( 90.0D, 1.0D, 0.0D, 0.0D);
				GL11.glRotated(-90.0D, 0.0D, 0.0D, 1.0D);
				break;
			case DOWN:
				GL11.glRotated(-90.0D, 1.0D, 0.0D, 0.0D);
				GL11.glRotated(-90.0D, 0.0D, 0.0D, 1.0D);
				break;
			default:
				break;
		}

		GL11.glRotated( rotation, 0.0D, 1.0D, 0.0D);
	}
}
