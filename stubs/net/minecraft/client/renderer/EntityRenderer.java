// Stand-in: Minecraft 1.7.10's EntityRenderer, not the real game.
package net.minecraft.client.renderer;

public class EntityRenderer {
	public static boolean field_78517_a;
}
