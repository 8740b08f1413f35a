/*
 * Reads a GIF stream once, at construction, with the first GIF reader ImageIO offers. It keeps the
 * first frame's size and each frame's delay in milliseconds, then disposes the reader. The getters
 * only return those stored values.
 */
package com.pribetix;

import java.io.IOException;
import java.io.InputStream;

import javax.imageio.ImageIO;
import javax.imageio.ImageReader;
import javax.imageio.metadata.IIOMetadataNode;

/**
 * The frames of a GIF: its size and each frame's delay.
 */
public class SpriteSheet
{
	private final int width;
	private final int height;
	private final int[] durations;

	public SpriteSheet(InputStream gif) throws IOException
	{
		ImageReader reader = ImageIO.getImageReadersByFormatName("gif").next();
		reader.setInput(ImageIO.createImageInputStream(gif));
		width = reader.getWidth(0);
		height = reader.getHeight(0);
		// true lets the reader scan the whole stream to count its frames.
		durations = new int[reader.getNumImages(true)];
		for (int i = 0; i < durations.length; i++)
		{
			IIOMetadataNode root = (IIOMetadataNode)reader.getImageMetadata(i).getAsTree("javax_imageio_gif_image_1.0");
			// A frame without a GraphicControlExtension gets 0. A delayTime of 7 becomes 70 ms.
			IIOMetadataNode control = (IIOMetadataNode)root.getElementsByTagName("GraphicControlExtension").item(0);
			// GIF delays are in hundredths of a second.
			durations[i] = control == null ? 0 : Integer.parseInt(control.getAttribute("delayTime")) * 10;
		}
		reader.dispose();
	}

	public int getWidth()
	{
		return width;
	}

	public int getHeight()
	{
		return height;
	}

	public int getFrameDuration(int frame)
	{
		// A frame outside 0 to count minus 1 throws ArrayIndexOutOfBoundsException.
		return durations[frame];
	}
}
