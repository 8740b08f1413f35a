/*
 * Base for GUI widgets owned by a ContainerGui screen: each holds a name, a rectangle at x, y with
 * width and height, and a visible flag. renderWidget wraps the subclass render in a pushed GL
 * matrix so its drawing starts at the widget's corner, while the input hooks default to doing
 * nothing or returning false. Hover tests and clicks reach the screen through the screen field, so
 * it must be assigned before isHovered, onClick or handleEvent run.
 */
package com.pribetix;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import javax.vecmath.Vector2d;

import net.minecraft.client.Minecraft;
import net.minecraft.client.audio.PositionedSoundRecord;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.ScaledResolution;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.input.Mouse;
import org.lwjgl.opengl.GL11;

@SideOnly(Side.CLIENT)
public abstract class EventSource
{
  public static Minecraft mc = Minecraft.func_71410_x();
  public int x;
  public int y;
  public int height;
  public boolean visible;
  public ContainerGui screen;
  public String name;
  int width;

  public EventSource(String name, int x, int y, int width, int height)
  {
    this.name = name;
    this.x = x;
    this.y = y;
    this.width = width;
    this.height = height;
    this.visible = true;
  }

  static void playClickSound()
  {
    mc.func_147118_V().func_147682_a(PositionedSoundRecord.func_147674_a(new ResourceLocation("gui.button.press"), 1.0F));
  }

  public static Vector2d getMousePos(int width, int height)
  {
    Minecraft mc = Minecraft.func_71410_x();
    ScaledResolution scaledResolution = new ScaledResolution(mc, mc.field_71443_c, mc.field_71440_d);

    int scaledWidth = scaledResolution.func_78326_a();
    int scaledHeight = scaledResolution.func_78328_b();

    // LWJGL counts event y upward from the bottom, so both coordinates are rescaled to
    // ScaledResolution units and y is flipped, with the -1 mapping the bottom pixel to
    // scaledHeight - 1.
    int x = Mouse.getEventX() * scaledWidth / mc.field_71443_c;
    int y = scaledHeight - Mouse.getEventY() * scaledHeight / mc.field_71440_d - 1;

    // Makes the point relative to a width by height panel centred on screen; a 176 by 166 panel on
    // a 480 by 270 scaled screen shifts by 152 and 52.
    x -= (scaledWidth - width) / 2;
    y -= (scaledHeight - height) / 2;

    return new Vector2d(x, y);
  }

  // Rotates pos around center; the angle is fixed at 0 degrees.
  private static Vector2d rotatePoint(Vector2d pos, Vector2d center) {
    Vector2d result = new Vector2d(pos);
    result.sub(center);
    Vector2d temp = new Vector2d(result);
    result.x = (Math.cos(Math.toRadians(0.0D)) * temp.x - Math.sin(Math.toRadians(0.0D)) * temp.y);
    result.y = (Math.sin(Math.toRadians(0.0D)) * temp.x + Math.cos(Math.toRadians(0.0D)) * temp.y);
    result.add(center);
    return result;
  }

  public abstract void render(FontRenderer renderer);

  public void renderWidget(FontRenderer font)
  {
    Vector2d centerOffset = getCenter();

    // Moving to the centre, rotating and moving back leaves render drawing with its origin at x,
    // y; the pop stops the translation leaking into later widgets.
    GL11.glPushMatrix();
    GL11.glTranslated(this.x + centerOffset.x, this.y + centerOffset.y, 0.0D);
    GL11.glRotated(0, 0.0D, 0.0D, 1.0D);
    GL11.glTranslated(-centerOffset.x, -centerOffset.y, 0.0D);
    render(font);
    GL11.glPopMatrix();
  }

  public boolean isVisible()
  {
    return this.visible;
  }

  boolean isHovered()
  {
    Vector2d mouse = this.screen.getMousePos();
    Vector2d pos = toLocalPos((int)mouse.x, (int)mouse.y);
    return (this.visible) && (contains((int)pos.x, (int)pos.y));
  }

  public boolean contains(int posX, int posY)
  {
    // Right and bottom edges are exclusive: x = 10 with width = 20 accepts 10 through 29.
    return (posX >= this.x) && (posX < this.x + this.width) && (posY >= this.y) && (posY < this.y + this.height);
  }

  public boolean isFocusable()
  {
    return false;
  }

  public boolean mouseClicked(int posX, int posY, int button) {
    return false;
  }

  public boolean isHoverable() {
    return false;
  }

  public void mouseReleased(int posX, int posY, int button)
  {
  }

  public void mouseDragged(int posX, int posY, int button)
  {
  }

  public boolean hasName(String name) {
    return this.name.equalsIgnoreCase(name);
  }

  public void onFocusLost()
  {
  }

  public boolean keyTyped(char character, int key) {
    return false;
  }

  public void update() {
  }

  /**
   * Plays the click sound and raises a ConcreteEventWrapper to the screen's listeners.
   */
  public void onClick()
  {
    playClickSound();
    handleEvent(new ConcreteEventWrapper(this));
  }

  public void handleEvent(AbstractEventWrapper event) {
    this.screen.dispatchEvent(event);
  }

  private Vector2d getCenter() {
    // Float division keeps odd sizes exact, so width 5 gives a centre offset of 2.5.
    return new Vector2d(this.width / 2.0F, this.height / 2.0F);
  }

  public Vector2d toLocalPos(int x, int y) {
    Vector2d pos = new Vector2d(x, y);
    Vector2d centerOffset = getCenter();
    // With the zero angle in rotatePoint the returned vector equals (x, y), so hit tests compare
    // the given coordinates directly.
    return rotatePoint(pos, new Vector2d(this.x + centerOffset.x, this.y + centerOffset.y));
  }
}
