/*
 * Draws a clickable text button as a translucent dark rectangle with a tinted overlay while
 * hovered, and centres its caption inside. A click calls onClick and reports the click as
 * consumed.
 */
package com.pribetix;

import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.Gui;
import net.minecraft.client.renderer.OpenGlHelper;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

public class CaptionButton extends EventSource {
    private static final ResourceLocation WIDGETS_TEXTURE = new ResourceLocation("textures/gui/widgets.png");
    String caption;
    
    public CaptionButton(String name, String caption, int x, int y, int width) {
        // The height is fixed at 21 pixels; only the width is chosen by the caller.
        super(name, x, y, width, 21);
        this.caption = caption;
    }

    @Override
    public void render(FontRenderer renderer) {
        Gui.func_73734_a(0, -1, width, height, 0x36000000);

        int textColor = 14737632;
        if (this.isHovered()) {
            Gui.func_73734_a(0, -1, width, height, 0x22900400);
            textColor = 12737632;
        }

        GL11.glEnable(GL11.GL_BLEND);
        OpenGlHelper.func_148821_a(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA, GL11.GL_ONE, GL11.GL_ZERO);
        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);

        
        // The caption is centred horizontally by half its rendered width, and vertically assuming
        // text 8 pixels tall; a height of 21 gives y = (21 - 8) / 2 = 6.
        renderer.func_78276_b(caption, width / 2 - (renderer.func_78256_a(caption) / 2), (height - 8) / 2, textColor);
    }
    
    @Override
    public boolean mouseClicked(int posX, int posY, int button) {
        onClick();
        return true;
    }
}
