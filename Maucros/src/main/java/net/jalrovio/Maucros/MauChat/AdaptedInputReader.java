/*
 * Turns typed chat lines and slash commands into packets for the chat server. Until the client is
 * authenticated, only a login command does anything. It sends the name, reads the reply, sends the
 * password and reads again. Either accepting reply marks the client authenticated, which starts
 * the socket reader. After that, plain lines go out as id 10 packets. Commands starting with exit,
 * quit or logout close the client, and other commands go out as id 11 packets.
 */
package net.jalrovio.Maucros.MauChat;

import net.jalrovio.MauChat.Packet;
import net.jalrovio.Maucros.Config.Settings;

/**
 * Handles chat messages and commands for the {@link AdaptedChatClient}.
 */
public class AdaptedInputReader {
	/**
	 * Captured once, when create() builds the instance, so it refers to whatever client Settings
	 * held at that moment.
	 */
	private AdaptedChatClient host = Settings.MauChat.getInstance();
	
	private static AdaptedInputReader instance;
	
	private AdaptedInputReader() {}
	
	public static void create() {
		instance = new AdaptedInputReader();
	}
	
	public static AdaptedInputReader getInstance() {
		return instance;
	}
	
	public void handleChat(String msg) {
		if (!host.isAuthenticated()) {
			host.println("Log in first with /login!");
		} else if (!msg.trim().equals("")) {
			new Packet((byte) 10, msg).tryWrite(host.getOut());
		}
	}
	
	public void handleCommand(String msg) {
		if (!host.isAuthenticated()) {
			if (msg.toLowerCase().startsWith("login")) {
				// The name is everything between the first and last space, and the password is
				// everything after the last space. For example, "login bob pw" gives name "bob"
				// and password "pw". "login a b c" gives name "a b" and password "c".
				if (msg.length() > 6 && msg.indexOf(" ") < msg.lastIndexOf(" ")) {
					host.debugln("Begin login sequence...");
					String nameText = msg.substring(msg.indexOf(" ") + 1, msg.lastIndexOf(" "));
					String passwordText = msg.substring(msg.lastIndexOf(" ") + 1);
					host.debugln("Serializing name and password...");
					byte[] name = Packet.serialize(nameText);
					byte[] password = Packet.serialize(passwordText);
					host.debugln("Attempting to write name request.");
					Packet nameRequest = new Packet((byte) 20, name);
					host.debugln("Succeeded: " + nameRequest.tryWrite(host.getOut()));
					host.debugln("Attempting to read name response.");
					// Replies are read here directly on the calling thread, because the socket
					// reader thread only starts after authentication.
					Packet nameResponse = Packet.tryReadPacket(host.getIn());
					host.debugln("Done, response:");
					if (nameResponse.id == 23) {
						host.errorln(nameResponse.getData());
						return;
					} else if (nameResponse.id == 22) {
						host.println(nameResponse.getData());
					}
					host.debugln("Attempting to write password request.");
					Packet passwdRequest = new Packet((byte) 21, password);
					passwdRequest.tryWrite(host.getOut());
					host.debugln("Attempting to read password response.");
					Packet passwdResponse = Packet.tryReadPacket(host.getIn());
					if (passwdResponse.id == 24) {
						host.println("Password accepted. Successfully logged in as " + passwdResponse.getData() + ".");
						host.setAuthenticated();
					} else if (passwdResponse.id == 25) {
						host.println("Password accepted. Successfully registered as " + passwdResponse.getData() + ".");
						host.setAuthenticated();
					} else if (passwdResponse.id == 26) {
						host.errorln(passwdResponse.getData());
						return;
					}
					host.debugln("End login sequence.");
				} else host.println("Usage: /login <username> <password>");
			} else host.println("Log in first with /login!");
		} else {
			// Only the start is checked, so "exit now" or "quitting" also close the client.
			if (msg.toLowerCase().startsWith("exit") || msg.toLowerCase().startsWith("quit") || msg.toLowerCase().startsWith("logout")) {
				Settings.MauChat.close();
			} else
				new Packet((byte) 11, msg).tryWrite(host.getOut());
		}
	}
}
