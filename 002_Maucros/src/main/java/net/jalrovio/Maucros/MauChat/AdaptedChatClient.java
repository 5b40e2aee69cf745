package net.jalrovio.Maucros.MauChat;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;
import java.net.UnknownHostException;

import net.jalrovio.Maucros.Maucros;
import net.minecraft.util.ChatStyle;
import net.minecraft.util.EnumChatFormatting;

@SuppressWarnings("resource")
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

	public void start() throws UnknownHostException, IOException {
		AdaptedInputReader.create();
		this.connect();
	}

	public void connect() throws UnknownHostException, IOException {
		this.connection = new Socket(this.server, this.port);
		this.out = this.connection.getOutputStream();
		this.in = this.connection.getInputStream();
		// ASCII record separator
		this.out.write(30);
	}

	public void close() throws IOException {
		this.out.close();
		this.in.close();
		this.connection.close();
		if (this.sr != null) this.sr.stopThread();
	}

	protected void setAuthenticated() {
		this.authenticated = true;
		this.sr = new AdaptedSocketReader();
		this.sr.start();
	}

	public OutputStream getOut() {
		return this.out;
	}

	public InputStream getIn() {
		return this.in;
	}

	public final boolean isAuthenticated() {
		return this.authenticated;
	}

	public void print(Object msg) {
		Maucros.printChatStyled(msg, new ChatStyle().func_150238_a(EnumChatFormatting.WHITE));
	}

	public void println(Object msg) {
		print(msg);
	}

	public void error(Object msg) {
		Maucros.printChatStyled(msg, new ChatStyle().func_150238_a(EnumChatFormatting.RED));
	}

	public void errorln(Object msg) {
		error(msg);
	}

	public void debugln(Object msg) {
		Maucros.getLogger().debug(msg);
	}
}
