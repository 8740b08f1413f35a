// Stand-in: Minecraft 1.7.10's Packet, not the real game.
package net.minecraft.network;

public abstract class Packet {
}
