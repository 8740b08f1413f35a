/*
 * Permission checks, each answered as a boolean: editing blocks and positions, item use, placing,
 * attacking and targeting, travel and entity transport, interaction, and named permissions.
 * provide builds a new DefaultProtectionHandler on every call.
 */
package com.pribetix;

import java.util.UUID;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;
import net.minecraftforge.common.util.ForgeDirection;

public interface ProtectionHandler
{
	static ProtectionHandler provide()
	{
		return new DefaultProtectionHandler();
	}

	boolean canEditBlock(@Nonnull EntityPlayer player, int x, int y, int z);

	boolean canEditPosition(@Nonnull EntityPlayer player, double x, double y, double z);

	boolean canAttack(@Nonnull Entity attacker, @Nonnull Entity target);

	boolean canUseItemOnBlock(@Nonnull EntityPlayer player, @Nullable ItemStack usingItem, int x, int y, int z, @Nonnull ForgeDirection direction);

	/**
	 * Unlike most checks here, this one takes a world and a start position with a direction, not a
	 * player.
	 */
	boolean canPlaceBlock(@Nonnull World world, int fromX, int fromY, int fromZ, @Nonnull ForgeDirection direction);

	boolean canTravelTo(EntityPlayer player, World toWorld, double toX, double toY, double toZ);

	boolean canTravelBetween(EntityPlayer player, World fromWorld, double fromX, double fromY, double fromZ, World toWorld, double toX, double toY, double toZ);

	boolean canTransportEntityTo(Entity entity, World toWorld, double toX, double toY, double toZ);

	boolean canTransportEntityBetween(Entity entity, World fromWorld, double fromX, double fromY, double fromZ, World toWorld, double toX, double toY, double toZ);

	boolean canEditWorld(@Nonnull World world, int x, int y, int z);

	/**
	 * allowUse and allowInteract each come in two forms, exact double coordinates and integer
	 * block coordinates. FrameTileEntity.canAccess uses the integer form of allowInteract.
	 */
	boolean allowUse(@Nonnull EntityPlayer player, double x, double y, double z);

	boolean allowUse(@Nonnull EntityPlayer player, int x, int y, int z);

	boolean allowInteract(@Nonnull EntityPlayer player, double x, double y, double z);

	boolean allowInteract(@Nonnull EntityPlayer player, int x, int y, int z);

	boolean canTargetEntity(@Nonnull Entity entity);

	/**
	 * The three hasPermission forms name the player by entity, UUID or name, and each accepts null
	 * for the player.
	 */
	boolean hasPermission(@Nullable EntityPlayer player, @Nonnull String permission);

	boolean hasPermission(@Nullable UUID playerId, @Nonnull String permission);

	boolean hasPermission(@Nullable String playerName, @Nonnull String permission);
}
