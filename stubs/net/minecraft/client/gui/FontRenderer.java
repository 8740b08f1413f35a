// Stand-in: Minecraft 1.7.10's FontRenderer, not the real game: 6 pixels a character; it keeps
// each string drawn as "x,y text".
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

public class FontRenderer {
	public final List<String> drawn = new ArrayList<>();

	public int func_78256_a(String text) { return text.length() * 6; }

	public int func_78276_b(String text, int x, int y, int color) {
		drawn.add(x + "," + y + " " + text);
		return x + func_78256_a(text);
	}

	public int func_78261_a(String text, int x, int y, int color) { return func_78276_b(text, x, y, color); }
}
