/* Stand-in for the MauChat library's packet (the maker's library, not its code), written from its
 * callers. On the wire: the id byte, the data length as a 4-byte int, the data bytes. */
package net.jalrovio.MauChat;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

public class Packet {
	public final byte id;
	private final byte[] data;

	public Packet(byte id) {
		this(id, new byte[0]);
	}

	public Packet(byte id, String data) {
		this(id, serialize(data));
	}

	public Packet(byte id, byte[] data) {
		this.id = id;
		this.data = data;
	}

	public String getData() {
		return deserialize(data);
	}

	public void write(OutputStream out) throws IOException {
		DataOutputStream dos = new DataOutputStream(out);
		dos.writeByte(id);
		dos.writeInt(data.length);
		dos.write(data);
		dos.flush();
	}

	public boolean tryWrite(OutputStream out) {
		try {
			write(out);
			return true;
		} catch (IOException e) {
			return false;
		}
	}

	/** @return the next packet, or null at the end of the stream */
	public static Packet readPacket(InputStream in) throws IOException {
		int id = in.read();
		if (id < 0) return null;
		DataInputStream dis = new DataInputStream(in);
		try {
			byte[] data = new byte[dis.readInt()];
			dis.readFully(data);
			return new Packet((byte) id, data);
		} catch (EOFException e) {
			return null;
		}
	}

	public static Packet tryReadPacket(InputStream in) {
		try {
			return readPacket(in);
		} catch (IOException e) {
			return null;
		}
	}

	public static byte[] serialize(String s) {
		return s.getBytes(StandardCharsets.UTF_8);
	}

	public static String deserialize(byte[] b) {
		return new String(b, StandardCharsets.UTF_8);
	}
}
