/*
 * Tests media helpers: SpriteSheet and SpriteFrame read from a two-frame GIF built in memory, and
 * MacVlcDiscoverer finding libvlc in a temporary folder and setting the plugin path. It also
 * covers MediaUtils' address matching, HTTP status checks against the site Example.start serves,
 * and its permission checks through the default protection handler.
 */
package com.pribetix;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.sun.jna.Library;
import com.sun.jna.Native;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.nio.file.Files;
import java.nio.file.Path;

import javax.imageio.IIOImage;
import javax.imageio.ImageIO;
import javax.imageio.ImageTypeSpecifier;
import javax.imageio.ImageWriter;
import javax.imageio.metadata.IIOMetadata;
import javax.imageio.metadata.IIOMetadataNode;
import javax.imageio.stream.ImageOutputStream;

import net.minecraft.entity.player.EntityPlayerMP;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import uk.co.caprica.vlcj.binding.support.runtime.RuntimeUtil;

class MediaTest
{
	/**
	 * Reads the environment through the C library, because System.getenv keeps the view the JVM
	 * took at startup.
	 */
	public interface Env extends Library
	{
		String getenv(String name);
	}

	@Test
	void spriteFrameTakesTheGifsSizeAndFirstDelay() throws Exception
	{
		ByteArrayOutputStream gif = new ByteArrayOutputStream();
		ImageWriter writer = ImageIO.getImageWritersByFormatName("gif").next();
		try (ImageOutputStream out = ImageIO.createImageOutputStream(gif))
		{
			writer.setOutput(out);
			writer.prepareWriteSequence(null);
			// GIF delays count hundredths of a second, so 7 and 20 become the 70 and 200
			// milliseconds asserted below.
			for (String delay : new String[] {"7", "20"})
			{
				BufferedImage image = new BufferedImage(6, 4, BufferedImage.TYPE_INT_RGB);
				IIOMetadata metadata = writer.getDefaultImageMetadata(ImageTypeSpecifier.createFromRenderedImage(image), null);
				IIOMetadataNode root = (IIOMetadataNode)metadata.getAsTree("javax_imageio_gif_image_1.0");
				((IIOMetadataNode)root.getElementsByTagName("GraphicControlExtension").item(0)).setAttribute("delayTime", delay);
				metadata.setFromTree("javax_imageio_gif_image_1.0", root);
				writer.writeToSequence(new IIOImage(image, null, metadata), null);
			}
			writer.endWriteSequence();
		}
		SpriteSheet sheet = new SpriteSheet(new ByteArrayInputStream(gif.toByteArray()));
		SpriteFrame frame = new SpriteFrame(sheet);
		assertEquals(6, frame.width);
		assertEquals(4, frame.height);
		assertEquals(70, frame.getDuration());
		assertEquals(200, sheet.getFrameDuration(1));
	}

	@Test
	void discovererFindsLibVlcAndSetsThePluginPath(@TempDir Path dir) throws Exception
	{
		// With only libvlc.dylib present, discovery fails and no plugin path is set; adding
		// libvlccore.dylib and a plugins folder makes both succeed.
		Files.createFile(dir.resolve("libvlc.dylib"));
		System.setProperty("jna.library.path", dir.toString());
		MacVlcDiscoverer discoverer = new MacVlcDiscoverer();
		// supported is expected to be true exactly on macOS.
		assertEquals(RuntimeUtil.isMac(), discoverer.supported());
		assertNull(discoverer.discover());
		assertFalse(discoverer.onSetPluginPath(dir.toString()));

		Files.createFile(dir.resolve("libvlccore.dylib"));
		Files.createDirectory(dir.resolve("plugins"));
		assertEquals(dir.toString(), discoverer.discover());
		assertTrue(discoverer.onSetPluginPath(dir.toString()));
		// The variable ends up as the folder passed in, plus /plugins.
		assertEquals(dir + "/plugins", Native.load("c", Env.class).getenv("VLC_PLUGIN_PATH"));
	}

	@Test
	void addressesAndPermissionsAreChecked() throws Exception
	{
		assertTrue(MediaUtils.isVideoUrl("a.MP4") && MediaUtils.isImageUrl("a.gif") && MediaUtils.isGifUrl("a.gif") && MediaUtils.isIconUrl("a.jpg"));
		// Matching goes by the ending and ignores case: navigation.png and a host containing gif
		// are rejected, a.MP4 is accepted, and a gif does not count as an icon.
		assertFalse(MediaUtils.isVideoUrl("navigation.png") || MediaUtils.isGifUrl("http://gifts.example/cat.png") || MediaUtils.isIconUrl("a.gif") || MediaUtils.isImageUrl("a.txt"));

		Example.start();
		String site = System.getProperty("pribetix.pictures");
		assertEquals(200, MediaUtils.getUrlResponseCode(site + "cat.png"));
		assertEquals(404, MediaUtils.getUrlResponseCode(site + "missing.png"));
		// A connection that cannot be made is expected to yield 0 rather than an exception.
		assertEquals(0, MediaUtils.getUrlResponseCode("http://127.0.0.1:1/cat.png"));

		assertTrue(ProviderHolder.instance instanceof DefaultProtectionHandler);
		EntityPlayerMP player = Example.player("Builder", false, false);
		assertTrue(MediaUtils.canUse(player));
		// A new player may use the media but is not admin, cannot command and cannot edit
		// pictures; setting field_75098_d on its capabilities grants all three.
		assertFalse(MediaUtils.isAdmin(player) || MediaUtils.canCommand(player) || MediaUtils.canEditPicture(player));
		player.field_71075_bZ.field_75098_d = true;
		assertTrue(MediaUtils.isAdmin(player) && MediaUtils.canCommand(player) && MediaUtils.canEditPicture(player));
	}
}
