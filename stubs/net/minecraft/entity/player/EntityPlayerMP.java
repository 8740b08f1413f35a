// Stand-in: Minecraft 1.7.10's EntityPlayerMP, not the real game.
package net.minecraft.entity.player;

import com.mojang.authlib.GameProfile;

public class EntityPlayerMP extends EntityPlayer {
	public EntityPlayerMP(GameProfile profile) { super(profile); }
}
