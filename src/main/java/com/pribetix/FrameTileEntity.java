/*
 * Holds one frame's settings and writes and reads them under fixed NBT keys. The description
 * packet reuses that same write, so a client copy gets identical fields through onDataPacket. sync
 * asks the world to resend the block and marks the tile changed. canAccess passes the permission
 * check for this position to the protection handler.
 */
package com.pribetix;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.Packet;
import net.minecraft.network.play.server.S35PacketUpdateTileEntity;
import net.minecraft.tileentity.TileEntity;

public class FrameTileEntity extends TileEntity
{
	public String url = "";
	public String creator = "";
	public float x;
	public float y;
	public int renderDistance;
	public byte posX;
	public byte posY;
	public float transparency;
	public boolean visibleFrame;
	public boolean flipped;
	public byte headPos;

	@Override
	public void func_145841_b(NBTTagCompound tag)
	{
		// Calling super first keeps the tile's id and position in the tag next to the settings.
		super.func_145841_b(tag);
		tag.func_74778_a("url", url);
		tag.func_74778_a("creator", creator);
		// Fields x and y are saved as sizeX and sizeY, the keys that FrameBlock reads from the
		// item.
		tag.func_74776_a("sizeX", x);
		tag.func_74776_a("sizeY", y);
		tag.func_74768_a("render", renderDistance);
		tag.func_74774_a("posX", posX);
		tag.func_74774_a("posY", posY);
		tag.func_74776_a("transparency", transparency);
		tag.func_74757_a("visibleFrame", visibleFrame);
		tag.func_74757_a("flipped", flipped);
		tag.func_74774_a("headPos", headPos);
	}

	@Override
	public void func_145839_a(NBTTagCompound tag)
	{
		super.func_145839_a(tag);
		url = tag.func_74779_i("url");
		creator = tag.func_74779_i("creator");
		x = tag.func_74760_g("sizeX");
		y = tag.func_74760_g("sizeY");
		renderDistance = tag.func_74762_e("render");
		posX = tag.func_74771_c("posX");
		posY = tag.func_74771_c("posY");
		transparency = tag.func_74760_g("transparency");
		visibleFrame = tag.func_74767_n("visibleFrame");
		flipped = tag.func_74767_n("flipped");
		headPos = tag.func_74771_c("headPos");
	}

	@Override
	public Packet func_145844_m()
	{
		NBTTagCompound tag = new NBTTagCompound();
		func_145841_b(tag);
		// The packet's type argument is 0, and onDataPacket reads the tag whatever the type.
		return new S35PacketUpdateTileEntity(field_145851_c, field_145848_d, field_145849_e, 0, tag);
	}

	@Override
	public void onDataPacket(NetworkManager net, S35PacketUpdateTileEntity packet)
	{
		// The full read also sets the client copy's position from the server's tag.
		func_145839_a(packet.func_148857_g());
	}

	/**
	 * Sends the settings to the clients and marks them for saving.
	 */
	public void sync()
	{
		// Marks this block for resending, which makes clients ask for the description packet
		// again.
		field_145850_b.func_147471_g(field_145851_c, field_145848_d, field_145849_e);
		func_70296_d();
	}

	public boolean canAccess(EntityPlayer player)
	{
		return ProviderHolder.instance.allowInteract(player, field_145851_c, field_145848_d, field_145849_e);
	}
}
