package com.pribetix;

/**
 * A server-side control of a layer.
 */
public abstract class GuiComponent
{
	public GuiLayer layer;

	public abstract void onClose();

	public abstract void update();
}
