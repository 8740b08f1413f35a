/*
 * Rotation directions. fromForgeDirection maps by constant name, so valueOf throws
 * IllegalArgumentException for a ForgeDirection with no same-named constant.
 */
package com.pribetix;

import net.minecraftforge.common.util.ForgeDirection;

public enum RotationDirection
{
	DOWN, UP, NORTH, SOUTH, WEST, EAST, UPX, DOWNX;

	public static RotationDirection fromForgeDirection(ForgeDirection direction)
	{
		return valueOf(direction.name());
	}
}
