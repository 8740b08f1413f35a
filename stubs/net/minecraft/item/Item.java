// Stand-in: Minecraft 1.7.10's Item, not the real game: one item for each registered block.
package net.minecraft.item;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.Block;

public class Item {
	private static final Map<Block, Item> blockItems = new HashMap<>();

	public static Item func_150898_a(Block block) { return blockItems.get(block); }

	public static void registerBlockItem(Block block) { blockItems.put(block, new Item()); }
}
