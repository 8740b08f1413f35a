/*
 * Answers every ProtectionHandler query with a fixed value and ignores all arguments. Each can...
 * check returns false, while the allowUse, allowInteract and hasPermission overloads all return
 * true. Callers therefore get refusals for editing, attacking, placing, travelling, transporting
 * and targeting, but approval for use, interaction and permission checks.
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

public class DefaultProtectionHandler implements ProtectionHandler
{
	@Override
	public boolean canEditBlock(@Nonnull EntityPlayer player, int x, int y, int z)
	{
		// The position is never examined, so the same false comes back for every block.
		return false;
	}

	@Override
	public boolean canEditPosition(@Nonnull EntityPlayer player, double x, double y, double z)
	{
		return false;
	}

	@Override
	public boolean canAttack(@Nonnull Entity attacker, @Nonnull Entity target)
	{
		return false;
	}

	@Override
	public boolean canUseItemOnBlock(@Nonnull EntityPlayer player, @Nullable ItemStack usingItem, int x, int y, int z, @Nonnull ForgeDirection direction)
	{
		return false;
	}

	@Override
	public boolean canPlaceBlock(@Nonnull World world, int fromX, int fromY, int fromZ, @Nonnull ForgeDirection direction)
	{
		return false;
	}

	@Override
	public boolean canTravelTo(EntityPlayer player, World toWorld, double toX, double toY, double toZ)
	{
		// Travel and transport checks tolerate null worlds and entities here, since none of the
		// parameters are read.
		return false;
	}

	@Override
	public boolean canTravelBetween(EntityPlayer player, World fromWorld, double fromX, double fromY, double fromZ, World toWorld, double toX, double toY, double toZ)
	{
		return false;
	}

	@Override
	public boolean canTransportEntityTo(Entity entity, World toWorld, double toX, double toY, double toZ)
	{
		return false;
	}

	@Override
	public boolean canTransportEntityBetween(Entity entity, World fromWorld, double fromX, double fromY, double fromZ, World toWorld, double toX, double toY, double toZ)
	{
		return false;
	}

	@Override
	public boolean canEditWorld(@Nonnull World world, int x, int y, int z)
	{
		return false;
	}

	@Override
	public boolean allowUse(@Nonnull EntityPlayer player, double x, double y, double z)
	{
		// Use and interaction are granted regardless of position, unlike the edit checks above,
		// which are always refused.
		return true;
	}

	@Override
	public boolean allowUse(@Nonnull EntityPlayer player, int x, int y, int z)
	{
		return true;
	}

	@Override
	public boolean allowInteract(@Nonnull EntityPlayer player, double x, double y, double z)
	{
		return true;
	}

	@Override
	public boolean allowInteract(@Nonnull EntityPlayer player, int x, int y, int z)
	{
		return true;
	}

	@Override
	public boolean canTargetEntity(@Nonnull Entity entity)
	{
		return false;
	}

	@Override
	public boolean hasPermission(@Nullable EntityPlayer player, @Nonnull String permission)
	{
		// A null player, UUID or name still yields true, since none of the three overloads reads
		// its arguments.
		return true;
	}

	@Override
	public boolean hasPermission(@Nullable UUID playerId, @Nonnull String permission)
	{
		return true;
	}

	@Override
	public boolean hasPermission(@Nullable String playerName, @Nonnull String permission)
	{
		return true;
	}
}
