// Stand-in: Minecraft 1.7.10's TextureManager, not the real game: binding reads the picture at
// assets/<domain>/<path> on the class path and fails when there is none.
package net.minecraft.client.renderer.texture;

import java.io.IOException;
import java.io.InputStream;

import javax.imageio.ImageIO;

import net.minecraft.util.ResourceLocation;

public class TextureManager {
	public ResourceLocation bound;

	public void func_110577_a(ResourceLocation location) {
		String path = "assets/" + location.func_110624_b() + "/" + location.func_110623_a();
		try (InputStream in = TextureManager.class.getClassLoader().getResourceAsStream(path)) {
			if (in == null || ImageIO.read(in) == null) throw new IllegalStateException("no texture at " + path);
		} catch (IOException e) {
			throw new IllegalStateException(e);
		}
		bound = location;
	}
}
