package net.jalrovio.Maucros.Config;

import java.io.IOException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.jalrovio.MauChat.Packet;
import net.jalrovio.Maucros.KeyMaucros.KeyMaucro;
import net.jalrovio.Maucros.MauChat.AdaptedChatClient;
import net.jalrovio.Maucros.MauChat.AdaptedInputReader;
import net.jalrovio.Maucros.Maucros;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.ChatComponentText;

/** All settings of Maucros
 * To modify or read a setting, use Settings.category.setting (eg. Settings.Enabled.playerESP is used for
 * activation of playerESP)
 * If you want to add a setting, simply add a (public static) field in the corresponding class. */
public class Settings {
	/** The current Maucros language. */
	public static String				language	= null;
	
	public static class Enabled {
		/** Is Attack Aura activated? */
		public static boolean			attackaura	= false;
		
		/** Is AutoSoup activated? */
		public static boolean			autosoup	= false;
		
		/** Is AutoUse activated? */
		public static boolean			autouse		= false;
		
		/** Is AutoAttack activated? */
		public static boolean			autoattack	= false;
		
		/** Is Spammer activated? */
		public static boolean			spammer	= false;
		
		/** Is Render activated? */
		public static boolean			render		= true;
		
		/** Is GUI rendered? */
		public static boolean			gui			= false;
		
		/** Is Blink is activated? */
		public static boolean			blink		= false;
		
		/** Is PlayerESP activated? */
		public static boolean			playerESP	= false;
		
		/** Is Tracer is activated? */
		public static boolean			tracer		= false;
		
		/** Is Lua Running? */
		public static boolean			lua			= false;
		
		/** Is Aimbot active? */
		public static boolean			aimbot		= false;
		
		/** Is Calculator active? */
		public static boolean			calculator	= false;
		
		/** The current Fly mode. */
		public static int				fly			= 0;
		
		/** The current NoFall mode. */
		public static int				nofall		= 0;
	}
	
	/** Information about the KeyMaucro */
	public static class KeyMaucros {
		private static List<KeyMaucro>	keymaucros	= new ArrayList<KeyMaucro>();
		
		/** Initialize the KeyMaucro list with the keymaucros loaded from the configuration file.
		 * @param kms the keymacros loaded from the configuration file. */
		public static void init(List<KeyMaucro> kms) {
			keymaucros = kms;
		}
		
		/** Sort the KeyMaucro List. */
		public static void sort() {
			Collections.sort(keymaucros);
		}
		
		/** Add a KeyMaucro and replace the one with the same name if there is any.
		 * @param km the KeyMaucro to be added. */
		public static void addKeyMaucro(KeyMaucro km) {
			if (keymaucros.size() > 0) for (int i = 0; i < keymaucros.size(); i++)
				if (keymaucros.get(i).getName().equals(km.getName())) {
					modifyKeyMaucro(i, km);
					return;
				}
			keymaucros.add(km);
			sort();
		}
		
		/** Change a Keymaucro.
		 * @param index the index (position at the List) of the KeyMaucro to be replaced.
		 * @param newkm the new keymaucro
		 * @return the success of the operation.
		 *         true - everything ok
		 *         false - invalid index or the KeyMaucro is unchanged */
		public static boolean modifyKeyMaucro(int index, KeyMaucro newkm) {
			if (keymaucros.size() > index && !keymaucros.get(index).equals(newkm)) {
				keymaucros.set(index, newkm);
				sort();
				return true;
			}
			return false;
		}
		
		/** Remove the specified KeyMaucro. If there are more than one equal KeyMaucros, only the first one is removed.
		 * @param km the KeyMaucro to be deleted.
		 * @return the success of the operation.
		 *         true - everything ok
		 *         false - KeyMaucro not found */
		public static boolean removeKeyMaucro(KeyMaucro km) {
			return keymaucros.remove(km);
		}
		
		/** Remove the KeyMaucro at the specified index.
		 * @param index the position of the keymaucro to delete.
		 * @return the success of the operation.
		 *         true - everything ok
		 *         false - invalid index */
		public static boolean removeKeyMaucro(int index) {
			if (keymaucros.size() > index) {
				keymaucros.remove(index);
				return true;
			}
			return false;
		}
		
		/** Get the KeyMaucros.
		 * @return the KeyMaucros. */
		public static List<KeyMaucro> getKeyMaucros() {
			return keymaucros;
		}
	}
	
	/** Settings about the Attack class (Attack Aura and Triggerbot) */
	public static class Attacking {
		/** Targets */
		private static Set<Class<? extends EntityLivingBase>>	targets	= new HashSet<Class<? extends EntityLivingBase>>();
		
		/** The maximum range the Attack Aura/Trigger Bot can reach. The length of the ray. */
		public static int											range	= 4;
		
		/** Adds a class to the targets.
		 * @param c The class you want to add.
		 * @return If the adding was successful.
		 *         true - It worked (class wasn't in the set and now it is)
		 *         false - was already in the set or is null. */
		public static boolean addTarget(Class<? extends EntityLivingBase> c) {
			if (c == null) return false;
			return targets.add(c);
		}
		
		/** Removes a class from the targets.
		 * @param c The class you want to remove.
		 * @return If the removal was successful.
		 *         true - It worked (class was in the set and now it is not)
		 *         false - was not in the set. */
		public static boolean removeTarget(Class<? extends EntityLivingBase> c) {
			if (c == null) return false;
			return targets.remove(c);
		}
		
		/** Removes all classes from the targets. */
		public static void clearTargets() {
			targets.clear();
		}
		
		/** Is the specified class an attack target?
		 * @param c The class you want to check.
		 * @return If the class is a target.
		 *         true - It is an attack target.
		 *         false - It is not an attack target. */
		public static boolean isTarget(Class<? extends EntityLivingBase> c) {
			if (c == null) return false;
			return targets.contains(c);
		}
		
		/** Get the targets.
		 * @return the targets. */
		public static Set<Class<? extends EntityLivingBase>> getTargets() {
			return targets;
		}
	}
	
	/** The set with all friends in it. */
	public static class Friends {
		private static Set<String>	friends	= new HashSet<String>();
		
		/** Get a set with all friends in it
		 * @return the friends */
		public static Set<String> getFriends() {
			return friends;
		}
		
		/** Add someone to the friends
		 * @return If the adding of the friend was a success.
		 *         true - It worked (name wasn't in the set and now it is)
		 *         false - was already in the set. */
		public static boolean addFriend(String name) {
			if (name == null) return false;
			return friends.add(name);
		}
		
		/** Remove someone from the friends
		 * @return If the removing of the friend was a success.
		 *         true - It worked (name was in the set and now it is not)
		 *         false - was not in the set. */
		public static boolean removeFriend(String name) {
			if (name == null) return false;
			return friends.remove(name);
		}
		
		/** Remove all friends */
		public static void clearFriends() {
			friends.clear();
		}
		
		/** Is someone a friend?
		 * @return if the player is a friend
		 *         true - is a friend.
		 *         false - is not a friend. */
		public static boolean isFriend(String name) {
			if (name == null) return false;
			return friends.contains(name);
		}
	}
	
	/** AutoSoup specific settings. */
	public static class Autosoup {
		/** Make AS seem legit or ignore slots with other items when soupping? */
		public static boolean	makeseemlegit	= false;
		/** The delay between each using/throwing of a mushroom soup. */
		public static int		delay			= 185;
	}
	
	/** AutoAttack specific settings */
	public static class Autoattack {
		/** When switching to a non-attacking-block slot, do I need to release attacking in the next tick? */
		public static boolean	releaseOnNextTick	= false;
		/** The delay between each hit. */
		public static int		delay				= 250;
	}
	
	/** Sets the amount of milliseconds every command is delayed. If delay is 1 second, then every time this Macro is executed,
	 * it will wait 1000 milliseconds */
	public static class Delay {
		public static int		autouse		= 250;
		public static int		spammer		= 500;
		public static int		attackaura	= 30;
		public static int		aimbot		= 50;
	}
	
	public static class Scripter {
		// Falling
		public static int		gravityWait						= 1000;
		public static boolean	waitForGravity					= true;
		
		// Air
		public static boolean	pauseWhenAir					= true;
		
		// Harvest
		public static boolean	pauseWhenHarvestToolNull		= true;
		
		// Movementing
		public static int		defaultMoveWaitTime				= 1000;
	}
	
	/** This is about the MauChat
	 * Default port: 29350 */
	public static class MauChat {
		/** Is MauChat enabled? false by default */
		public static boolean						enabled				= false;
		/** Should the input be handled as MauChat text? If this is false, the input will be treated like a normal MC chat text */
		public static boolean						inputToMauchat		= false;
		/** Should only MauChat stuff (input and output) be shown? */
		public static boolean						onlyShowMauchat		= false;
		/** The last connected IP. */
		public static String						ip					= "chat.example";
		/** The username that should be used to auto-login to MauChat */
		public static String						username			= "";
		/** The password that should be used to auto-login to MauChat */
		public static byte[]						password			= Packet.serialize("");
		/** The last connected port. */
		public static int							port				= 29350;
		private static AdaptedChatClient	instance;
		
		/** Login with the username and password specified.
		 * Only call this if you called the {@link #create()} method since the last logout or the start of Minecraft. */
		public static void login() {
			if (isConnected()) AdaptedInputReader.getInstance().handleCommand("login " + username + " " + Packet.deserialize(password));
		}
		
		/** Should the client auto-login?
		 * 
		 * @return true, if {@link #username} is not empty or null and {@link #password} is not null and at least 6 characters long */
		public static boolean autologin() {
			if (username == null) return false;
			if (username.trim().equals("")) return false;
			if (password == null) return false;
			if (Packet.deserialize(password).length() < 6) return false;
			return true;
		}
		
		/** Create the instance of the {@link AdaptedChatClient} which will try connecting to the data
		 * saved in {@link #ip} and {@link #port}.
		 * 
		 * @throws LoopException If the current recursion in {@link #create(String, int, int)} <b>before</b> the method is called is not lower than
		 *             2
		 * @throws UnknownHostException If the host of {@link #ip} is unknown
		 * @throws IOException If an I/O error occurs when creating the socket */
		public static void create() throws LoopException, UnknownHostException, IOException {
			create(ip, port, 1);
		}
		
		/** Create the instance of the {@link AdaptedChatClient} which will try connecting to the data
		 * saved in {@link #ip} and {@link #port}.
		 * 
		 * @param server The IP to connect to
		 * @param port The port to connect on
		 * @param recursion The current recursion.
		 * @throws LoopException If recursion is larger than 2
		 * @throws UnknownHostException If the host is unknown
		 * @throws IOException If an I/O error occurs when creating the socket */
		public static void create(String server, int port, int recursion) throws LoopException, UnknownHostException, IOException {
			if (recursion > 2) throw new LoopException("Recursion too deep while creating AdaptedChatClient");
			if (instance == null) {
				instance = new AdaptedChatClient(server, port);
				try {
					instance.start();
				} catch (IOException e) {
					instance = null;
					throw e;
				}
			} else {
				close();
				create(server, port, recursion + 1);
			}
		}
		
		/** An internal exception to prevent recursion loop */
		public static class LoopException extends Exception {
			public LoopException(String message) {
				super(message);
			}
		}
		
		/** Check if the {@link #instance} exists
		 * 
		 * @return true, if the {@link #instance} exists, aka. if the creation of the instance was a success */
		public static boolean isConnected() {
			return instance != null;
		}
		
		/** Close the {@link #instance}. This will also write the shutdown packet to the output stream. */
		public static void close() {
			new Packet((byte) 0x21).tryWrite(instance.getOut());
			try {
				instance.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
			instance = null;
			inputToMauchat = false;
			if (port == 29350) Minecraft.func_71410_x().field_71439_g
					.func_145747_a(new ChatComponentText(Maucros.stag + "Disconnected from " + ip));
			else Minecraft.func_71410_x().field_71439_g.func_145747_a(new ChatComponentText(Maucros.stag + "Disconnected from " + ip + ":" + port));
		}
		
		/** Gets the AdaptedChatClient instance.
		 * 
		 * @return The AdaptedChatClient instance.
		 * @throws NullPointerException If {@link #isConnected()} is false. */
		public static AdaptedChatClient getInstance() {
			if (instance != null) return instance;
			else throw new NullPointerException("Instance not created!");
		}
	}
	
	public static class Fly {
		private static int		speed		= 20;
		private static int		maxSpeed	= 980;
		private static int		minSpeed	= 0;
		public static double	jumpHeight	= 0.0D;
		
		public static int getMaxSpeed() {
			return maxSpeed;
		}
		
		public static int getMinSpeed() {
			return minSpeed;
		}
		
		public static void setMaxSpeed(int maxSpeed) {
			Fly.maxSpeed = maxSpeed;
		}
		
		public static void setMinSpeed(int minSpeed) {
			Fly.minSpeed = minSpeed;
		}
		
		public static int getDefaultSpeed() {
			return 20;
		}
		
		public static double getRealSpeed() {
			return getSpeed() / 100D;
		}
		
		public static int setSpeed(int newSpeed) {
			if (newSpeed < getMinSpeed()) return -1;
			if (newSpeed > getMaxSpeed()) return 1;
			speed = newSpeed;
			return 0;
		}
		
		public static int incSpeed(int incBy) {
			return setSpeed(getSpeed() + incBy);
		}
		
		public static int decSpeed(int decBy) {
			return setSpeed(getSpeed() - decBy);
		}
		
		public static int resetSpeed() {
			return setSpeed(getDefaultSpeed());
		}
		
		public static int getSpeed() {
			return speed;
		}
	}
	
	public static class Alts {
		private static Map<String, byte[]>	alts	= new HashMap<String, byte[]>();
		
		public static int addAlt(String user, String password) {
			return addAlt(user, Packet.serialize(password));
		}
		
		/**
		 * 
		 * @param user
		 * @param password
		 * @return
		 *         2 if the Alt already exists and with the same password
		 *         1 if the Alt already exists, but with a different password
		 *         0 if the Alt was successfully added to the List */
		public static int addAlt(String user, byte[] password) {
			if (alts.containsKey(user)) {
				if (equals(alts.get(user), password)) return 2;
				alts.put(user, password);
				return 1;
			}
			alts.put(user, password);
			return 0;
		}
		
		public static boolean delAlt(String user) {
			if (alts.containsKey(user)) {
				alts.remove(user);
				return true;
			}
			return false;
		}
		
		public static String getPassword(String user) {
			if (!alts.containsKey(user)) return null;
			return Packet.deserialize(alts.get(user));
		}
		
		public static Set<String> getAlts() {
			return alts.keySet();
		}
		
		private static boolean equals(byte[] a1, byte[] a2) {
			if (a1.length != a2.length) return false;
			for (int i = 0; i < a1.length; i++)
				if (a1[i] != a2[i]) return false;
			return true;
		}
	}
	
	public static class Blink {
		/** Should Blink be automagically deactivated? */
		public static boolean	automated	= true;
		
		/** The safety level of Blink. */
		public static int	safetyLevel	= 5;
	}
	
	public static class Phase {
		/** Should Phase be automagically deactivated? */
		public static boolean	automated		= true;
		/** Should Phase automatically move forward? */
		public static boolean	autoforward		= true;
	}
}
