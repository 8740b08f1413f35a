/*
 * JUnit tests that drive the mod through Example's shared server. They cover the make-frame
 * command, placing and opening a frame on both sides, packet encoding, container updates and
 * closing, and the settings handler's limits. All tests share the server, its player list and the
 * static registries. Each test therefore uses its own player name, and each openFrame call gets a
 * different x. openFrame places and right-clicks on a thread named like the server thread and
 * returns the server tile entity.
 */
package com.pribetix;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.pribetix.common.packet.GuiLayerPacket;
import com.pribetix.common.packet.GuiUpdatePacket;

import cpw.mods.fml.common.network.simpleimpl.IMessage;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;

import java.util.List;

import net.minecraft.command.ICommandSender;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.play.server.S35PacketUpdateTileEntity;
import net.minecraft.world.World;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class FrameTest
{
	/**
	 * A control that only counts its close and update calls, so a test can see whether a layer
	 * reached its controls.
	 */
	static class Counter extends GuiComponent
	{
		int closed;
		int updated;

		@Override
		public void onClose()
		{
			closed++;
		}

		@Override
		public void update()
		{
			updated++;
		}
	}

	@BeforeAll
	static void start() throws Exception
	{
		// Example.start sets up only once per JVM, so this class and Example.main can both call
		// it.
		Example.start();
	}

	static int type(EntityPlayerMP player, String line)
	{
		// The tests expect 1 from an accepted /makeframe and 0 from a refused one.
		return Example.server.func_71187_D().func_71556_a(player, line);
	}

	/**
	 * An op's /makeframe cat.png, placed and right-clicked on the server.
	 */
	static FrameTileEntity openFrame(EntityPlayerMP op, int x) throws Exception
	{
		type(op, "/makeframe cat.png");
		World world = new World(false);
		Example.onServer(() -> {
			world.func_147465_d(x, 64, 7, FrameBlocks.frameBlock, 0, 3);
			// Slot 0 holds the item that /makeframe just gave, as makeFrameGivesATaggedFrameItem
			// checks.
			FrameBlocks.frameBlock.func_149689_a(world, x, 64, 7, op, op.field_71071_by.field_70462_a[0]);
			FrameBlocks.frameBlock.func_149727_a(world, x, 64, 7, op, 0, 0, 0, 0);
		});
		return (FrameTileEntity)world.func_147438_o(x, 64, 7);
	}

	@Test
	void makeFrameGivesATaggedFrameItem()
	{
		EntityPlayerMP op = Example.player("Maker", true, true);
		assertEquals(1, type(op, "/makeframe cat.png"));
		ItemStack stack = op.field_71071_by.field_70462_a[0];
		assertEquals(Item.func_150898_a(FrameBlocks.frameBlock), stack.func_77973_b());
		// The command sets size 10.0 by 5.5, render 50 and visibleFrame 1. The creator is the
		// sender's name, and url is the argument.
		assertEquals("{creator=Maker, display={Name=§ccat.png}, render=50, sizeX=10.0, sizeY=5.5, url=cat.png, visibleFrame=1}", stack.func_77978_p().toString());
	}

	@Test
	void makeFrameRefusesWrongArgumentsAndSenders()
	{
		EntityPlayerMP op = Example.player("Asker", true, true);
		type(op, "/makeframe");
		type(op, "/frame missing.png");
		type(op, "/giveframe cat.png dog.gif");
		// The three lines leave exactly two chat messages and no item in slot 0.
		assertEquals(List.of("§7[§9OPF§7] §cНедостаточно аргументов. /makeframe name.(png|gif)", "§7[§9OPF§7] §cТакой картинки нет, балбес"), op.chat);
		assertNull(op.field_71071_by.field_70462_a[0]);
		// A non-op and a non-creative op are both refused. func_71519_b answers false for a sender
		// that is not a player.
		assertEquals(0, type(Example.player("Guest", false, true), "/makeframe cat.png"));
		assertEquals(0, type(Example.player("Survivor", true, false), "/makeframe cat.png"));
		assertFalse(new MakeFrameCommand().func_71519_b(new ICommandSender() {}));
	}

	@Test
	void placedFrameOpensOnBothSidesAndSavesToTheServer() throws Exception
	{
		EntityPlayerMP op = Example.player("Placer", true, true);
		FrameTileEntity frame = openFrame(op, 1);
		// Fields the item tags do not set keep their defaults: flipped, headPos, posX, posY and
		// transparency are all 0.
		assertEquals("{creator=Placer, flipped=0, headPos=0, posX=0, posY=0, render=50, sizeX=10.0, sizeY=5.5, transparency=0.0, url=cat.png, visibleFrame=1}", Example.settings(frame).toString());
		FrameTileContainer container = (FrameTileContainer)op.field_71070_bA;
		// The right-click left the op in a container whose layer 0 is the settings handler, and
		// the container is registered.
		assertTrue(container.layers.get(0) instanceof FrameSettingsHandler && ContainerRegistry.containers.contains(container));

		GuiHost screen = Example.openOnClient(frame);
		FrameSettingsGui gui = (FrameSettingsGui)screen.getLayer();
		assertTrue(gui.visibleFrame.checked);
		// Clicking flipped and then save must reach the server frame. visibleFrame stays true from
		// the item.
		Example.click(screen, gui.flipped);
		Example.click(screen, gui.save);
		assertTrue(frame.flipped && frame.visibleFrame);
	}

	@Test
	void layerPacketsTravelBetweenTheSides() throws Exception
	{
		EntityPlayerMP op = Example.player("Closer", true, true);
		FrameTileEntity frame = openFrame(op, 2);
		FrameTileContainer container = (FrameTileContainer)op.field_71070_bA;
		// Layer 0 of the container that the client screen holds.
		GuiLayer clientLayer = ((FrameTileContainer)Example.openOnClient(frame).field_147002_h).layers.get(0);
		Counter counter = new Counter();
		clientLayer.controls.add(counter);
		Example.onServer(container.layers.get(0)::syncToClient);
		clientLayer.syncToClient();
		// After a sync from each side, the control added only to the client layer has been updated
		// exactly once.
		assertEquals(1, counter.updated);

		clientLayer.close(new NBTTagCompound(), false);
		// A client close with false empties both the server container's layer list and the client
		// owner's.
		assertTrue(container.layers.isEmpty() && clientLayer.owner.layers.isEmpty());
	}

	@Test
	void packetFieldsSurviveEncoding()
	{
		NBTTagCompound data = new NBTTagCompound();
		data.func_74778_a("url", "cat.png");
		// Each pair holds a filled packet and an empty one to decode into. Re-encoding the decoded
		// packet must give the same bytes.
		IMessage[][] pairs = {{new GuiLayerPacket(data, 3, true), new GuiLayerPacket()}, {new GuiUpdatePacket(data, true, 2), new GuiUpdatePacket()}};
		for (IMessage[] pair : pairs)
		{
			ByteBuf sent = Unpooled.buffer();
			pair[0].toBytes(sent);
			// Decoding from a copy leaves sent's reader index at 0, so the comparison still sees
			// all of its bytes.
			pair[1].fromBytes(sent.copy());
			ByteBuf again = Unpooled.buffer();
			pair[1].toBytes(again);
			assertEquals(sent, again);
		}
	}

	@Test
	void containerUpdatesAndClosesItsLayers() throws Exception
	{
		EntityPlayerMP op = Example.player("Keeper", true, true);
		openFrame(op, 3);
		FrameTileContainer container = (FrameTileContainer)op.field_71070_bA;
		Counter counter = new Counter();
		container.layers.get(0).controls.add(counter);
		assertTrue(container.func_75145_c(op));
		// One change-detection pass on the container must update the added control once.
		container.func_75142_b();
		int states = GuiRegistry.serverStates.size();
		// Closing on the server thread must close each control once, drop one server GuiState and
		// remove the container from the registry.
		Example.onServer(() -> container.func_75134_a(op));
		assertEquals(1, counter.updated);
		assertEquals(1, counter.closed);
		assertEquals(states - 1, GuiRegistry.serverStates.size());
		assertFalse(ContainerRegistry.containers.contains(container));
	}

	/**
	 * A settings message in the GUI's format, with y fixed at 12, flipped on and creator Someone.
	 */
	static NBTTagCompound message(String url, float size, int render)
	{
		NBTTagCompound data = new NBTTagCompound();
		data.func_74778_a("url", url);
		data.func_74776_a("x", size);
		data.func_74776_a("y", 12);
		data.func_74768_a("render", render);
		data.func_74757_a("flipped", true);
		data.func_74778_a("creator", "Someone");
		return data;
	}

	@Test
	void settingsKeepLimitsForOthersAndReachClientCopies()
	{
		World world = new World(false);
		world.func_147465_d(0, 64, 0, FrameBlocks.frameBlock, 0, 3);
		FrameTileEntity frame = (FrameTileEntity)world.func_147438_o(0, 64, 0);
		frame.url = "cat.png";
		frame.x = 10;
		EntityPlayerMP guest = Example.player("Visitor", false, false);
		FrameSettingsHandler handler = new FrameSettingsHandler(frame, guest);

		handler.handleMessage(0, message("dog.gif", 20, 200), guest);
		// For a player who is neither op nor creative, y changes to 12, render is held at 80
		// instead of 200, and flipped is set. url, size x and creator keep their old values.
		// visibleFrame is 0, and the message has no visibleFrame key.
		assertEquals("{creator=, flipped=1, headPos=0, posX=0, posY=0, render=80, sizeX=10.0, sizeY=12.0, transparency=0.0, url=cat.png, visibleFrame=0}", Example.settings(frame).toString());
		// The refused picture change is reported once in the guest's chat.
		assertEquals(List.of("§7[§9OPF§7] §cНедостаточно прав менять картинку"), guest.chat);
		// The handled message marked the block once for resending.
		assertEquals(List.of("0,64,0"), world.marked);
		FrameTileEntity copy = new FrameTileEntity();
		copy.onDataPacket(null, (S35PacketUpdateTileEntity)frame.func_145844_m());
		// A client copy filled from the description packet must match every saved field.
		assertEquals(Example.settings(frame).toString(), Example.settings(copy).toString());

		EntityPlayerMP admin = Example.player("Admin", false, true);
		handler.handleMessage(0, message("missing.png", -20, 200), admin);
		// A creative player may set the url, a negative size and render 200. A picture the site
		// lacks is stored as 404.png.
		assertEquals("{creator=Someone, flipped=1, headPos=0, posX=0, posY=0, render=200, sizeX=-20.0, sizeY=12.0, transparency=0.0, url=404.png, visibleFrame=0}", Example.settings(frame).toString());
		handler.handleMessage(0, message("dog.gif", 15, 20), admin);
		assertEquals("dog.gif", frame.url);
		assertEquals(15, frame.x);

		handler.handleMessage(1, message("cat.png", 1, 1), admin);
		handler.handleMessage(0, message("cat.png", 1, 1), null);
		assertEquals("dog.gif", frame.url);
		// Message id 1 and a null sender change nothing and mark nothing, so the count stays at
		// the three handled messages.
		assertEquals(3, world.marked.size());
	}
}
