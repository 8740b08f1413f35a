/*
 * Extends RenderBlocks so a block can be drawn with a chosen metadata value. Textures come from
 * the public blockMetadata field, and the overridden method unpacks the block's color into float
 * channels before picking one of three inherited drawing paths.
 */
package com.pribetix;

import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.EntityRenderer;
import net.minecraft.client.renderer.RenderBlocks;
import net.minecraft.util.IIcon;
import net.minecraft.world.IBlockAccess;

public class BlockRenderer extends RenderBlocks {
    public int blockMetadata;

    /**
     * Copies eight fields from the given renderer so this instance draws with its state.
     * blockMetadata stays 0 until it is set.
     */
    public BlockRenderer(RenderBlocks rb){
        super();
        this.field_147845_a = rb.field_147845_a;
        this.field_147840_d = rb.field_147840_d;
        this.field_147842_e = rb.field_147842_e;
        this.field_152631_f = rb.field_152631_f;
        this.field_147837_f = rb.field_147837_f;
        this.field_147844_c = rb.field_147844_c;
        this.field_147838_g = rb.field_147838_g;
        this.field_147863_w = rb.field_147863_w;
    }

    public IIcon func_147793_a(Block block, IBlockAccess blockAccess, int x, int y, int z, int side)
    {
        // World access and position are ignored, so the icon depends only on side and
        // blockMetadata.
        return this.func_147758_b(block.func_149691_a(side, blockMetadata));
    }

    @Override
    public boolean func_147784_q(Block block, int x, int y, int z){
        int color = block.func_149720_d(field_147845_a, x, y, z);
        // For example, 0xFF8000 gives red 1.0, green 128/255 ≈ 0.502 and blue 0.
        float red = (color >> 16 & 255) / 255.0F;
        float green = (color >> 8 & 255) / 255.0F;
        float blue = (color & 255) / 255.0F;

        if(EntityRenderer.field_78517_a){
            float anaglyphRed = (red * 30.0F + green * 59.0F + blue * 11.0F) / 100.0F;
            float anaglyphGreen = (red * 30.0F + green * 70.0F) / 100.0F;
            float anaglyphBlue = (red * 30.0F + blue * 70.0F) / 100.0F;
            red = anaglyphRed;
            green = anaglyphGreen;
            blue = anaglyphBlue;
        }

        if (Minecraft.func_71379_u() && block.func_149750_m() == 0){
            return this.field_147849_o ? func_147808_b(block, x, y, z, red, green, blue) : func_147751_a(block, x, y, z, red, green, blue);
        }
        return func_147736_d(block, x, y, z, red, green, blue);
    }
}
