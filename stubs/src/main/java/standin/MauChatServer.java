/* Stand-in for the MauChat server (not its code): speaks the protocol the mod's Adapted* classes
 * speak (see MAUCHAT.md) with net.jalrovio.MauChat.Packet, one thread per client, accounts in memory.
 * Binds to 127.0.0.1. Usage: MauChatServer [port, default 29350] */
package standin;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import net.jalrovio.MauChat.Packet;

public class MauChatServer extends Thread {
	private final ServerSocket server;
	/** Name to password. */
	private final Map<String, String> accounts = new HashMap<String, String>();
	/** The logged-in clients' output streams, to their names. */
	private final Map<OutputStream, String> online = new LinkedHashMap<OutputStream, String>();

	public MauChatServer(int port) throws IOException {
		server = new ServerSocket(port, 50, InetAddress.getByName("127.0.0.1"));
		setName("MauChat server stand-in");
		setDaemon(true);
	}

	public int getPort() {
		return server.getLocalPort();
	}

	public void run() {
		while (!server.isClosed())
			try {
				final Socket s = server.accept();
				Thread t = new Thread("MauChat client " + s.getPort()) {
					public void run() {
						serve(s);
					}
				};
				t.setDaemon(true);
				t.start();
			} catch (IOException e) {
				if (!server.isClosed()) System.out.println("[MauChat] " + e);
			}
	}

	private void serve(Socket s) {
		String pending = null, name = null;
		OutputStream out = null;
		try (Socket c = s) {
			InputStream in = c.getInputStream();
			out = c.getOutputStream();
			if (in.read() != 30) return;
			Packet p;
			while ((p = Packet.readPacket(in)) != null && p.id != 0x21) {
				String data = p.getData();
				if (p.id == 20) {
					pending = data.isEmpty() || data.contains(" ") ? null : data;
					if (pending == null) send(out, 23, "A name must be one word.");
					else send(out, 22, "Hello " + pending + ", now your password.");
				} else if (p.id == 21 && pending != null) {
					int answer;
					synchronized (accounts) {
						String password = accounts.get(pending);
						if (password == null) accounts.put(pending, data);
						answer = password == null ? 25 : password.equals(data) ? 24 : 26;
					}
					if (answer == 26) send(out, 26, "Wrong password.");
					else synchronized (online) {
						send(out, answer, name = pending);
						online.put(out, name);
					}
					pending = null;
				} else if (p.id == 10 && name != null) {
					synchronized (online) {
						for (OutputStream o : online.keySet())
							send(o, 10, "<" + name + "> " + data);
					}
				} else if (p.id == 11 && name != null) {
					synchronized (online) {
						send(out, 12, data.equals("list") ? "Online: " + String.join(", ", online.values()) : "Unknown command: " + data);
					}
				}
			}
		} catch (IOException e) {
			System.out.println("[MauChat] " + e);
		}
		synchronized (online) {
			online.remove(out);
		}
	}

	private static void send(OutputStream out, int id, String data) {
		synchronized (out) {
			new Packet((byte) id, data).tryWrite(out);
		}
	}

	public void close() throws IOException {
		server.close();
	}

	public static void main(String[] args) throws IOException {
		MauChatServer s = new MauChatServer(args.length > 0 ? Integer.parseInt(args[0]) : 29350);
		System.out.println("[MauChat] Stand-in MauChat server on 127.0.0.1:" + s.getPort());
		s.run();
	}
}
