/*
 * A container that holds a list of GuiLayer objects, starting with the one passed to the
 * constructor. The periodic hook func_75142_b refreshes every layer's controls after the base
 * class runs. On close, each layer's controls are cleared and the container removes itself from
 * ContainerRegistry.containers.
 */
package com.pribetix;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.ArrayList;
import java.util.Iterator;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ChunkCoordinates;

public class FrameTileContainer extends Container
{
	public ArrayList<GuiLayer> layers;
	public ChunkCoordinates position;
	public FrameTileEntity tileEntity;
	@SideOnly(Side.CLIENT)
	public GuiHost owner;

	/**
	 * owner and tileEntity are set before setup(), and the layer is added before syncToClient();
	 * position stays null.
	 */
	public FrameTileContainer(EntityPlayer player, FrameTileEntity te, GuiLayer subContainer)
	{
		layers = new ArrayList<>();
		position = null;
		subContainer.owner = this;
		tileEntity = te;
		subContainer.setup();
		layers.add(subContainer);
		subContainer.syncToClient();
	}

	/**
	 * The first slot backed by an InventoryPlayer splits the list: slots from that index on move
	 * toward the range [0, playerInv), and earlier slots move toward [playerInv, size). It returns
	 * a copy of the stack as it was before the move, or null when nothing moved.
	 */
	public ItemStack func_82846_b(EntityPlayer player, int index)
	{
		ItemStack itemstack = null;
		// index must lie inside the slot list, or get throws.
		Slot slot = (Slot)field_75151_b.get(index);
		int playerInv = -1;

		int i;
		for(i = 0; i < field_75151_b.size(); ++i)
		{
			if(field_75151_b.get(i) instanceof Slot && ((Slot)field_75151_b.get(i)).field_75224_c instanceof InventoryPlayer && playerInv == -1)
			{
				playerInv = i;
			}
		}

		// Without any player-inventory slot, nothing is moved and null is returned.
		if(slot != null && slot.func_75216_d() && playerInv != -1)
		{
			ItemStack slotStack = slot.func_75211_c();
			itemstack = slotStack.func_77946_l();

			if(index >= playerInv)
			{
				if(!func_75135_a(slotStack, 0, playerInv, false))
				{
					return null;
				}
			}
			else if(!func_75135_a(slotStack, playerInv, field_75151_b.size(), false))
			{
				return null;
			}

			// An emptied stack clears the slot rather than leaving a size-0 stack in it.
			if(slotStack.field_77994_a == 0)
			{
				slot.func_75215_d(null);
			}
			else
			{
				slot.func_75218_e();
			}

			if(slotStack.field_77994_a == itemstack.field_77994_a)
			{
				return null;
			}

			slot.func_82870_a(player, slotStack);
		}

		return itemstack;
	}

	protected boolean func_75135_a(ItemStack stack, int startIndex, int endIndex, boolean reverse)
	{
		return reverse;
	}

	public boolean func_75145_c(EntityPlayer player)
	{
		// Both the tile entity and MediaUtils must allow the player.
		return tileEntity.canAccess(player) && MediaUtils.canUse(player);
	}

	@Override
	public void func_75142_b()
	{
		super.func_75142_b();
		Iterator<GuiLayer> iterator = layers.iterator();

		while(iterator.hasNext())
		{
			GuiLayer layer = iterator.next();
			layer.updateControls();
		}
	}

	@Override
	public void func_75134_a(EntityPlayer player)
	{
		super.func_75134_a(player);
		Iterator<GuiLayer> iterator = layers.iterator();

		while(iterator.hasNext())
		{
			GuiLayer layer = iterator.next();
			layer.clearControls();
		}

		ContainerRegistry.containers.remove(this);
	}
}
