// Stand-in: Minecraft 1.7.10's BlockAir, not the real game.
package net.minecraft.block;

import net.minecraft.block.material.Material;

public class BlockAir extends Block {
	protected BlockAir() { super(Material.field_151579_a); }
}
