// Stand-in: Minecraft 1.7.10's GuiScreen, not the real game. It takes input through its click,
// drag and release calls; escape closes it.
package net.minecraft.client.gui;

import net.minecraft.client.Minecraft;

public class GuiScreen extends Gui {
	public Minecraft field_146297_k;
	public FontRenderer field_146289_q;
	public int field_146294_l;
	public int field_146295_m;

	public void func_146280_a(Minecraft mc, int width, int height) {
		field_146297_k = mc;
		field_146289_q = mc.field_71466_p;
		field_146294_l = width;
		field_146295_m = height;
		func_73866_w_();
	}

	public void func_73866_w_() {
	}

	public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
	}

	/**
	 * Draws one flat rectangle whatever the tint, unlike Minecraft, which draws a gradient or the
	 * tiled background.
	 */
	public void func_146270_b(int tint) { func_73734_a(0, 0, field_146294_l, field_146295_m, 0xC0101010); }

	public void func_146276_q_() { func_146270_b(0); }

	protected void func_73869_a(char character, int key) {
		if (key == 1) field_146297_k.func_147108_a(null);
	}

	public void func_146269_k() {
	}

	protected void func_73864_a(int x, int y, int button) {
	}

	protected void func_146273_a(int x, int y, int button, long time) {
	}

	protected void func_146286_b(int x, int y, int state) {
	}

	public void func_146281_b() {
	}
}
