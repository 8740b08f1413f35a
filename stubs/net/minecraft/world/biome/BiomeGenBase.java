// Stand-in: Minecraft 1.7.10's BiomeGenBase, not the real game.
package net.minecraft.world.biome;

public class BiomeGenBase {
}
