package com.pribetix.common.packet;

import com.pribetix.FrameTileContainer;

import cpw.mods.fml.common.network.ByteBufUtils;
import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

import io.netty.buffer.ByteBuf;

import net.minecraft.client.Minecraft;
import net.minecraft.inventory.Container;
import net.minecraft.nbt.NBTTagCompound;

/**
 * From a server's layer to the same layer of the client's open container: its controls update.
 */
public class GuiUpdatePacket implements IMessage, IMessageHandler<GuiUpdatePacket, IMessage>
{
	private NBTTagCompound data;
	private boolean flag;
	private int layer;

	public GuiUpdatePacket()
	{
	}

	public GuiUpdatePacket(NBTTagCompound data, boolean flag, int layer)
	{
		this.data = data;
		this.flag = flag;
		this.layer = layer;
	}

	@Override
	public void fromBytes(ByteBuf buf)
	{
		data = ByteBufUtils.readTag(buf);
		flag = buf.readBoolean();
		layer = buf.readInt();
	}

	@Override
	public void toBytes(ByteBuf buf)
	{
		ByteBufUtils.writeTag(buf, data);
		buf.writeBoolean(flag);
		buf.writeInt(layer);
	}

	@Override
	public IMessage onMessage(GuiUpdatePacket packet, MessageContext context)
	{
		Container open = Minecraft.func_71410_x().field_71439_g.field_71070_bA;
		// The client may not show that container (yet), or no longer hold that layer.
		if (open instanceof FrameTileContainer && packet.layer < ((FrameTileContainer)open).layers.size())
		{
			((FrameTileContainer)open).layers.get(packet.layer).updateControls();
		}
		return null;
	}
}
