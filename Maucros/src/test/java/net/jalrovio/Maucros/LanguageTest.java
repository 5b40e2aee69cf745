package net.jalrovio.Maucros;

import static org.junit.Assert.assertEquals;

import java.io.IOException;

import net.jalrovio.Maucros.Config.Settings;
import net.jalrovio.Maucros.Misc.I18n;

import org.junit.Test;

public class LanguageTest {
	@Test
	public void finnishAndFallback() throws IOException {
		TestGame.mod();
		Maucros.saveLangFiles();
		Settings.language = "fi_FI";
		Maucros.loadLanguage();
		assertEquals("P\u00e4\u00e4ll\u00e4", I18n.format("conf.on"));
		Settings.language = "xx_XX";
		Maucros.loadLanguage();
		assertEquals("On", I18n.format("conf.on"));
	}
}
