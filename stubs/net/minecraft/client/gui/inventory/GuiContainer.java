// Stand-in: Minecraft 1.7.10's GuiContainer, not the real game: a 176x166 panel centred on screen.
package net.minecraft.client.gui.inventory;

import net.minecraft.client.gui.GuiScreen;
import net.minecraft.inventory.Container;

import org.lwjgl.opengl.GL11;

public abstract class GuiContainer extends GuiScreen {
	public Container field_147002_h;
	protected int field_147003_i;
	protected int field_147009_r;

	public GuiContainer(Container container) { field_147002_h = container; }

	@Override
	public void func_73866_w_() {
		field_147003_i = (field_146294_l - 176) / 2;
		field_147009_r = (field_146295_m - 166) / 2;
	}

	@Override
	public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
		// Draws no slots, items or tooltips, unlike Minecraft, which draws them between background
		// and foreground.
		func_146276_q_();
		func_146976_a(partialTicks, mouseX, mouseY);
		GL11.glPushMatrix();
		GL11.glTranslatef(field_147003_i, field_147009_r, 0);
		func_146979_b(mouseX, mouseY);
		GL11.glPopMatrix();
	}

	protected void func_146979_b(int mouseX, int mouseY) {
	}

	protected abstract void func_146976_a(float partialTicks, int mouseX, int mouseY);
}
