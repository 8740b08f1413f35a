// Stand-in: Minecraft 1.7.10's Container, not the real game: it has nothing of its own to send or
// drop.
package net.minecraft.inventory;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

public abstract class Container {
	public List<Slot> field_75151_b = new ArrayList<>();

	public void func_75142_b() {
	}

	public void func_75134_a(EntityPlayer player) {
	}

	protected boolean func_75135_a(ItemStack stack, int startIndex, int endIndex, boolean reverse) { return false; }

	public abstract boolean func_75145_c(EntityPlayer player);
}
