// Stand-in: FML's SimpleNetworkWrapper, not the real FML. A message is encoded with
// toBytes, a new instance decoded with fromBytes and handed to the handler registered for it: on a
// thread named "Server thread" with the sender taken from the server's player list, or on a client
// thread. The sender waits for it.
package cpw.mods.fml.common.network.simpleimpl;

import cpw.mods.fml.relauncher.Side;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.network.NetHandlerPlayServer;
import net.minecraft.server.MinecraftServer;

public class SimpleNetworkWrapper {
	public final String channel;
	private final Map<Class<?>, IMessageHandler> handlers = new HashMap<>();

	public SimpleNetworkWrapper(String channel) { this.channel = channel; }

	public <REQ extends IMessage, REPLY extends IMessage> void registerMessage(Class<? extends IMessageHandler<REQ, REPLY>> handler, Class<REQ> message, int discriminator, Side side) {
		try {
			handlers.put(message, handler.getDeclaredConstructor().newInstance());
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
	}

	public void sendToServer(IMessage message) {
		String name = Minecraft.func_71410_x().field_71439_g.func_146103_bH().getName();
		for (EntityPlayerMP player : MinecraftServer.func_71276_C().func_71203_ab().field_72404_b)
			if (player.func_146103_bH().getName().equals(name))
				deliver(message, new MessageContext(new NetHandlerPlayServer(player)), "Server thread");
	}

	public void sendTo(IMessage message, EntityPlayerMP player) {
		deliver(message, new MessageContext(null), "Client thread");
	}

	@SuppressWarnings("unchecked")
	private void deliver(IMessage message, MessageContext context, String thread) {
		ByteBuf buf = Unpooled.buffer();
		message.toBytes(buf);
		Thread receiver = new Thread(() -> {
			try {
				IMessage received = message.getClass().getDeclaredConstructor().newInstance();
				received.fromBytes(buf);
				handlers.get(message.getClass()).onMessage(received, context);
			} catch (ReflectiveOperationException e) {
				throw new IllegalStateException(e);
			}
		}, thread);
		receiver.start();
		try {
			receiver.join();
		} catch (InterruptedException e) {
			Thread.currentThread().interrupt();
		}
	}
}
