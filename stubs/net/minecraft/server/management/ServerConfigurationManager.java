// Stand-in: Minecraft 1.7.10's ServerConfigurationManager, not the real game: its players and
// ops.
package net.minecraft.server.management;

import com.mojang.authlib.GameProfile;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import net.minecraft.entity.player.EntityPlayerMP;

public class ServerConfigurationManager {
	public final List<EntityPlayerMP> field_72404_b = new ArrayList<>();
	public final Set<GameProfile> ops = new HashSet<>();

	public boolean func_152596_g(GameProfile profile) { return ops.contains(profile); }
}
