// Stand-in: Minecraft 1.7.10's NetworkManager, not the real game.
package net.minecraft.network;

public class NetworkManager {
}
