// Stand-in: Minecraft 1.7.10's ICommandSender, not the real game.
package net.minecraft.command;

public interface ICommandSender {
}
