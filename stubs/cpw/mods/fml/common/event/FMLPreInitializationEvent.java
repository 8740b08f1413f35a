// Stand-in: FML's pre-init event, not the real FML.
package cpw.mods.fml.common.event;

public class FMLPreInitializationEvent {
}
