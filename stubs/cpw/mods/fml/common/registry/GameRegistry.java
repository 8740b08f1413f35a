// Stand-in: FML's GameRegistry, not the real FML.
package cpw.mods.fml.common.registry;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.tileentity.TileEntity;

public class GameRegistry {
	public static final Map<String, Class<? extends TileEntity>> tileEntities = new HashMap<>();

	/**
	 * The name is ignored here; FML registers the block under it.
	 */
	public static Block registerBlock(Block block, String name) {
		Item.registerBlockItem(block);
		return block;
	}

	public static void registerTileEntity(Class<? extends TileEntity> type, String id) { tileEntities.put(id, type); }
}
