package net.jalrovio.Maucros.Config;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Properties;

import net.jalrovio.MauChat.Packet;
import net.jalrovio.Maucros.KeyMaucros.KeyMaucro;
import net.jalrovio.Maucros.KeyMaucros.LuaKeyMaucro;
import net.jalrovio.Maucros.Maucros;
import net.jalrovio.Maucros.Misc.MauFileUtils;
import net.jalrovio.Maucros.Misc.MaucrosLogger;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.EntityLivingBase;

/** Here are the defintinions on how to configurate some settings. */
public class Configurations {
	private static File workDir;
	
	/** Get the Maucros directory.
	 * Normal usage:
	 * Configurations.getWorkDir()
	 * @return the work directory. */
	public static File getWorkDir() {
		if (workDir == null) workDir = new File(Minecraft.func_71410_x().field_71412_D + File.separator + "config" + File.separator + "Maucros");
		if (!workDir.exists()) workDir.mkdirs();
		return workDir;
	}
	
	/** Get the directory with the specified name.
	 * @param directory the directory name
	 * @return the generated File */
	public static File getDirectory(String directory) {
		File f = new File(getWorkDir() + File.separator + directory);
		if (!f.exists()) f.mkdir();
		return f;
	}
	
	/** Get and create a file with the specified name in the specified directory.
	 * @param directory The name of the directory
	 * @param fileName The name of the file
	 * @return the generated File */
	public static File getFile(String directory, String fileName) {
		File f = new File(getDirectory(directory), fileName + ".maudat");
		try {
			if (!f.exists()) f.createNewFile();
		} catch (IOException e) {
			Maucros.getLogger().logException(e);
		}
		return f;
	}
	
	/** Get the file with the specified folder and name.
	 * @param directory the folder name
	 * @param fileName the Filename name
	 * @return the generated File */
	public static File getFileNoMk(String directory, String fileName) {
		return new File(getDirectory(directory), fileName + ".maudat");
	}
	
	/** Get and create a file with the specified name.
	 * @param fileName the name of the file
	 * @return the generated file */
	public static File getFile(String fileName) {
		File f = new File(getWorkDir(), fileName + ".maudat");
		try {
			if (!f.exists()) f.createNewFile();
		} catch (IOException e) {
			Maucros.getLogger().logException(e);
		}
		return f;
	}
	
	/** Get a file with the specified name without creating it.
	 * @param fileName the name of the file
	 * @return the generated file */
	public static File getFileNoMk(String fileName) {
		return new File(getWorkDir(), fileName + ".maudat");
	}
	
	/** Configure Alts.
	 * Normal usage:
	 * Configurations.Alts.save();
	 * Configurations.Alts.load(); */
	public static class Alts {
		/** Save Alts */
		public static void save() throws IOException {
			File f = Configurations.getFile("alts");
			MauFileUtils.clear(f);
			List<String> alts = new ArrayList<String>();
			for (String s : Settings.Alts.getAlts())
				alts.add(s + ":" + Settings.Alts.getPassword(s));
			MauFileUtils.write(f, alts);
		}
		
		/** Load Alts */
		public static void load() throws IOException {
			for (String s : MauFileUtils.read(Configurations.getFile("alts"))) {
				if (!s.contains(":")) continue;
				String[] t = s.split(":", 2);
				Settings.Alts.addAlt(t[0], t[1]);
			}
		}
	}
	
	/** Configure generic, uncategorized settings.
	 * Normal usage:
	 * Configurations.Generic.save();
	 * Configurations.Generic.load(); */
	public static class Generic {
		private static Properties props;
		
		public static void save() throws IOException {
			if (props == null) props = new Properties();
			props.setProperty("attacking.range", Settings.Attacking.range + "");
			props.setProperty("autosoup.delay", Settings.Autosoup.delay + "");
			props.setProperty("autosoup.makeseemlegit", Settings.Autosoup.makeseemlegit + "");
			props.setProperty("fly.speed", Settings.Fly.getSpeed() + "");
			props.setProperty("nofall", Settings.Enabled.nofall + "");
			props.setProperty("fly.jumpheight", Settings.Fly.jumpHeight + "");
			props.setProperty("fly.maxspeed", Settings.Fly.getMaxSpeed() + "");
			props.setProperty("fly.minspeed", Settings.Fly.getMinSpeed() + "");
			props.setProperty("blink.safety", Settings.Blink.safetyLevel + "");
			props.setProperty("blink.automated", Settings.Blink.automated + "");
			props.setProperty("phase.automated", Settings.Phase.automated + "");
			props.setProperty("phase.autoforward", Settings.Phase.autoforward + "");
			props.setProperty("autouse.delay", Settings.Delay.autouse + "");
			props.setProperty("autoattack.delay", Settings.Autoattack.delay + "");
			props.setProperty("spammer.delay", Settings.Delay.spammer + "");
			props.setProperty("attackaura.delay", Settings.Delay.attackaura + "");
			props.setProperty("aimbot.delay", Settings.Delay.aimbot + "");
			props.setProperty("dev.debugtype", Maucros.getLogger().getDebugType() + "");
			props.setProperty("dev.logtype", Maucros.getLogger().getLogType() + "");
			props.setProperty("dev.autoflushlog", MaucrosLogger.flushLineCount + "");
			if (Settings.language != null) props.setProperty("language", Settings.language);
			else if (props.containsKey("language")) props.remove("language");
			FileOutputStream out = new FileOutputStream(Configurations.getFile("config"));
			try {
				props.store(out, null);
			} finally {
				out.close();
			}
		}
		
		public static void load() throws IOException {
			if (!LuaKeyMaucro.scriptDir.exists()) LuaKeyMaucro.scriptDir.mkdirs();
			props = new Properties();
			if (Configurations.getFileNoMk("config").exists()) {
				FileInputStream in = new FileInputStream(Configurations.getFile("config"));
				try {
					props.load(in);
				} finally {
					in.close();
				}
				if (props.containsKey("attacking.range")) Settings.Attacking.range = Integer.parseInt(props.getProperty("attacking.range"));
				if (props.containsKey("autosoup.delay")) Settings.Autosoup.delay = Integer.parseInt(props.getProperty("autosoup.delay"));
				if (props.containsKey("autosoup.makeseemlegit")) Settings.Autosoup.makeseemlegit = Boolean.parseBoolean(props.getProperty("autosoup.makeseemlegit"));
				if (props.containsKey("fly.speed")) Settings.Fly.setSpeed(Integer.parseInt(props.getProperty("fly.speed")));
				if (props.containsKey("nofall")) Settings.Enabled.nofall = Integer.parseInt(props.getProperty("nofall"));
				if (props.containsKey("fly.jumpheight")) Settings.Fly.jumpHeight = Double.parseDouble(props.getProperty("fly.jumpheight"));
				if (props.containsKey("fly.maxspeed")) Settings.Fly.setMaxSpeed(Integer.parseInt(props.getProperty("fly.maxspeed")));
				if (props.containsKey("fly.minspeed")) Settings.Fly.setMinSpeed(Integer.parseInt(props.getProperty("fly.minspeed")));
				if (props.containsKey("blink.safety")) Settings.Blink.safetyLevel = Integer.parseInt(props.getProperty("blink.safety"));
				if (props.containsKey("blink.automated")) Settings.Blink.automated = Boolean.parseBoolean(props.getProperty("blink.automated"));
				if (props.containsKey("phase.automated")) Settings.Phase.automated = Boolean.parseBoolean(props.getProperty("phase.automated"));
				if (props.containsKey("phase.autoforward")) Settings.Phase.autoforward = Boolean.parseBoolean(props.getProperty("phase.autoforward"));
				if (props.containsKey("autouse.delay")) Settings.Delay.autouse = Integer.parseInt(props.getProperty("autouse.delay"));
				if (props.containsKey("autoattack.delay")) Settings.Autoattack.delay = Integer.parseInt(props.getProperty("autoattack.delay"));
				if (props.containsKey("spammer.delay")) Settings.Delay.spammer = Integer.parseInt(props.getProperty("spammer.delay"));
				if (props.containsKey("attackaura.delay")) Settings.Delay.attackaura = Integer.parseInt(props.getProperty("attackaura.delay"));
				if (props.containsKey("aimbot.delay")) Settings.Delay.aimbot = Integer.parseInt(props.getProperty("aimbot.delay"));
				if (props.containsKey("dev.debugtype")) Maucros.getLogger().setDebugType(Integer.parseInt(props.getProperty("dev.debugtype")));
				if (props.containsKey("dev.logtype")) Maucros.getLogger().setLogType(Integer.parseInt(props.getProperty("dev.logtype")));
				if (props.containsKey("dev.autoflushlog")) MaucrosLogger.flushLineCount = Integer.parseInt(props.getProperty("dev.autoflushlog"));
				if (props.containsKey("language")) Settings.language = props.getProperty("language");
			}
		}
	}
	
	/** Configure targets.
	 * Normal usage:
	 * Configurations.Targets.save();
	 * Configurations.Targets.load(); */
	public static class Targets {
		public static void save() throws IOException {
			File f = Configurations.getFile("targets");
			MauFileUtils.clear(f);
			MauFileUtils.write(f, Settings.Attacking.getTargets());
		}
		
		@SuppressWarnings("unchecked")
		public static void load() throws IOException {
			Class<?> c;
			for (String s : MauFileUtils.read(Configurations.getFile("targets"))) {
				if (s.isEmpty()) continue;
				try {
					c = Class.forName(s.substring(6));
				} catch (ClassNotFoundException e) {
					continue;
				}
				if (c != null) Settings.Attacking.addTarget((Class<? extends EntityLivingBase>) c);
			}
		}
	}
	
	/** Configure Friends.
	 * Normal usage:
	 * Configurations.Friends.save();
	 * Configurations.Friends.load(); */
	public static class Friends {
		public static void save() throws IOException {
			File f = Configurations.getFile("friends");
			MauFileUtils.clear(f);
			MauFileUtils.write(f, Settings.Friends.getFriends());
		}
		
		public static void load() throws IOException {
			for (String s : MauFileUtils.read(Configurations.getFile("friends"))) {
				if (s.isEmpty() || s.equals("_")) continue;
				Settings.Friends.addFriend(s);
			}
		}
	}
	
	/** Configure MauChat.
	 * Normal usage:
	 * Configurations.MauChat.save();
	 * Configurations.MauChat.load(); */
	public static class MauChat {
		public static void save() throws IOException {
			File f = Configurations.getFile("mauchat");
			MauFileUtils.clear(f);
			Object[] conf = new Object[3];
			
			String s = Arrays.toString(Packet.serialize(Settings.MauChat.ip + ":" + Settings.MauChat.port));
			s = s.substring(1, s.length() - 1);
			conf[0] = s;
			
			s = Arrays.toString(Packet.serialize(Settings.MauChat.username));
			s = s.substring(1, s.length() - 1);
			conf[1] = s;
			
			StringBuilder sb = new StringBuilder();
			for (byte b : Settings.MauChat.password)
				sb.append(String.format("%02X", b));
			s = Arrays.toString(Packet.serialize(sb.toString()));
			s = s.substring(1, s.length() - 1);
			conf[2] = s;
			
			MauFileUtils.write(f, conf);
		}
		
		public static void load() throws IOException {
			List<String> conf = MauFileUtils.read(Configurations.getFile("mauchat"));
			String next;
			if (conf.size() < 1) return;
			next = conf.get(0);
			if (next == null) return;
			String[] ipPortNumbers = next.split(", ");
			byte[] ipPortBytes = new byte[ipPortNumbers.length];
			for (int i = 0; i < ipPortNumbers.length; i++) {
				ipPortBytes[i] = Byte.parseByte(ipPortNumbers[i]);
			}
			String ipPort = Packet.deserialize(ipPortBytes);
			String[] ipAndPort = ipPort.split(":");
			Settings.MauChat.ip = ipAndPort[0];
			Settings.MauChat.port = Integer.parseInt(ipAndPort[1]);
			if (conf.size() < 2) return;
			next = conf.get(1);
			if (next == null) return;
			String[] usernameNumbers = next.isEmpty() ? new String[0] : next.split(", ");
			byte[] usernameBytes = new byte[usernameNumbers.length];
			for (int i = 0; i < usernameNumbers.length; i++) {
				usernameBytes[i] = Byte.parseByte(usernameNumbers[i]);
			}
			Settings.MauChat.username = Packet.deserialize(usernameBytes);
			if (conf.size() < 3) return;
			next = conf.get(2);
			if (next == null) return;
			String[] passwordNumbers = next.isEmpty() ? new String[0] : next.split(", ");
			byte[] passwordBytes = new byte[passwordNumbers.length];
			for (int i = 0; i < passwordNumbers.length; i++) {
				passwordBytes[i] = Byte.parseByte(passwordNumbers[i]);
			}
			String passwordHex = Packet.deserialize(passwordBytes);
			String[] passwordHexPairs = split(passwordHex, 2);
			byte[] password = new byte[passwordHexPairs.length];
			for (int i = 0; i < passwordHexPairs.length; i++) {
				password[i] = (byte) Integer.parseInt(passwordHexPairs[i], 16);
			}
			Settings.MauChat.password = password;
		}
		
		private static String[] split(String s, int size) {
			List<String> parts = new ArrayList<String>();
			int len = s.length();
			for (int i = 0; i < len; i += size) {
				if (i + size > len) parts.add(s.substring(i, len));
				else parts.add(s.substring(i, i + size));
			}
			return parts.toArray(new String[parts.size()]);
		}
	}
	
	/** Configure KeyMaucros.
	 * Normal usage:
	 * Configurations.KeyMaucros.save();
	 * Configurations.KeyMaucros.load(); */
	public static class KeyMaucros {
		public static void save() throws IOException {
			MauFileUtils.write(Configurations.getFile("keymaucros"), Settings.KeyMaucros.getKeyMaucros());
		}
		
		public static void load() throws IOException {
			List<String> conf = MauFileUtils.read(Configurations.getFile("keymaucros"));
			if (conf == null) Settings.KeyMaucros.init(new ArrayList<KeyMaucro>());
			else if (conf.size() <= 0) Settings.KeyMaucros.init(new ArrayList<KeyMaucro>());
			else {
				List<KeyMaucro> kms = new ArrayList<KeyMaucro>();
				for (String s : conf)
					try {
						kms.add(KeyMaucro.parseKeyMaucro(s));
					} catch (Exception e) {
						Maucros.getLogger().logException(e);
					}
				Settings.KeyMaucros.init(kms);
			}
		}
	}
	
}
