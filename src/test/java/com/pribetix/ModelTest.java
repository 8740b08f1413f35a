/*
 * Tests block model rendering: Cube.rotate for every ForgeDirection, BlockModelRenderer writing
 * faces into RenderBlocks.faces, and DirectionRotationHelper turning the GL model-view matrix. The
 * painted block names each icon side/meta and gives distinct item and world colours, so a recorded
 * face shows which meta and tint the renderer used. Each face record holds side, icon, bounds,
 * colour and block at indexes 0 to 4. gl reads a matrix or colour back as 16 floats.
 */
package com.pribetix;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.nio.FloatBuffer;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.RenderBlocks;
import net.minecraft.init.Blocks;
import net.minecraft.util.IIcon;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.common.util.ForgeDirection;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.lwjgl.BufferUtils;
import org.lwjgl.opengl.GL11;

class ModelTest
{
	/**
	 * Compared only by identity, it marks faces drawn from an icon rather than from a block.
	 */
	static final IIcon PAINT = new IIcon() {};

	/**
	 * Icons named "side/meta", orange items, blue in the world where the meta there is 3.
	 */
	static final Block painted = new Block(Material.field_151576_e) {
		@Override
		public IIcon func_149691_a(int side, int meta)
		{
			// A new icon comes back on each call, so tests compare its text, not the object.
			return new IIcon() {
				@Override
				public String toString()
				{
					return side + "/" + meta;
				}
			};
		}

		@Override
		public int func_149741_i(int meta)
		{
			// 0xFF8000 splits into red 1, green 128/255 and blue 0, the GL colour expected after
			// renderCubeBlocks.
			return 0xFF8000;
		}

		@Override
		public int func_149720_d(IBlockAccess world, int x, int y, int z)
		{
			return world.func_72805_g(x, y, z) == 3 ? 0x0000FF : 0xFFFFFF;
		}
	};

	@BeforeAll
	static void start() throws Exception
	{
		Example.start();
	}

	static float[] gl(int name)
	{
		FloatBuffer buffer = BufferUtils.createFloatBuffer(16);
		GL11.glGetFloat(name, buffer);
		float[] values = new float[16];
		buffer.get(values);
		return values;
	}

	@Test
	void rotateTurnsTheEastHalfSlabAndKeepsItsMeta()
	{
		// Turning the east half slab moves that half to the face named by each direction: UP gives
		// y 0.5 to 1, WEST gives x 0 to 0.5, and EAST is unchanged.
		String[] expected = {
			"DOWN cube[0.0, 0.0, 0.0 -> 1.0, 0.5, 1.0]", "UP cube[0.0, 0.5, 0.0 -> 1.0, 1.0, 1.0]",
			"NORTH cube[0.0, 0.0, 0.0 -> 1.0, 1.0, 0.5]", "SOUTH cube[0.0, 0.0, 0.5 -> 1.0, 1.0, 1.0]",
			"WEST cube[0.0, 0.0, 0.0 -> 0.5, 1.0, 1.0]", "EAST cube[0.5, 0.0, 0.0 -> 1.0, 1.0, 1.0]"};
		for (int i = 0; i < 6; i++)
		{
			ForgeDirection direction = ForgeDirection.values()[i];
			Cube turned = Cube.rotate(new Cube(0.5, 0, 0, 1, 1, 1, painted, 3), direction);
			assertEquals(expected[i], direction + " " + turned);
			assertEquals(3, turned.meta);
			assertSame(painted, turned.block);
		}
	}

	@Test
	void renderCubesDrawsMetaCubesWithTheirMetaAndTurnsOthers()
	{
		World world = new World(false);
		world.func_147465_d(0, 0, 0, painted, 1, 3);
		RenderBlocks renderer = new RenderBlocks();
		renderer.field_147845_a = world;
		ArrayList<Cube> cubes = new ArrayList<>(List.of(new Cube(0.5, 0, 0, 1, 1, 1, PAINT), new Cube(0, 0, 0, 1, 0.5, 1, painted, 3)));
		RenderBlocks.faces.clear();
		BlockModelRenderer.renderCubes(cubes, 0, 0, 0, painted, renderer, ForgeDirection.UP);

		// Six faces per cube, the plain cube first. It is turned from the east half to the top
		// half and tinted white. The meta cube keeps its bounds and side/3 icons and is tinted
		// blue, though the world holds meta 1.
		assertEquals(12, RenderBlocks.faces.size());
		for (int side = 0; side < 6; side++)
		{
			Object[] plain = RenderBlocks.faces.get(side);
			Object[] meta = RenderBlocks.faces.get(side + 6);
			assertSame(PAINT, plain[1]);
			assertArrayEquals(new double[] {0, 0.5, 0, 1, 1, 1}, (double[])plain[2]);
			assertArrayEquals(new float[] {1, 1, 1}, (float[])plain[3]);
			assertEquals(side + "/3", meta[1].toString());
			assertArrayEquals(new double[] {0, 0, 0, 1, 0.5, 1}, (double[])meta[2]);
			assertArrayEquals(new float[] {0, 0, 1}, (float[])meta[3]);
		}
	}

	@Test
	void renderCubeBlocksTintsByMetaStandsStoneForAirAndKeepsTheMatrix()
	{
		RenderBlocks renderer = new RenderBlocks();
		GL11.glLoadIdentity();
		float[] matrix = gl(GL11.GL_MODELVIEW_MATRIX);
		RenderBlocks.faces.clear();
		BlockModelRenderer.renderCubeBlocks(renderer, new ArrayList<>(List.of(new Cube(0, 0, 0, 1, 1, 1, painted, 2))), Blocks.field_150350_a);
		assertArrayEquals(new float[] {1, 128 / 255.0F, 0, 1}, java.util.Arrays.copyOf(gl(GL11.GL_CURRENT_COLOR), 4), 1e-3F);
		BlockModelRenderer.renderCubeBlocks(renderer, new ArrayList<>(List.of(new Cube(0, 0, 0, 1, 1, 1, PAINT), new Cube())), Blocks.field_150350_a);

		// The model-view matrix must come back unchanged after both calls.
		assertArrayEquals(matrix, gl(GL11.GL_MODELVIEW_MATRIX));
		// Three cubes make 18 faces; for the third cube, a default Cube drawn with air, the
		// recorded block is expected to be Blocks.field_150348_b.
		assertEquals(18, RenderBlocks.faces.size());
		for (int side = 0; side < 6; side++)
		{
			assertEquals(side, RenderBlocks.faces.get(side)[0]);
			assertEquals(side + "/2", RenderBlocks.faces.get(side)[1].toString());
			assertSame(PAINT, RenderBlocks.faces.get(side + 6)[1]);
			assertSame(Blocks.field_150348_b, RenderBlocks.faces.get(side + 12)[4]);
		}
	}

	@Test
	void applyRotationTurnsTheMatrixAboutY()
	{
		GL11.glLoadIdentity();
		DirectionRotationHelper.applyRotation(ForgeDirection.NORTH);
		float[] matrix = gl(GL11.GL_MODELVIEW_MATRIX);
		// In column-major order, entries 0, 2 and 8 are the cosine, minus sine and sine of the
		// turn about Y, so 0, -1 and 1 mean 90 degrees for NORTH.
		assertEquals(-1, matrix[2], 1e-6);
		assertEquals(1, matrix[8], 1e-6);
		assertEquals(0, matrix[0], 1e-6);
		// Reset so the next test does not inherit the turn.
		GL11.glLoadIdentity();
	}
}
