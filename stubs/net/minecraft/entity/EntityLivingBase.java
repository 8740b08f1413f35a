// Stand-in: Minecraft 1.7.10's EntityLivingBase, not the real game.
package net.minecraft.entity;

public abstract class EntityLivingBase extends Entity {
}
