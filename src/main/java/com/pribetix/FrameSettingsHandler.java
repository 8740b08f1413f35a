/*
 * Applies a settings message from a player to a frame tile entity, then calls the frame's sync.
 * Each field is gated by MediaUtils permission checks. A new picture url is probed over HTTP
 * before it is kept. Non-admins get size and render distance limits, and only admins may set the
 * creator.
 */
package com.pribetix;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ChatComponentText;

public class FrameSettingsHandler extends GuiLayer {

    private final FrameTileEntity frame;

    public FrameSettingsHandler(FrameTileEntity teFrame, EntityPlayer player) {
        super(player);
        frame = teFrame;
    }

    @Override
    public void init() {}

    @Override
    public void handleMessage(int controlID, NBTTagCompound nbt, EntityPlayer player) {
        // Only control 0 carries settings. A null player, or one without the use permission,
        // changes nothing and triggers no sync.
        if (controlID != 0) return;
        if (player == null) return;
        if (!MediaUtils.canUse(player)) return;
        if (MediaUtils.canEditPicture(player)) {
            frame.url = nbt.func_74779_i("url");
            // The url is appended to the base read from the system property "pribetix.pictures",
            // falling back to the given default. Any status other than 200, including 0 from a
            // failed request or an unfollowed 3xx redirect, replaces the url with "404.png".
            if (MediaUtils.getUrlResponseCode(
                System.getProperty("pribetix.pictures", "https://frames.example/templates/img/ingame/") + nbt.func_74779_i("url"))
                != 200) {
                frame.url = "404.png";
            }
        } else {
            // Players without edit rights keep the old url. They get a chat message only when they
            // sent a different one.
            if (!nbt.func_74779_i("url").equals(frame.url)) {
                player.func_145747_a(new ChatComponentText(
                    "§7[§9OPF§7] §cНедостаточно прав менять картинку"));
            }
        }
        // Non-admins may not set a size above 15; oversized values keep the current size
        frame.x = MediaUtils.isAdmin(player) ? nbt.func_74760_g("x") :
                (Math.abs(nbt.func_74760_g("x")) > 15 ? frame.x : nbt.func_74760_g("x"));
        frame.y = MediaUtils.isAdmin(player) ? nbt.func_74760_g("y") :
                (Math.abs(nbt.func_74760_g("y")) > 15 ? frame.y : nbt.func_74760_g("y"));
        // Non-admins are capped above but not below, e.g. 120 becomes 80 and -5 stays -5.
        frame.renderDistance =
                MediaUtils.isAdmin(player) ? nbt.func_74762_e("render"): Math.min(nbt.func_74762_e("render"), 80);
        // The remaining fields are copied unchecked for any player who passed the use check.
        frame.posX = nbt.func_74771_c("posX");
        frame.posY = nbt.func_74771_c("posY");
        frame.transparency = nbt.func_74760_g("transparency");
        frame.visibleFrame = nbt.func_74767_n("visibleFrame");
        frame.flipped = nbt.func_74767_n("flipped");
        frame.headPos = nbt.func_74771_c("headPos");
        if (MediaUtils.isAdmin(player)) {
            frame.creator = nbt.func_74779_i("creator");
        }
        // Runs once after every field is assigned, so partial state is never synced.
        frame.sync();
    }
}
