// Stand-in: Minecraft 1.7.10's ServerCommandManager, not the real game: commands by name and
// alias; a typed line runs when the sender may use the command, and answers 1, else 0.
package net.minecraft.command;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

public class ServerCommandManager {
	private final Map<String, ICommand> commands = new HashMap<>();

	public ICommand func_71560_a(ICommand command) {
		commands.put(command.func_71517_b(), command);
		for (Object alias : command.func_71514_a()) commands.put((String) alias, command);
		return command;
	}

	public int func_71556_a(ICommandSender sender, String line) {
		String[] words = (line.startsWith("/") ? line.substring(1) : line).split(" ");
		ICommand command = commands.get(words[0]);
		if (command == null || !command.func_71519_b(sender)) return 0;
		command.func_71515_b(sender, Arrays.copyOfRange(words, 1, words.length));
		return 1;
	}
}
