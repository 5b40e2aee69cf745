/*
 * Holds one socket connection to a chat server and shows its messages in the game chat. start()
 * sets up the input reader singleton, then connect() opens the socket and keeps its streams. The
 * input reader and the socket reader reach those streams through getOut() and getIn(). Once a
 * login succeeds, setAuthenticated() starts the background socket reader. close() shuts the
 * streams and the socket, then tells that reader to stop.
 */
package net.jalrovio.Maucros.MauChat;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;
import java.net.UnknownHostException;

import net.jalrovio.Maucros.Maucros;
import net.jalrovio.Maucros.Misc.ChatLogger;
import net.minecraft.util.ChatComponentText;
import net.minecraft.util.ChatStyle;
import net.minecraft.util.EnumChatFormatting;

public class AdaptedChatClient {
	public final String server;
	public final int port;
	private OutputStream out;
	private InputStream in;
	private Socket connection;
	private boolean authenticated;
	private AdaptedSocketReader sr;
	public static final String version = "1.0";
	
	public AdaptedChatClient(String server, int port) {
		this.server = server;
		this.port = port;
		this.authenticated = false;
	}
	
	/**
	 * The input reader is created before connecting, so it exists even if the connection attempt
	 * throws.
	 */
	public void start() throws UnknownHostException, IOException {
		// Create the input reader singleton.
		AdaptedInputReader.create();
		this.connect();
	}
	
	public void connect() throws UnknownHostException, IOException {
		connection = new Socket(server, port);
		out = connection.getOutputStream();
		in = connection.getInputStream();
		out.write(30); // Leading byte sent before any packet.
	}
	
	public void close() throws IOException {
		out.close();
		in.close();
		connection.close();
		// sr is only assigned in setAuthenticated(), so it is still null if the client closes
		// before a login succeeds.
		if (sr != null) sr.stopThread();
	}
	
	protected void setAuthenticated() {
		authenticated = true;
		sr = new AdaptedSocketReader();
		sr.start();
	}
	
	public OutputStream getOut() {
		return out;
	}
	
	public InputStream getIn() {
		return in;
	}
	
	public final boolean isAuthenticated() {
		return authenticated;
	}
	
	/**
	 * Shows white text in chat and logs it tagged Mau/OUT. println() calls this unchanged, just as
	 * errorln() calls error().
	 */
	public void print(Object msg) {
		ChatLogger.printChatNoLog(new ChatComponentText(msg.toString()).func_150255_a(new ChatStyle().func_150238_a(EnumChatFormatting.WHITE)));
		Maucros.getChatLogger().custom(msg, "Mau/OUT", true);
	}
	
	public void println(Object msg) {
		print(msg);
	}
	
	public void error(Object msg) {
		ChatLogger.printChatNoLog(new ChatComponentText(msg.toString()).func_150255_a(new ChatStyle().func_150238_a(EnumChatFormatting.RED)));
		Maucros.getChatLogger().custom(msg, "Mau/ERR", true);
	}
	
	public void errorln(Object msg) {
		error(msg);
	}
	
	public void debugln(Object msg) {
		Maucros.getLogger().debug(msg);
	}
}
