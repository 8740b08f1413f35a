// Stand-in: FML's FMLCommonHandler, not the real FML. The effective side follows
// the current thread as in FML: "Server thread" or "Netty Server IO ..." is the server.
package cpw.mods.fml.common;

import cpw.mods.fml.relauncher.Side;

public class FMLCommonHandler {
	private static final FMLCommonHandler INSTANCE = new FMLCommonHandler();

	public static FMLCommonHandler instance() { return INSTANCE; }

	public Side getEffectiveSide() {
		String thread = Thread.currentThread().getName();
		return thread.equals("Server thread") || thread.startsWith("Netty Server IO") ? Side.SERVER : Side.CLIENT;
	}
}
