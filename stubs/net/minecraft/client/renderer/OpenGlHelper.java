// Stand-in: Minecraft 1.7.10's OpenGlHelper, not the real game.
package net.minecraft.client.renderer;

import org.lwjgl.opengl.GL14;

public class OpenGlHelper {
	public static void func_148821_a(int srcColor, int dstColor, int srcAlpha, int dstAlpha) { GL14.glBlendFuncSeparate(srcColor, dstColor, srcAlpha, dstAlpha); }
}
