// Stand-in: Minecraft 1.7.10's MinecraftServer, not the real game: the last one made is the
// server.
package net.minecraft.server;

import net.minecraft.command.ServerCommandManager;
import net.minecraft.server.management.ServerConfigurationManager;

public class MinecraftServer {
	private static MinecraftServer server;
	private final ServerConfigurationManager configurationManager = new ServerConfigurationManager();
	private final ServerCommandManager commandManager = new ServerCommandManager();

	public MinecraftServer() { server = this; }

	public static MinecraftServer func_71276_C() { return server; }

	public ServerConfigurationManager func_71203_ab() { return configurationManager; }

	public ServerCommandManager func_71187_D() { return commandManager; }
}
