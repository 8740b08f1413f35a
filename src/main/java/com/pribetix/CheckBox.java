/*
 * A toggle control drawn as a grey box with a black border, an "x" when checked and a label to its
 * right; each click calls onClick and then flips checked.
 */
package com.pribetix;

import javax.vecmath.Vector4d;

import net.minecraft.client.gui.FontRenderer;

public class CheckBox extends EventSource {
    private static final int BOX_SIZE = 7;
    private final String label;
    public boolean checked;
    
    public CheckBox(String name, String title, int x, int y, boolean value) {
        // The width is the 7-pixel box plus the label's rendered width plus a 3-pixel gap,
        // measured once at construction.
        super(name, x, y, BOX_SIZE+mc.field_71466_p.func_78256_a(title)+3, 15);
        checked = value;
        label = title;
    }
    
    public CheckBox(String name, int x, int y, boolean value)
    {
    	this(name, name, x, y, value);
    }
    
    @Override
    public void render(FontRenderer renderer) {
    	Vector4d black = new Vector4d(0, 0, 0, 255);
        ShapeRenderer.drawBox(0, 3, BOX_SIZE, BOX_SIZE+3, black, black);
        Vector4d color = new Vector4d(140, 140, 140, 255);
        ShapeRenderer.drawBox(1, 4, BOX_SIZE-1, BOX_SIZE+2, color, color);
        if(checked)
        	renderer.func_78276_b("x", 1, 2, 0xE0E0E0);
        renderer.func_78261_a(label, BOX_SIZE+3, 3, 0xE0E0E0);
    }
    
    @Override
    public boolean mouseClicked(int posX, int posY, int button) {
        onClick();
        // The flip comes after onClick, so anything run during onClick still sees the old value.
        checked = !checked;
        return true;
    }
}
