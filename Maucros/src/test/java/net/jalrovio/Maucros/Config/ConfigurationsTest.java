package net.jalrovio.Maucros.Config;

import static org.junit.Assert.*;

import net.jalrovio.MauChat.Packet;
import net.jalrovio.Maucros.TestGame;
import net.minecraft.entity.monster.EntityMob;

import org.junit.Test;

public class ConfigurationsTest {
	@Test
	public void configsLoadBackWhatWasSaved() throws Exception {
		TestGame.mod();
		Settings.Attacking.range = 7;
		Settings.Fly.setSpeed(55);
		Settings.Autosoup.makeseemlegit = true;
		Settings.language = "fi_FI";
		Configurations.Generic.save();
		Settings.Attacking.range = 4;
		Settings.Fly.resetSpeed();
		Settings.Autosoup.makeseemlegit = false;
		Settings.language = null;
		Configurations.Generic.load();
		assertEquals(7, Settings.Attacking.range);
		assertEquals(55, Settings.Fly.getSpeed());
		assertTrue(Settings.Autosoup.makeseemlegit);
		assertEquals("fi_FI", Settings.language);

		Settings.Friends.addFriend("Alice");
		Settings.Attacking.addTarget(EntityMob.class);
		Settings.Alts.addAlt("alt", "pass:word");
		Configurations.Friends.save();
		Configurations.Targets.save();
		Configurations.Alts.save();
		Settings.Friends.clearFriends();
		Settings.Attacking.clearTargets();
		Settings.Alts.delAlt("alt");
		Configurations.Friends.load();
		Configurations.Targets.load();
		Configurations.Alts.load();
		assertTrue(Settings.Friends.isFriend("Alice"));
		assertTrue(Settings.Attacking.isTarget(EntityMob.class));
		assertEquals("pass:word", Settings.Alts.getPassword("alt"));

		Settings.MauChat.ip = "10.0.0.5";
		Settings.MauChat.port = 1234;
		Settings.MauChat.username = "mau";
		Settings.MauChat.password = Packet.serialize("secret1");
		Configurations.MauChat.save();
		Settings.MauChat.ip = "";
		Settings.MauChat.port = 0;
		Settings.MauChat.username = "";
		Settings.MauChat.password = Packet.serialize("");
		Configurations.MauChat.load();
		assertEquals("10.0.0.5:1234 mau secret1", Settings.MauChat.ip + ":" + Settings.MauChat.port + " " + Settings.MauChat.username + " "
				+ Packet.deserialize(Settings.MauChat.password));
		// An empty name loads back, and so does a password of bytes over 0x7F
		Settings.MauChat.username = "";
		Settings.MauChat.password = Packet.serialize("s\u00e4l\u00e4");
		Configurations.MauChat.save();
		Configurations.MauChat.load();
		assertEquals(" s\u00e4l\u00e4", Settings.MauChat.username + " " + Packet.deserialize(Settings.MauChat.password));
	}

	@Test
	public void flySpeedStaysInItsBounds() {
		assertEquals(0, Settings.Fly.setSpeed(Settings.Fly.getMaxSpeed()));
		assertEquals(1, Settings.Fly.setSpeed(Settings.Fly.getMaxSpeed() + 1));
		assertEquals(-1, Settings.Fly.setSpeed(Settings.Fly.getMinSpeed() - 1));
		assertEquals(Settings.Fly.getMaxSpeed(), Settings.Fly.getSpeed());
	}
}
