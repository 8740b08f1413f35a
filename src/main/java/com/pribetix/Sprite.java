/*
 * Fixed-size animated image; subclasses advance frames and report frame durations.
 */
package com.pribetix;

public abstract class Sprite
{
	public final int width;
	public final int height;

	public Sprite(int width, int height)
	{
		this.width = width;
		this.height = height;
	}

	public abstract void update();

	public abstract int getDuration();
}
