// Stand-in: Minecraft 1.7.10's Slot, not the real game: it holds its stack itself.
package net.minecraft.inventory;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

public class Slot {
	public final IInventory field_75224_c;
	private ItemStack stack;

	public Slot(IInventory inventory) { field_75224_c = inventory; }

	public boolean func_75216_d() { return stack != null; }

	public ItemStack func_75211_c() { return stack; }

	public void func_75215_d(ItemStack stack) { this.stack = stack; }

	public void func_75218_e() {
	}

	public void func_82870_a(EntityPlayer player, ItemStack stack) {
	}
}
