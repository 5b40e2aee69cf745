/*
 * Checks that preInit queries the licence server exactly once and stops at the licence check
 * before any logger exists. It then checks that a licence saved and reloaded keeps its key, while
 * check() still fails.
 */
package net.jalrovio.Maucros.Misc;

import static org.junit.Assert.*;

import cpw.mods.fml.common.event.FMLPreInitializationEvent;

import net.jalrovio.Maucros.Maucros;
import net.jalrovio.Maucros.TestGame;

import org.junit.Test;

import standin.LicenceServer;

public class MaucrosLicensorTest {
	@Test
	public void preInitAsksTheServerAndStopsAtTheCheck() throws Exception {
		TestGame.game();
		LicenceServer server = new LicenceServer(29352);
		server.start();
		try {
			new Maucros().preInit(new FMLPreInitializationEvent("Maucros"));
			// Waits up to 5 s for the first query, then asserts there was only one.
			TestGame.await(() -> server.queries > 0);
			assertEquals(1, server.queries);
			assertNull(Maucros.getLogger());
		} finally {
			server.close();
		}
		MaucrosLicensor.addLicence("00-11-22-33-44-55", "KEY-1");
		MaucrosLicensor.saveLicences();
		// Clearing the map first means the assertion can only pass if the key was read back from
		// the saved file.
		MaucrosLicensor.getLicences().clear();
		MaucrosLicensor.loadLicences();
		assertEquals("KEY-1", MaucrosLicensor.getLicences().get("00-11-22-33-44-55"));
		assertFalse(MaucrosLicensor.check());
	}
}
