/*
 * Draws untextured rectangles with a vertical colour gradient through the shared Tessellator.
 */
package com.pribetix;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import javax.vecmath.Vector4d;

import net.minecraft.client.renderer.Tessellator;

import org.lwjgl.opengl.GL11;

@SideOnly(Side.CLIENT)
public class ShapeRenderer
{
	/**
	 * Fills the rectangle x1,y1 to x2,y2; colours are RGBA from 0 to 255, top along y1, bottom
	 * along y2.
	 */
	public static void drawBox(int x1, int y1, int x2, int y2, Vector4d top, Vector4d bottom)
	{
		Tessellator tessellator = Tessellator.field_78398_a;
		// Texturing is off so vertex colours show, and it is turned back on afterwards for later
		// textured drawing.
		GL11.glDisable(GL11.GL_TEXTURE_2D);
		tessellator.func_78382_b();
		setColor(tessellator, top);
		// Vertices go top right, top left, bottom left, bottom right. Each vertex takes the colour
		// set before it.
		tessellator.func_78377_a(x2, y1, 0.0D);
		tessellator.func_78377_a(x1, y1, 0.0D);
		setColor(tessellator, bottom);
		tessellator.func_78377_a(x1, y2, 0.0D);
		tessellator.func_78377_a(x2, y2, 0.0D);
		tessellator.func_78381_a();
		GL11.glEnable(GL11.GL_TEXTURE_2D);
	}

	private static void setColor(Tessellator tessellator, Vector4d color)
	{
		// Each channel is scaled to 0 to 1: 255 becomes 1.0 and 128 about 0.502.
		tessellator.func_78369_a((float)color.x / 255.0F, (float)color.y / 255.0F, (float)color.z / 255.0F, (float)color.w / 255.0F);
	}
}
