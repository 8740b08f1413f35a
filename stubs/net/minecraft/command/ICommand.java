// Stand-in: Minecraft 1.7.10's ICommand, not the real game.
package net.minecraft.command;

import java.util.List;

public interface ICommand {
	String func_71517_b();

	List func_71514_a();

	void func_71515_b(ICommandSender sender, String[] args);

	boolean func_71519_b(ICommandSender sender);
}
