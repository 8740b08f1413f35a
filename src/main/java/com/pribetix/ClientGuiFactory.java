/*
 * An abstract hook that builds the client-only container GUI for a player from an NBT compound.
 */
package com.pribetix;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;

public abstract class ClientGuiFactory {
    @SideOnly(Side.CLIENT)
    public abstract ContainerGui createClientGui(EntityPlayer player, NBTTagCompound tag);
}
