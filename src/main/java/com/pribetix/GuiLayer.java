/*
 * One layer of a GUI kept in its owner's layers list, whose position there identifies the layer in
 * the packets it sends. Each layer creates and registers its own GuiState on construction; setup
 * runs the subclass init and then points every listed control back at the layer, and close tears
 * controls and state down before removing the layer. owner must be set before any method that
 * looks up the layer index.
 */
package com.pribetix;

import com.pribetix.common.packet.GuiLayerPacket;
import com.pribetix.common.packet.GuiUpdatePacket;
import com.pribetix.common.packet.PacketHandler;

import cpw.mods.fml.common.FMLCommonHandler;

import java.util.ArrayList;
import java.util.Iterator;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.nbt.NBTTagCompound;

public abstract class GuiLayer
{
  public EntityPlayer player;
  public FrameTileContainer owner;
  public ArrayList<GuiComponent> controls = new ArrayList<>();

  private final GuiState state;

  public GuiLayer(EntityPlayer player)
  {
    this.player = player;
    this.state = new GuiState();
    this.state.register(this);
  }

  private int getLayerIndex()
  {
    return this.owner.layers.indexOf(this);
  }

  public void close(NBTTagCompound data, boolean blocked)
  {
    if (!blocked) {
      // The packet is built before the remove below, since afterwards indexOf would give -1.
      PacketHandler.sendPacketToServer(new GuiLayerPacket(data, getLayerIndex(), true));
    }
    clearControls();
    this.owner.layers.remove(this);
  }

  public void sendLayerUpdate(NBTTagCompound data, boolean blocked) {
    if (!blocked)
      PacketHandler.sendPacketToServer(new GuiLayerPacket(data, getLayerIndex(), false));
  }

  void setup()
  {
    init();
    // Only controls already in the list once init returns get their layer set; controls added
    // later keep whatever layer they had.
    attachControls();
  }

  private void attachControls() {
    Iterator<GuiComponent> iter = this.controls.iterator();
    while (iter.hasNext()) {
      GuiComponent control = iter.next();
      control.layer = this;
    }
  }

  public abstract void init();

  public abstract void handleMessage(int id, NBTTagCompound data, EntityPlayer sender);

  void clearControls()
  {
    for (GuiComponent control : this.controls) {
      control.onClose();
    }
    this.state.clearListeners();
  }

  void syncToClient()
  {
    // Only the server side sends, and player must then be an EntityPlayerMP or the cast throws.
    if (FMLCommonHandler.instance().getEffectiveSide().isServer())
      PacketHandler.sendPacketToPlayer(new GuiUpdatePacket(new NBTTagCompound(), true, getLayerIndex()), (EntityPlayerMP)this.player);
  }

  public void updateControls()
  {
    for (GuiComponent control : this.controls) {
      control.update();
    }
  }
}
