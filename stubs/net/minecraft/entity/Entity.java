// Stand-in: Minecraft 1.7.10's Entity, not the real game.
package net.minecraft.entity;

public abstract class Entity {
}
