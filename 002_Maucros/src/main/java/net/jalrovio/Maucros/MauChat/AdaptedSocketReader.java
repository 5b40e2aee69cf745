package net.jalrovio.Maucros.MauChat;

import java.io.IOException;

import net.jalrovio.MauChat.Packet;
import net.jalrovio.Maucros.Settings;

public class AdaptedSocketReader extends Thread {

	private volatile boolean running;

	private AdaptedChatClient host;

	public AdaptedSocketReader() {
		this.host = Settings.MauChat.getInstance();
		this.setName("MauChat CSR");
	}

	public void stopThread() {
		this.running = false;
	}

	@Override
	public void run() {
		this.running = true;
		synchronized (this) {
			while (this.running) {
				Packet packet;
				try {
					packet = Packet.readPacket(this.host.getIn());
				} catch (IOException ex) {
					this.running = false;
					return;
				}
				if (packet == null) this.running = false;
				if (!this.running) break;
				if (packet.id == 10) {
					this.host.println(packet.getData());
				} else if (packet.id == 13) {
					// Packet 13 ends the session: show its text and close the connection
					this.host.println(packet.getData());
					try {
						this.host.close();
					} catch (IOException e) {
						e.printStackTrace();
					}
				} else if (packet.id == 12) {
					this.host.println("[Server] " + packet.getData());
				} else this.host.errorln("Unexpected packet from server. ID " + packet.id
						+ ", Data: " + packet.getData());
			}
		}
	}
}
