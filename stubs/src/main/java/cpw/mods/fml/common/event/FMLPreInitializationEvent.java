/* Stand-in for FML (part of the host, not its code): only what the mod calls. */
package cpw.mods.fml.common.event;

import cpw.mods.fml.common.ModMetadata;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class FMLPreInitializationEvent {
	private final String modId;
	private final ModMetadata metadata = new ModMetadata();

	public FMLPreInitializationEvent(String modId) {
		this.modId = modId;
		metadata.modId = modId;
	}

	public Logger getModLog() {
		// The game ships a log4j implementation; here log4j-api's simple logger prints to the console.
		if (System.getProperty("log4j2.loggerContextFactory") == null) {
			System.setProperty("log4j2.loggerContextFactory", "org.apache.logging.log4j.simple.SimpleContextFactory");
			System.setProperty("org.apache.logging.log4j.simplelog.level", "INFO");
		}
		return LogManager.getLogger(modId);
	}

	public ModMetadata getModMetadata() {
		return metadata;
	}
}
