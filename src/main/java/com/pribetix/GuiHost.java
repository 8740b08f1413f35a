/*
 * A container screen that hosts one ContainerGui. The constructor links the GUI, its server-side
 * layer and a FrameTileContainer, then builds the control tree. The screen draws a fixed 372x261
 * panel texture and hands control drawing, keys, wheel, movement, presses, drags and releases to
 * the hosted GUI. Keys reach the default screen handling only when the GUI does not consume them,
 * and closing the screen disposes the GUI's controls.
 */
package com.pribetix;

import java.util.Objects;

import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.input.Mouse;
import org.lwjgl.opengl.GL11;

public class GuiHost extends GuiContainer {
    private static final ResourceLocation GUI_TEXTURE = new ResourceLocation("pribetix:textures/gui/gui.png");
    private final ContainerGui layer;
    
    GuiHost(EntityPlayer player, FrameTileEntity te, ContainerGui gui, GuiLayer container) {
        super(new FrameTileContainer(player, te, container));
        this.field_146294_l = 372;
        this.field_146295_m = 261;
        ((FrameTileContainer)this.field_147002_h).owner = this;
        gui.layer = container;
        gui.host = this;
        this.layer = gui;
        // The control tree is built last, after layer and host are assigned, so controls created
        // here can reach both.
        gui.buildControlTree();
    }
    
    public ContainerGui getLayer ( )
    {
        return layer;
    }
    
    /**
     * Removes the given GUI's server-side layer from the container's layer list.
     */
    void removeLayer(ContainerGui layer) {
        ((FrameTileContainer)this.field_147002_h).layers.remove(layer.layer);
    }
    
    /**
     * Left empty; the background is drawn in func_146979_b instead.
     */
    public void func_146276_q_()
    {
    }

    public void func_146979_b(int mouseX, int mouseY)
    {
        GL11.glPushMatrix();

        int guiLeft = this.field_147003_i;
        int guiTop = this.field_147009_r;

        // Shifts back by guiLeft and guiTop so the background call draws from the unshifted
        // origin; the next translate restores the shift.
        GL11.glTranslatef(-guiLeft, -guiTop, 0);
        super.func_146270_b(0);

        // These offsets centre the 372x261 panel within field_146294_l by field_146295_m, relative
        // to guiLeft and guiTop; for example, 500 and a guiLeft of 60 give offX = 64 - 60 = 4.
        int offX = (this.field_146294_l - 372) / 2 - guiLeft;
        int offY = (this.field_146295_m - 261) / 2 - guiTop;
        GL11.glTranslatef(guiLeft, guiTop, 0);
        GL11.glTranslatef(offX, offY, 0);
        GL11.glColor4f(1.0f, 1.0f, 1.0f, 1.0f);
        super.field_146297_k.field_71446_o.func_110577_a(GUI_TEXTURE);
        // Draws the whole texture once, with its size given as 372x261, the same as the drawn
        // area.
        this.func_146110_a(0, 0, 0.0f, 0.0f, 372, 261, 372.0f, 261.0f);
        layer.drawControls(this.field_146289_q);
        // Removes the centring offset before the matrix is popped.
        GL11.glTranslatef(-offX, -offY, 0);

        // Lighting is enable state, not matrix state, so the pop below does not restore it; it is
        // switched back on explicitly here.
        GL11.glEnable(GL11.GL_LIGHTING);
        GL11.glPopMatrix();
    }
    
    /**
     * Fired when a key is typed. This is the equivalent of KeyListener.keyTyped(KeyEvent e).
     */
    @Override
    public void func_73869_a(char character, int key)
    {
        // A false return means the hosted GUI did not use the key, so the default handling runs.
        if (layer != null && !layer.handleKeyTyped(character, key))
        {
            super.func_73869_a(character, key);
        }
    }

    @Override
    public void func_146269_k() {
        if(Mouse.isCreated()) {
            // LWJGL's getDWheel returns the wheel movement since its last call and resets it; only
            // whether it moved is used, and the amount is not passed on.
            int wheel = Mouse.getDWheel();
            if(wheel != 0) {
                Objects.requireNonNull(layer).handleMouseWheel();
            }
            // Movement is forwarded on every input pass, whether or not the wheel moved.
            Objects.requireNonNull(layer).handleMouseMove();
        }
        super.func_146269_k();
    }
    
    @Override
    public void func_73864_a(int x, int y, int button)
    {
        super.func_73864_a(x, y, button);
        // The default press handling runs first, then the hosted GUI gets the button.
        Objects.requireNonNull(layer).handleMouseDown(button);
    }

    @Override
    public void func_146273_a(int mouseX, int mouseY, int button, long time)
    {
        super.func_146273_a(mouseX, mouseY, button, time);
        // Each drag event asks the hosted GUI to focus a control.
        Objects.requireNonNull(layer).focusControl();
    }

    @Override
    protected void func_146286_b(int x, int y, int state)
    {
        super.func_146286_b(x, y, state);
        forwardMouseRelease(state);
    }

    private void forwardMouseRelease(int state)
    {
        Objects.requireNonNull(layer).handleMouseUp(state);
    }
    
    /**
     * Left empty because all drawing happens in func_146979_b.
     */
    protected void func_146976_a(float partialTicks, int mouseX, int mouseY) {}
    
    @Override
    public void func_146281_b() {
        // layer cannot be null here, because the constructor dereferences gui before storing it.
        layer.disposeControls();
    }
}
