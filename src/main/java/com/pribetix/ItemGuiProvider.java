/*
 * Lets an item supply both halves of its GUI from the player, stack, world and a block position: a
 * client-only ContainerGui and a GuiLayer for the server.
 */
package com.pribetix;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public interface ItemGuiProvider {
    @SideOnly(Side.CLIENT)
    ContainerGui createClientGui(EntityPlayer player, ItemStack stack, World world, int x, int y, int z);
    GuiLayer createServerGui(EntityPlayer player, ItemStack stack, World world, int x, int y, int z);
}
