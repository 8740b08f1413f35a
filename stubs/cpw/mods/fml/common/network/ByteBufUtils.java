// Stand-in: FML's ByteBufUtils, not the real FML. A tag travels Java-serialized,
// after its length.
package cpw.mods.fml.common.network;

import io.netty.buffer.ByteBuf;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

import net.minecraft.nbt.NBTTagCompound;

public class ByteBufUtils {
	public static void writeTag(ByteBuf buf, NBTTagCompound tag) {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
			out.writeObject(tag);
		} catch (IOException e) {
			// Failures throw here and in readTag, whereas FML's version swallows them, and its
			// readTag then returns null.
			throw new IllegalStateException(e);
		}
		buf.writeInt(bytes.size()).writeBytes(bytes.toByteArray());
	}

	public static NBTTagCompound readTag(ByteBuf buf) {
		byte[] bytes = new byte[buf.readInt()];
		buf.readBytes(bytes);
		try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes))) {
			return (NBTTagCompound) in.readObject();
		} catch (IOException | ClassNotFoundException e) {
			throw new IllegalStateException(e);
		}
	}
}
