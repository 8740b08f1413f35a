/*
 * Turns a cube about a pivot for a chosen RotationDirection. It shifts both corners by the pivot,
 * rotates each corner as a Vec3, shifts them back with func_72441_c, and then reorders each axis
 * so that min is below max. Each case of the vector rotation either swaps two components and
 * negates one, or negates two.
 */
package com.pribetix;

import net.minecraft.util.Vec3;
import net.minecraftforge.common.util.ForgeDirection;

public class CubeRotator {
	public static Vec3 rotate(Vec3 vector, ForgeDirection up) {
		return CubeRotator.rotate(vector, RotationDirection.fromForgeDirection(up));
	}

	/**
	 * Writes the new components into the vector it was given and returns that same vector. The
	 * originals are read first, so a swap never uses an overwritten value. Any direction without a
	 * case leaves the vector unchanged. For DOWN, (1, 0, 0) becomes (0, -1, 0).
	 */
	private static Vec3 rotate(Vec3 vector, RotationDirection up) {
		double x = vector.field_72450_a;
		double y = vector.field_72448_b;
		double z = vector.field_72449_c;

		switch (up) {
			case DOWN:
				// noinspection SuspiciousNameCombination
				vector.field_72450_a = y;
				vector.field_72448_b = -x;
				break;
			case UP:
				vector.field_72450_a = -y;
				vector.field_72448_b = x;
				break;
			case WEST:
				vector.field_72450_a = -x;
				vector.field_72449_c = -z;
				break;
			case NORTH:
				vector.field_72450_a = z;
				vector.field_72449_c = -x;
				break;
			default: break;
			case SOUTH:
				vector.field_72450_a = -z;
				vector.field_72449_c = x;
				break;
			case UPX:
				vector.field_72449_c = -y;
				vector.field_72448_b = z;
				break;
			case DOWNX:
				vector.field_72449_c = y;
				vector.field_72448_b = -z;
				break;
		}

		return vector;
	}

	static void rotate(Cube cube, RotationDirection up, Vec3 pivot) {
		double minX = cube.minX, minY = cube.minY, minZ = cube.minZ;
		double maxX = cube.maxX, maxY = cube.maxY, maxZ = cube.maxZ;

		// A null pivot rotates about the origin.
		if (pivot != null) {
			minX -= pivot.field_72450_a;
			minY -= pivot.field_72448_b;
			minZ -= pivot.field_72449_c;

			maxX -= pivot.field_72450_a;
			maxY -= pivot.field_72448_b;
			maxZ -= pivot.field_72449_c;
		}

		Vec3 min = rotate(Vec3.func_72443_a(minX, minY, minZ), up);
		Vec3 max = rotate(Vec3.func_72443_a(maxX, maxY, maxZ), up);

		if (pivot != null) {
			min = min.func_72441_c(pivot.field_72450_a, pivot.field_72448_b, pivot.field_72449_c);
			max = max.func_72441_c(pivot.field_72450_a, pivot.field_72448_b, pivot.field_72449_c);
		}

		// Rotation can flip an axis. With DOWN, pivot-relative corners (-0.5,-0.5,-0.5) and
		// (0.5,0,0.5) become (-0.5,0.5,-0.5) and (0,-0.5,0.5), so the Y values arrive reversed and
		// are swapped here.
		if (min.field_72450_a < max.field_72450_a) {
			cube.minX = min.field_72450_a;
			cube.maxX = max.field_72450_a;
		} else {
			cube.minX = max.field_72450_a;
			cube.maxX = min.field_72450_a;
		}

		if (min.field_72448_b < max.field_72448_b) {
			cube.minY = min.field_72448_b;
			cube.maxY = max.field_72448_b;
		} else {
			cube.minY = max.field_72448_b;
			cube.maxY = min.field_72448_b;
		}

		if (min.field_72449_c < max.field_72449_c) {
			cube.minZ = min.field_72449_c;
			cube.maxZ = max.field_72449_c;
		} else {
			cube.minZ = max.field_72449_c;
			cube.maxZ = min.field_72449_c;
		}
	}
}
