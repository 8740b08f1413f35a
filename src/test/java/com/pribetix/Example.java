package com.pribetix;

import com.mojang.authlib.GameProfile;
import com.sun.net.httpserver.HttpServer;

import cpw.mods.fml.common.Loader;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.event.FMLServerStartingEvent;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.net.InetSocketAddress;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import javax.imageio.ImageIO;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.ScaledResolution;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.play.server.S35PacketUpdateTileEntity;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.World;

import org.lwjgl.input.Mouse;
import org.lwjgl.opengl.Display;
import org.lwjgl.opengl.DisplayMode;

/**
 * The game's part, played by hand: the picture site on 127.0.0.1, the mod loaded and started, a
 * player making, placing, opening and saving a frame. The tests start from here too.
 */
public class Example
{
	static MinecraftServer server;

	public static void main(String[] args) throws Exception
	{
		start();
		World world = new World(false);
		EntityPlayerMP op = player("Steve", true, true);
		onServer(() -> {
			for (String line : new String[] {"/makeframe cat.png", "/makeframe", "/makeframe missing.png"})
			{
				server.func_71187_D().func_71556_a(op, line);
			}
			ItemStack item = op.field_71071_by.field_70462_a[0];
			System.out.println("chat: " + op.chat);
			System.out.println("item tags: " + item.func_77978_p());
			world.func_147465_d(0, 64, 0, FrameBlocks.frameBlock, 0, 3);
			FrameBlocks.frameBlock.func_149689_a(world, 0, 64, 0, op, item);
			FrameBlocks.frameBlock.func_149727_a(world, 0, 64, 0, op, 0, 0, 0, 0);
		});
		FrameTileEntity frame = (FrameTileEntity)world.func_147438_o(0, 64, 0);
		System.out.println("frame before save: " + settings(frame));

		GuiHost screen = openOnClient(frame);
		screen.func_73863_a(0, 0, 0);
		System.out.println("drawn: " + Minecraft.func_71410_x().field_71466_p.drawn);
		FrameSettingsGui gui = (FrameSettingsGui)screen.getLayer();
		click(screen, gui.flipped);
		click(screen, gui.save);
		System.out.println("frame after save: " + settings(frame));
		System.exit(0);
	}

	/**
	 * Once: a hidden display, the picture site, the mod's pre-init and a started server.
	 */
	static synchronized void start() throws Exception
	{
		if (server != null)
		{
			return;
		}
		Display.setDisplayMode(new DisplayMode(854, 480));
		Display.create();
		Mouse.create();
		servePictures("cat.png", "dog.gif");
		Loader.load(PribetixMod.class);
		Loader.post(new FMLPreInitializationEvent());
		server = new MinecraftServer();
		Loader.post(new FMLServerStartingEvent(server));
	}

	/**
	 * The picture site's stand-in: 1x1 pictures under the given names, 404 for any other.
	 */
	static void servePictures(String... names) throws Exception
	{
		Map<String, byte[]> pictures = new HashMap<>();
		for (String name : names)
		{
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			ImageIO.write(new BufferedImage(1, 1, BufferedImage.TYPE_INT_RGB), name.endsWith("gif") ? "gif" : "png", out);
			pictures.put("/" + name, out.toByteArray());
		}
		HttpServer site = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		site.createContext("/", exchange -> {
			byte[] picture = pictures.get(exchange.getRequestURI().getPath());
			exchange.sendResponseHeaders(picture == null ? 404 : 200, picture == null ? -1 : picture.length);
			if (picture != null)
			{
				exchange.getResponseBody().write(picture);
			}
			exchange.close();
		});
		site.start();
		System.setProperty("pribetix.pictures", "http://127.0.0.1:" + site.getAddress().getPort() + "/");
	}

	/**
	 * A player who joins the server from this client.
	 */
	static EntityPlayerMP player(String name, boolean op, boolean creative)
	{
		EntityPlayerMP player = new EntityPlayerMP(new GameProfile(UUID.randomUUID(), name));
		player.field_71075_bZ.field_75098_d = creative;
		server.func_71203_ab().field_72404_b.add(player);
		if (op)
		{
			server.func_71203_ab().ops.add(player.func_146103_bH());
		}
		Minecraft.func_71410_x().field_71439_g = new EntityPlayer(player.func_146103_bH());
		return player;
	}

	/**
	 * Runs the task as the server does, on a thread named "Server thread", and waits for it.
	 */
	static void onServer(Runnable task) throws InterruptedException
	{
		Throwable[] failure = {null};
		Thread thread = new Thread(task, "Server thread");
		thread.setUncaughtExceptionHandler((t, e) -> failure[0] = e);
		thread.start();
		thread.join();
		if (failure[0] != null)
		{
			throw new AssertionError(failure[0]);
		}
	}

	/**
	 * The client's copy of the frame, filled from its description packet, right-clicked by the
	 * client's player.
	 */
	static GuiHost openOnClient(FrameTileEntity frame)
	{
		World world = new World(true);
		world.func_147465_d(frame.field_145851_c, frame.field_145848_d, frame.field_145849_e, FrameBlocks.frameBlock, 0, 3);
		world.func_147438_o(frame.field_145851_c, frame.field_145848_d, frame.field_145849_e).onDataPacket(null, (S35PacketUpdateTileEntity)frame.func_145844_m());
		Minecraft mc = Minecraft.func_71410_x();
		FrameBlocks.frameBlock.func_149727_a(world, frame.field_145851_c, frame.field_145848_d, frame.field_145849_e, mc.field_71439_g, 0, 0, 0, 0);
		return (GuiHost)mc.field_71462_r;
	}

	/**
	 * Places the pointer over the control's top left pixel, on the 372x261 panel centred on screen.
	 */
	static void pointAt(EventSource control)
	{
		Minecraft mc = Minecraft.func_71410_x();
		ScaledResolution resolution = new ScaledResolution(mc, mc.field_71443_c, mc.field_71440_d);
		int y = control.y + (resolution.func_78328_b() - 261) / 2;
		Mouse.setCursorPosition((control.x + (resolution.func_78326_a() - 372) / 2) * mc.field_71443_c / resolution.func_78326_a(),
			(resolution.func_78328_b() - 1 - y) * mc.field_71440_d / resolution.func_78328_b());
	}

	/**
	 * A left click on the control, at the screen position that the game takes from the pointer.
	 */
	static void click(GuiHost screen, EventSource control)
	{
		pointAt(control);
		Minecraft mc = Minecraft.func_71410_x();
		screen.func_73864_a(Mouse.getX() * screen.field_146294_l / mc.field_71443_c, screen.field_146295_m - Mouse.getY() * screen.field_146295_m / mc.field_71440_d - 1, 0);
	}

	static NBTTagCompound settings(FrameTileEntity frame)
	{
		NBTTagCompound tag = new NBTTagCompound();
		frame.func_145841_b(tag);
		return tag;
	}
}
