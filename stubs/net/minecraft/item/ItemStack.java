// Stand-in: Minecraft 1.7.10's ItemStack, not the real game.
package net.minecraft.item;

import net.minecraft.nbt.NBTTagCompound;

public class ItemStack {
	private final Item item;
	public int field_77994_a = 1;
	private NBTTagCompound tag;

	public ItemStack(Item item) { this.item = item; }

	public Item func_77973_b() { return item; }

	public NBTTagCompound func_77978_p() { return tag; }

	public ItemStack func_151001_c(String name) {
		if (tag == null) tag = new NBTTagCompound();
		// Replaces the whole display compound and drops any lore, unlike Minecraft, which only
		// sets its Name.
		NBTTagCompound display = new NBTTagCompound();
		display.func_74778_a("Name", name);
		tag.func_74782_a("display", display);
		return this;
	}

	public ItemStack func_77946_l() {
		ItemStack copy = new ItemStack(item);
		copy.field_77994_a = field_77994_a;
		copy.tag = tag == null ? null : tag.func_74737_b();
		return copy;
	}
}
