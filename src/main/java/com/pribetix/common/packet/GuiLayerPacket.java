/*
 * Carries an NBT payload, a layer index and a close flag. toBytes and fromBytes use the same
 * order: tag, int, boolean. On the server, the handler takes the sender's open container. Only
 * when that container is a FrameTileContainer does it act: it either closes the indexed layer with
 * the data, or hands the data to that layer's handleMessage as message id 0.
 */
package com.pribetix.common.packet;

import com.pribetix.FrameTileContainer;
import com.pribetix.GuiLayer;

import cpw.mods.fml.common.network.ByteBufUtils;
import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

import io.netty.buffer.ByteBuf;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.nbt.NBTTagCompound;

/**
 * From a client's layer to the same layer of the sender's open container on the server: an update,
 * or a close.
 */
public class GuiLayerPacket implements IMessage, IMessageHandler<GuiLayerPacket, IMessage>
{
	private NBTTagCompound data;
	private int layer;
	private boolean close;

	/**
	 * The no-argument constructor lets the channel create an empty instance before fromBytes fills
	 * it.
	 */
	public GuiLayerPacket()
	{
	}

	public GuiLayerPacket(NBTTagCompound data, int layer, boolean close)
	{
		this.data = data;
		this.layer = layer;
		this.close = close;
	}

	@Override
	public void fromBytes(ByteBuf buf)
	{
		data = ByteBufUtils.readTag(buf);
		layer = buf.readInt();
		close = buf.readBoolean();
	}

	@Override
	public void toBytes(ByteBuf buf)
	{
		ByteBufUtils.writeTag(buf, data);
		buf.writeInt(layer);
		buf.writeBoolean(close);
	}

	@Override
	public IMessage onMessage(GuiLayerPacket packet, MessageContext context)
	{
		// The sending player is taken from the server connection the message arrived on.
		EntityPlayerMP sender = context.getServerHandler().field_147369_b;
		// Any other open container, or none, makes the packet do nothing.
		if (sender.field_71070_bA instanceof FrameTileContainer)
		{
			GuiLayer target = ((FrameTileContainer)sender.field_71070_bA).layers.get(packet.layer);
			if (packet.close)
			{
				target.close(packet.data, true);
			}
			else
			{
				target.handleMessage(0, packet.data, sender);
			}
		}
		// No reply message is sent.
		return null;
	}
}
