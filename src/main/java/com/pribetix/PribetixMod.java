/*
 * Mod entry point. Pre-init registers the frame block and its tile entity, the packet channel, and
 * this object as the GUI handler; server start adds the make-frame command. Both GUI callbacks
 * cast the block at the position to ItemGuiProvider and its tile to FrameTileEntity. The server
 * callback wraps the server layer in a FrameTileContainer and records it in ContainerRegistry. The
 * client callback gives GuiHost both the client screen and a server layer built locally.
 */
package com.pribetix;

import com.pribetix.common.packet.PacketHandler;

import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.event.FMLServerStartingEvent;
import cpw.mods.fml.common.network.IGuiHandler;
import cpw.mods.fml.common.network.NetworkRegistry;
import cpw.mods.fml.common.registry.GameRegistry;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

@Mod(modid = "pribetix")
public class PribetixMod implements IGuiHandler
{
	@Mod.Instance("pribetix")
	public static PribetixMod instance;

	@Mod.EventHandler
	public void preInit(FMLPreInitializationEvent event)
	{
		GameRegistry.registerBlock(FrameBlocks.frameBlock, "frame");
		GameRegistry.registerTileEntity(FrameTileEntity.class, "pribetix.frame");
		PacketHandler.register();
		// PacketHandler.register runs before this, so the channel has its messages before any GUI
		// opens.
		NetworkRegistry.INSTANCE.registerGuiHandler(this, this);
	}

	@Mod.EventHandler
	public void serverStarting(FMLServerStartingEvent event)
	{
		event.registerServerCommand(new MakeFrameCommand());
	}

	@Override
	public Object getServerGuiElement(int id, EntityPlayer player, World world, int x, int y, int z)
	{
		ItemGuiProvider provider = (ItemGuiProvider)world.func_147439_a(x, y, z);
		FrameTileContainer container = new FrameTileContainer(player, (FrameTileEntity)world.func_147438_o(x, y, z),
			provider.createServerGui(player, player.func_70694_bm(), world, x, y, z));
		// Each opened container is recorded; FrameTest expects closing it to remove it again.
		ContainerRegistry.containers.add(container);
		return container;
	}

	@Override
	public Object getClientGuiElement(int id, EntityPlayer player, World world, int x, int y, int z)
	{
		ItemGuiProvider provider = (ItemGuiProvider)world.func_147439_a(x, y, z);
		return new GuiHost(player, (FrameTileEntity)world.func_147438_o(x, y, z),
			provider.createClientGui(player, player.func_70694_bm(), world, x, y, z),
			provider.createServerGui(player, player.func_70694_bm(), world, x, y, z));
	}
}
