/* Stand-in for the licence server (not its code): speaks the protocol MaucrosLicensor.query()
 * speaks and always refuses, both the version (kill switch stays on) and any licence.
 * Binds to 127.0.0.1. Usage: LicenceServer [port, default 29352] */
package standin;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

public class LicenceServer extends Thread {
	private final ServerSocket server;
	/** Queries answered so far. */
	public volatile int queries;

	public LicenceServer(int port) throws IOException {
		server = new ServerSocket(port, 50, InetAddress.getByName("127.0.0.1"));
		setName("Licence server stand-in");
		setDaemon(true);
	}

	public int getPort() {
		return server.getLocalPort();
	}

	public void run() {
		while (!server.isClosed())
			try (Socket s = server.accept()) {
				answer(s);
			} catch (IOException e) {
				if (!server.isClosed()) System.out.println("[Licence] " + e);
			}
	}

	private void answer(Socket s) throws IOException {
		DataInputStream in = new DataInputStream(s.getInputStream());
		OutputStream out = s.getOutputStream();
		String version = read(in, in.read());
		out.write(1); // refused: the kill switch stays on
		out.flush();
		queries++;
		System.out.println("[Licence] Query for version " + version + " from " + s.getInetAddress().getHostAddress() + ": refused");
		int len = in.read();
		if (len < 0) return;
		if (len == 125) {
			if (in.read() == 125) return; // no licence follows
		}
		read(in, len);
		read(in, in.read());
		out.write(1); // the licence is refused too
		out.flush();
	}

	private static String read(DataInputStream in, int len) throws IOException {
		if (len < 0) throw new IOException("Connection closed");
		byte[] b = new byte[len];
		in.readFully(b);
		return new String(b, StandardCharsets.UTF_8);
	}

	public void close() throws IOException {
		server.close();
	}

	public static void main(String[] args) throws IOException {
		LicenceServer s = new LicenceServer(args.length > 0 ? Integer.parseInt(args[0]) : 29352);
		System.out.println("[Licence] Stand-in licence server on 127.0.0.1:" + s.getPort() + "; it refuses every query.");
		s.run();
	}
}
