// Stand-in: Minecraft 1.7.10's ChunkCoordinates, not the real game.
package net.minecraft.util;

public class ChunkCoordinates {
}
