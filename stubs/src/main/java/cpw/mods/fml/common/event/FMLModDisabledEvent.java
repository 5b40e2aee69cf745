/* Stand-in for FML (part of the host, not its code): only what the mod calls. */
package cpw.mods.fml.common.event;

public class FMLModDisabledEvent {}
