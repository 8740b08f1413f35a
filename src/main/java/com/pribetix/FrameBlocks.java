/*
 * Holds the single frame block that PribetixMod registers as "frame".
 */
package com.pribetix;

import net.minecraft.block.Block;

public class FrameBlocks
{
	public static final Block frameBlock = new FrameBlock();
}
