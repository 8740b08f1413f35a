/*
 * Describes an axis-aligned box by its min and max corners, optionally tagged with an icon, a
 * block and a meta value, and turns it into an AxisAlignedBB. Rotation copies the cube and hands
 * the copy to CubeRotator, so the cube passed in is left unchanged.
 */
package com.pribetix;

import net.minecraft.block.Block;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.IIcon;
import net.minecraft.util.Vec3;
import net.minecraftforge.common.util.ForgeDirection;

public class Cube {
	public double minX;
	public double minY;
	public double minZ;

	public double maxX;
	public double maxY;
	public double maxZ;

	public IIcon icon;
	public Block block;
	/**
	 * Stays -1 unless the constructor taking a meta argument sets it.
	 */
	public int meta = -1;

	public Cube(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
		this.minX = minX;
		this.minY = minY;
		this.minZ = minZ;

		this.maxX = maxX;
		this.maxY = maxY;
		this.maxZ = maxZ;
	}

	public Cube() {
		// Spans the unit cube from (0,0,0) to (1,1,1).
		this(0D, 0D, 0D, 1D, 1D, 1D);
	}

	/**
	 * Copies the bounds along with the block, icon and meta references, so a rotated copy keeps
	 * the source's tags.
	 */
	private Cube(Cube other) {
		this(other.minX, other.minY, other.minZ, other.maxX, other.maxY, other.maxZ, other);
	}

	private Cube(double minX, double minY, double minZ, double maxX, double maxY, double maxZ, Cube source) {
		this(minX, minY, minZ, maxX, maxY, maxZ);
		this.block = source.block;
		this.icon = source.icon;
		this.meta = source.meta;
	}

	public Cube(double minX, double minY, double minZ, double maxX, double maxY, double maxZ, IIcon icon) {
		this(minX, minY, minZ, maxX, maxY, maxZ);
		this.icon = icon;
	}

	public Cube(double minX, double minY, double minZ, double maxX, double maxY, double maxZ, Block block) {
		this(minX, minY, minZ, maxX, maxY, maxZ);
		this.block = block;
	}

	public Cube(double minX, double minY, double minZ, double maxX, double maxY, double maxZ, Block block, int meta) {
		this(minX, minY, minZ, maxX, maxY, maxZ);
		this.block = block;
		this.meta = meta;
	}

	// ForgeDirection to describe where is the up side
	public static Cube rotate(Cube cube, ForgeDirection up) {
		// Pivots about (0.5, 0.5, 0.5), the centre of the default unit cube.
		return Cube.rotate(cube, up, Vec3.func_72443_a(0.5D, 0.5D, 0.5D));
	}

	private static Cube rotate(Cube cube, ForgeDirection up, Vec3 pivot) {
		return Cube.rotate(cube, RotationDirection.fromForgeDirection(up), pivot);
	}

	private static Cube rotate(Cube cube, RotationDirection up, Vec3 pivot) {
		// The copy is rotated in place by CubeRotator and then returned.
		Cube result = new Cube(cube);
		CubeRotator.rotate(result, up, pivot);
		return result;
	}

	@Override
	public String toString() {
		return "cube[" + this.minX + ", " + this.minY + ", " + this.minZ
			+ " -> " + this.maxX + ", " + this.maxY + ", " + this.maxZ + "]";
	}

	public AxisAlignedBB getBoundingBox() {
		return AxisAlignedBB.func_72330_a(this.minX, this.minY, this.minZ, this.maxX, this.maxY, this.maxZ);
	}
}
