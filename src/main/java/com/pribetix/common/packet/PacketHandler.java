/*
 * Sets up one network channel named pribetix. register must run before anything is sent;
 * PribetixMod calls it in pre-init. Discriminator 0 carries layer packets handled on the server,
 * and 1 carries update packets handled on the client.
 */
package com.pribetix.common.packet;

import cpw.mods.fml.common.network.NetworkRegistry;
import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.SimpleNetworkWrapper;
import cpw.mods.fml.relauncher.Side;

import net.minecraft.entity.player.EntityPlayerMP;

public class PacketHandler
{
	public static final SimpleNetworkWrapper CHANNEL = NetworkRegistry.INSTANCE.newSimpleChannel("pribetix");

	public static void register()
	{
		CHANNEL.registerMessage(GuiLayerPacket.class, GuiLayerPacket.class, 0, Side.SERVER);
		CHANNEL.registerMessage(GuiUpdatePacket.class, GuiUpdatePacket.class, 1, Side.CLIENT);
	}

	public static void sendPacketToServer(IMessage packet)
	{
		CHANNEL.sendToServer(packet);
	}

	public static void sendPacketToPlayer(IMessage packet, EntityPlayerMP player)
	{
		CHANNEL.sendTo(packet, player);
	}
}
