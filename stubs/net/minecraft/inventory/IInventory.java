// Stand-in: Minecraft 1.7.10's IInventory, not the real game.
package net.minecraft.inventory;

public interface IInventory {
}
