/*
 * A sprite sized to a sheet that keeps the sheet's first frame duration and does nothing on
 * update.
 */
package com.pribetix;

public class SpriteFrame extends Sprite {
    private final int duration;

    public SpriteFrame(SpriteSheet image)
    {
        super(image.getWidth(), image.getHeight());
        duration = image.getFrameDuration(0);
    }

    @Override
    public void update() {}

    @Override
    public int getDuration()
    {
        return duration;
    }
}
