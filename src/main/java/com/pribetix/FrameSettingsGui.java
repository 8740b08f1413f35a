/*
 * Builds two checkboxes from the frame's current flags, plus a save button. When the save button's
 * click event arrives, it packs every frame setting and both checkbox states into one NBT compound
 * and sends it through its layer.
 */
package com.pribetix;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.nbt.NBTTagCompound;

/**
 * The frame's settings screen: two flags and a save button that sends them with the frame's other
 * settings to the server's FrameSettingsHandler.
 */
@SideOnly(Side.CLIENT)
public class FrameSettingsGui extends ContainerGui
{
	private final FrameTileEntity frame;
	public CheckBox visibleFrame;
	public CheckBox flipped;
	public CaptionButton save;

	public FrameSettingsGui(FrameTileEntity frame)
	{
		this.frame = frame;
	}

	@Override
	public void createControls()
	{
		visibleFrame = new CheckBox("visibleFrame", 20, 20, frame.visibleFrame);
		flipped = new CheckBox("flipped", 20, 40, frame.flipped);
		save = new CaptionButton("save", "save", 20, 220, 90);
		controls.add(visibleFrame);
		controls.add(flipped);
		controls.add(save);
	}

	@EventHandler
	public void onClick(ConcreteEventWrapper event)
	{
		// Clicks from the two checkboxes reach this handler too and are ignored here.
		if (event.source != save)
		{
			return;
		}
		// Only the two checkbox values come from the screen; every other value is the client
		// copy's current setting.
		NBTTagCompound data = new NBTTagCompound();
		data.func_74778_a("url", frame.url);
		// Size goes out as x and y, the same keys FrameTest.message uses, not the sizeX and sizeY
		// save tags.
		data.func_74776_a("x", frame.x);
		data.func_74776_a("y", frame.y);
		data.func_74768_a("render", frame.renderDistance);
		data.func_74774_a("posX", frame.posX);
		data.func_74774_a("posY", frame.posY);
		data.func_74776_a("transparency", frame.transparency);
		data.func_74757_a("visibleFrame", visibleFrame.checked);
		data.func_74757_a("flipped", flipped.checked);
		data.func_74774_a("headPos", frame.headPos);
		data.func_74778_a("creator", frame.creator);
		layer.sendLayerUpdate(data, false);
	}
}
