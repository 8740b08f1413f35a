/*
 * Defines a makeframe command with three aliases. It gives the sending player a frame item for a
 * named picture once that picture's URL answers with status 200. Only a player sender who passes
 * the server profile check and MediaUtils.canCommand may run it.
 */
package com.pribetix;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.command.ICommand;
import net.minecraft.command.ICommandSender;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.ChatComponentText;

public class MakeFrameCommand implements ICommand
{
	private List aliases;

	public MakeFrameCommand()
	{
		this.aliases = new ArrayList();
		this.aliases.add("frame");
		this.aliases.add("createframe");
		this.aliases.add("giveframe");
	}

	public String func_71517_b()
	{
		return "makeframe";
	}

	public String func_71518_a(ICommandSender sender)
	{
		return "/makeframe name.(png|gif)";
	}

	public List func_71514_a()
	{
		return this.aliases;
	}

	public void func_71515_b(ICommandSender sender, String[] args)
	{
		if (!(sender instanceof EntityPlayer))
		{
			return;
		}

		EntityPlayer player = (EntityPlayer) sender;

		// With no argument it sends the usage text; more than one argument is silently ignored.
		switch (args.length)
		{
			case 0:
				player.func_145747_a(new ChatComponentText("§7[§9OPF§7] §cНедостаточно аргументов. "	+func_71518_a(sender)));
				break;
			case 1:

				String pictureName = args[0];

				// The name is appended with no separator, so the base from the pribetix.pictures
				// property must end with a slash; an args[0] of cat.png is fetched as the base
				// followed by cat.png.
				String fullLink = System.getProperty("pribetix.pictures", "https://images.example/templates/img/ingame/") + pictureName;

				// Only hand out a frame if the picture is reachable
				if(MediaUtils.getUrlResponseCode(fullLink) != 200)
				{
					player.func_145747_a(new ChatComponentText("§7[§9OPF§7] §cТакой картинки нет, балбес"));
					return;
				}
				
				ItemStack s = new ItemStack(Item.func_150898_a(FrameBlocks.frameBlock));
				// The lines after this read func_77978_p() and write into it, so they rely on a
				// tag compound existing once this call has run.
				s.func_151001_c("§c"+pictureName);
				// Only the bare picture name is stored under url, not the full link; sizeX and
				// sizeY are floats and render is an int.
				s.func_77978_p().func_74778_a("url", pictureName);
				s.func_77978_p().func_74778_a("creator", player.func_146103_bH().getName());
				s.func_77978_p().func_74776_a("sizeX", 10);
				s.func_77978_p().func_74776_a("sizeY", 5.5F);
				s.func_77978_p().func_74768_a("render", 50);
				s.func_77978_p().func_74757_a("visibleFrame", true);
				player.field_71071_by.func_70441_a(s);
				break;
			default:
	
				break;
		}
	}

	public boolean func_71519_b(ICommandSender sender)
	{
		if (sender instanceof EntityPlayerMP)
		{
			EntityPlayerMP mpPlayer = (EntityPlayerMP) sender;
			// Players need both the server check on their profile and MediaUtils.canCommand;
			// any other sender is refused.
			return MinecraftServer.func_71276_C().func_71203_ab().func_152596_g(mpPlayer.func_146103_bH()) && MediaUtils.canCommand(mpPlayer);
		}

		return false;
	}

	public List func_71516_a(ICommandSender sender, String[] args)
	{
		return null;
	}

	public boolean func_82358_a(String[] args, int index)
	{
		return false;
	}

	public int compareTo(Object other)
	{
		return 0;
	}
}
