/*
 * Tests the GUI layer: priority delivery on GuiState's bus, the GuiRegistry client and server
 * lists, controls that report clicks and play a sound, control bounds, check box drawing and a
 * FrameSettingsGui opened on a frame block. Results are read from the static calls list, Panel's
 * click list, the Minecraft singleton's sound and font records and the shared Tessellator
 * vertices. Each is cleared before use because it outlives a single test. Example.start runs once
 * before all tests.
 */
package com.pribetix;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.audio.PositionedSoundRecord;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.world.World;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class GuiTest
{
	static final List<String> calls = new ArrayList<>();

	/**
	 * execute records itself, so the first test can tell dispatch, which is expected to run it
	 * before any listener, from post, which is not.
	 */
	public static class Ping extends BusEvent
	{
		@Override
		public void execute()
		{
			calls.add("execute");
		}
	}

	public static class Listener
	{
		@EventHandler(priority = EventHandler.Priority.Low)
		public void low(Ping ping)
		{
			calls.add("low");
		}

		@EventHandler(priority = EventHandler.Priority.Highest)
		public void highest(Ping ping)
		{
			calls.add("highest");
			// Cancelling does not stop delivery: the expected order still has normal and low after
			// highest.
			ping.setCanceled(true);
		}

		@EventHandler
		public void normal(Ping ping)
		{
			calls.add("normal");
		}

		public void unmarked(Ping ping)
		{
			calls.add("unmarked");
		}
	}

	/**
	 * It throws at High priority, yet the test passes only if dispatch neither throws nor skips
	 * normal and low.
	 */
	public static class Faulty
	{
		@EventHandler(priority = EventHandler.Priority.High)
		public void high(Ping ping)
		{
			throw new IllegalStateException("faulty listener");
		}
	}

	/**
	 * Has no controls of its own; the test fills controls directly, and onClick keeps each click's
	 * source in arrival order.
	 */
	static class Panel extends ContainerGui
	{
		final List<EventSource> clicked = new ArrayList<>();

		@Override
		public void createControls()
		{
		}

		@EventHandler
		public void onClick(ConcreteEventWrapper event)
		{
			clicked.add(event.source);
		}
	}

	@BeforeAll
	static void start() throws Exception
	{
		Example.start();
	}

	@Test
	void busDeliversByPriorityAfterExecute()
	{
		calls.clear();
		GuiState state = new GuiState();
		state.register(new Listener());
		state.register(new Faulty());
		Ping ping = new Ping();
		state.dispatch(ping, false);
		assertEquals(List.of("execute", "highest", "normal", "low"), calls);
		assertTrue(ping.isCanceled());
		calls.clear();
		state.post(new Ping());
		assertEquals(List.of("highest", "normal", "low"), calls);
	}

	@Test
	void clearedStateHearsNothingAndLeavesItsSidesList() throws Exception
	{
		calls.clear();
		GuiState client = new GuiState();
		client.register(new Listener());
		// Registering from the test thread files the state under clientStates; clearListeners both
		// silences it and removes it from that list.
		assertTrue(GuiRegistry.clientStates.contains(client));
		client.clearListeners();
		client.post(new Ping());
		assertEquals(List.of(), calls);
		assertFalse(GuiRegistry.clientStates.contains(client));
		Example.onServer(() -> {
			GuiState server = new GuiState();
			// Inside onServer, construction alone puts the state in serverStates and not in
			// clientStates.
			assertTrue(GuiRegistry.serverStates.contains(server) && !GuiRegistry.clientStates.contains(server));
			server.clearListeners();
			assertFalse(GuiRegistry.serverStates.contains(server));
		});
	}

	@Test
	void controlsClickWithSoundAndReachTheScreen()
	{
		Panel panel = new Panel();
		CheckBox box = new CheckBox("box", 0, 0, false);
		CaptionButton button = new CaptionButton("go", "go", 0, 30, 90);
		CycleButton cycle = new CycleButton("cycle", 2, 0, 60, "a", "b", "c");
		StringBuilder typed = new StringBuilder();
		CaptionButton field = new CaptionButton("field", "", 0, 90, 90) {
			@Override
			public boolean isFocusable()
			{
				return true;
			}

			@Override
			public boolean keyTyped(char character, int key)
			{
				typed.append(character);
				return true;
			}
		};
		panel.controls.addAll(List.of(box, button, cycle, field));
		panel.buildControlTree();
		// Cleared after setup, so index 3 holds the fourth click's sound, from the second cycle
		// click.
		List<PositionedSoundRecord> played = Minecraft.func_71410_x().func_147118_V().played;
		played.clear();

		box.mouseClicked(0, 0, 0);
		button.mouseClicked(0, 30, 0);
		// Starting at index 2 of three states, the first click wraps to 0 and the second moves to
		// 1.
		cycle.mouseClicked(0, 60, 0);
		assertTrue(box.checked);
		assertEquals(0, cycle.getStateIndex());
		cycle.mouseClicked(0, 60, 0);
		assertEquals(1, cycle.getStateIndex());
		assertEquals(List.of(box, button, cycle, cycle), panel.clicked);
		assertEquals("minecraft:gui.button.press", played.get(3).location.toString());

		// With no focused control the key is refused; pointing at field and pressing the mouse
		// focuses it, and its keyTyped then takes 'a'.
		assertFalse(panel.handleKeyTyped('a', 30));
		Example.pointAt(field);
		panel.handleMouseDown(0);
		assertTrue(panel.handleKeyTyped('a', 30));
		assertEquals("a", typed.toString());
	}

	@Test
	void boundsAreHalfOpen()
	{
		CaptionButton button = new CaptionButton("go", "go", 10, 20, 20);
		// Across x, 10 and 29 are inside while 9 and 30 are outside; across y, 20 and 40 are
		// inside while 41 is outside.
		assertTrue(button.contains(10, 20) && button.contains(29, 40));
		assertFalse(button.contains(30, 20) || button.contains(10, 41) || button.contains(9, 20));
	}

	@Test
	void checkBoxDrawsItsBoxesAndMarkOnlyWhenChecked()
	{
		Panel panel = new Panel();
		CheckBox box = new CheckBox("box", 0, 0, false);
		CaptionButton button = new CaptionButton("go", "go", 0, 30, 90);
		panel.controls.addAll(List.of(box, button));
		panel.buildControlTree();
		FontRenderer font = new FontRenderer();
		List<double[]> vertices = Tessellator.field_78398_a.vertices;
		vertices.clear();
		panel.drawControls(font);
		box.checked = true;
		box.render(font);
		// Entries read as "x,y text": drawControls gives both labels, then the checked box adds an
		// x at 1,2 before its label.
		assertEquals(List.of("10,3 box", "39,6 go", "1,2 x", "10,3 box"), font.drawn);
		// Together the two draws emit 16 vertices; the fourth value of vertex 4 is 140/255 and of
		// vertex 0 is zero.
		assertEquals(16, vertices.size());
		assertEquals(140 / 255.0, vertices.get(4)[3], 1e-6);
		assertEquals(0, vertices.get(0)[3]);
	}

	@Test
	void screenDrawsAndPassesClicksAndKeys()
	{
		Example.player("Viewer", true, true);
		World world = new World(false);
		world.func_147465_d(3, 64, 3, FrameBlocks.frameBlock, 0, 3);
		GuiHost screen = Example.openOnClient((FrameTileEntity)world.func_147438_o(3, 64, 3));
		FrameSettingsGui gui = (FrameSettingsGui)screen.getLayer();
		Minecraft mc = Minecraft.func_71410_x();
		mc.field_71466_p.drawn.clear();
		screen.func_73863_a(0, 0, 0);
		assertEquals("pribetix:textures/gui/gui.png", mc.field_71446_o.bound.toString());
		assertEquals(List.of("10,3 visibleFrame", "10,3 flipped", "33,6 save"), mc.field_71466_p.drawn);

		Example.click(screen, gui.flipped);
		assertTrue(gui.flipped.checked && !gui.visibleFrame.checked);
		// Escape, as character and key code 1, is expected to close the screen and empty the gui's
		// control list.
		screen.func_73869_a('\u001b', 1);
		assertNull(mc.field_71462_r);
		assertTrue(gui.controls.isEmpty());
	}
}
