/*
 * Holds one screen's controls and routes drawing, mouse and key input to them. At most one control
 * holds the focus. buildControlTree must run first: it has the subclass fill controls, points each
 * control back at this screen, and registers this object with its GuiState so that its
 * @EventHandler methods receive what dispatchEvent posts. A mouse-down goes to the first hovered
 * control in list order. If that control is focusable, it also receives later drags, mouse-ups and
 * key presses until another focusable control is clicked or disposeControls runs.
 */
package com.pribetix;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.ArrayList;

import javax.vecmath.Vector2d;

import net.minecraft.client.gui.FontRenderer;

/**
 * The client half of a layer: its controls, drawn and fed input by a GuiHost.
 */
@SideOnly(Side.CLIENT)
public abstract class ContainerGui
{
	public GuiLayer layer;
	public GuiHost host;
	public final ArrayList<EventSource> controls = new ArrayList<>();

	private final GuiState state = new GuiState();
	private EventSource focused;

	public abstract void createControls();

	public void buildControlTree()
	{
		createControls();
		for (EventSource control : controls)
		{
			control.screen = this;
		}
		state.register(this);
	}

	public void drawControls(FontRenderer font)
	{
		for (EventSource control : controls)
		{
			if (control.isVisible())
			{
				control.renderWidget(font);
			}
		}
	}

	public Vector2d getMousePos()
	{
		return EventSource.getMousePos(372, 261);
	}

	/**
	 * Gives a click to the visible control under the mouse; a focusable one keeps the focus.
	 */
	public void handleMouseDown(int button)
	{
		Vector2d mouse = getMousePos();
		for (EventSource control : controls)
		{
			if (control.isHovered())
			{
				if (control.isFocusable())
				{
					// A hovered control that cannot take focus still gets the click, but the
					// previous focus stays.
					focused = control;
				}
				control.mouseClicked((int)mouse.x, (int)mouse.y, button);
				// Only one control gets each click, so overlapping controls earlier in the list
				// win.
				return;
			}
		}
	}

	public void focusControl()
	{
		if (focused != null)
		{
			Vector2d mouse = getMousePos();
			focused.mouseDragged((int)mouse.x, (int)mouse.y, 0);
		}
	}

	public void handleMouseUp(int state)
	{
		if (focused != null)
		{
			Vector2d mouse = getMousePos();
			focused.mouseReleased((int)mouse.x, (int)mouse.y, state);
		}
	}

	public boolean handleKeyTyped(char character, int key)
	{
		// With no focused control, the key is reported as not handled.
		return focused != null && focused.keyTyped(character, key);
	}

	public void handleMouseMove()
	{
	}

	public void handleMouseWheel()
	{
	}

	public void dispatchEvent(BusEvent event)
	{
		state.dispatch(event, false);
	}

	public void disposeControls()
	{
		// Focus is dropped along with the list, so a later mouse-up or key press cannot reach a
		// disposed control.
		focused = null;
		controls.clear();
		state.clearListeners();
	}
}
