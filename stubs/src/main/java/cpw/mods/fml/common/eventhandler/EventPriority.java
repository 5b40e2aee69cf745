/* Stand-in for FML (part of the host, not its code): only what the mod calls. */
package cpw.mods.fml.common.eventhandler;

/** Highest first. */
public enum EventPriority {
	HIGHEST, HIGH, NORMAL, LOW, LOWEST
}
