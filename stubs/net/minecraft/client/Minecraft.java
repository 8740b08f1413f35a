// Stand-in: Minecraft 1.7.10's client, not the real game: an 854x480 display.
package net.minecraft.client;

import net.minecraft.client.audio.SoundHandler;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.ScaledResolution;
import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.entity.player.EntityPlayer;

public class Minecraft {
	private static final Minecraft theMinecraft = new Minecraft();
	public final FontRenderer field_71466_p = new FontRenderer();
	public final TextureManager field_71446_o = new TextureManager();
	private final SoundHandler soundHandler = new SoundHandler();
	public int field_71443_c = 854;
	public int field_71440_d = 480;
	public EntityPlayer field_71439_g;
	public GuiScreen field_71462_r;

	public static Minecraft func_71410_x() { return theMinecraft; }

	public static boolean func_71379_u() { return true; }

	public SoundHandler func_147118_V() { return soundHandler; }

	/**
	 * A null screen stays null here; Minecraft shows the main menu when no world is loaded, or the
	 * death screen.
	 */
	public void func_147108_a(GuiScreen screen) {
		if (field_71462_r != null) field_71462_r.func_146281_b();
		field_71462_r = screen;
		if (screen instanceof GuiContainer) field_71439_g.field_71070_bA = ((GuiContainer) screen).field_147002_h;
		if (screen != null) {
			ScaledResolution resolution = new ScaledResolution(this, field_71443_c, field_71440_d);
			screen.func_146280_a(this, resolution.func_78326_a(), resolution.func_78328_b());
		}
	}
}
