// Stand-in: Minecraft 1.7.10's EntityPlayer, not the real game: it keeps the chat lines it got.
// openGui asks the mod's IGuiHandler: a server world opens the container, a client world shows the
// screen.
package net.minecraft.entity.player;

import com.mojang.authlib.GameProfile;

import cpw.mods.fml.common.network.IGuiHandler;
import cpw.mods.fml.common.network.NetworkRegistry;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.command.ICommandSender;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.inventory.Container;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ChatComponentText;
import net.minecraft.world.World;

public class EntityPlayer extends EntityLivingBase implements ICommandSender {
	private final GameProfile profile;
	public final PlayerCapabilities field_71075_bZ = new PlayerCapabilities();
	public final InventoryPlayer field_71071_by = new InventoryPlayer();
	public Container field_71070_bA;
	public final List<String> chat = new ArrayList<>();

	public EntityPlayer(GameProfile profile) { this.profile = profile; }

	public GameProfile func_146103_bH() { return profile; }

	public void func_145747_a(ChatComponentText message) { chat.add(message.func_150260_c()); }

	public ItemStack func_70694_bm() { return field_71071_by.func_70448_g(); }

	public void openGui(Object mod, int id, World world, int x, int y, int z) {
		IGuiHandler handler = NetworkRegistry.INSTANCE.guiHandlers.get(mod);
		// Picks the side by the world's remote flag, unlike Forge, which checks for a server
		// player, and opens the container without a window id or packet.
		if (world.field_72995_K) Minecraft.func_71410_x().func_147108_a((GuiScreen) handler.getClientGuiElement(id, this, world, x, y, z));
		else field_71070_bA = (Container) handler.getServerGuiElement(id, this, world, x, y, z);
	}
}
