/*
 * Holds one shared table of translation strings and formats messages from it. An init method must
 * run before format, because format reads the static table directly. Each init replaces the table
 * rather than merging into it. The file-based init reads the file as UTF-8 and falls back to
 * en_US.lang when the requested language file is missing.
 */
package net.jalrovio.Maucros.Misc;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.util.Arrays;
import java.util.Properties;

import net.jalrovio.Maucros.Config.Configurations;
import net.jalrovio.Maucros.Maucros;

public class I18n {
	private static Properties	lang;
	
	public static void init(InputStream is) throws IOException {
		lang = new Properties();
		lang.load(is);
	}
	
	public static void init(Reader r) throws IOException {
		lang = new Properties();
		lang.load(r);
	}
	
	public static void init(File langDir, String language) throws FileNotFoundException, IOException {
		File f = new File(langDir, language + ".lang");
		if(!f.exists()) {
			Maucros.getLogger().warning("Language not found: " + language + ". Using en_US.");
			// The fallback file is looked up in the directory from Configurations, not in langDir.
			f = new File(Configurations.getDirectory("lang"), "en_US.lang");
		}
		Reader r = new InputStreamReader(new FileInputStream(f), "UTF-8");
		try {
			init(r);
		} finally {
			r.close();
		}
	}
	
	/**
	 * Replaces {0}, {1} and so on with the arguments' toString in order, so "Hi {0}, {1}" with
	 * ("A", 2) gives "Hi A, 2". A missing key yields the key and the arguments, such as "x | [3]".
	 */
	public static String format(String node, Object... replace) {
		if(lang.containsKey(node)) {
			String rtrn = lang.getProperty(node);
			int i = 0;
			for(Object o: replace) {
				rtrn = rtrn.replace("{" + i + "}", o.toString());
				i++;
			}
			return rtrn;
		} else return node + " | " + Arrays.toString(replace);
	}
}
