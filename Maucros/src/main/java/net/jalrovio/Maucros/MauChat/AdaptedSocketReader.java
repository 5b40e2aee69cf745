/*
 * Runs as a background thread after login, reading packets from the client's input stream and
 * showing them in chat. It stops on stopThread(), a failed read or a null packet.
 */
package net.jalrovio.Maucros.MauChat;

import java.io.IOException;

import net.jalrovio.MauChat.Packet;
import net.jalrovio.Maucros.Config.Settings;

/**
 * This class' job is to continuously read data from the server
 * and display it in the chat.
 */
public class AdaptedSocketReader extends Thread {
	private volatile boolean running;
	private AdaptedChatClient host = Settings.MauChat.getInstance();
	
	public AdaptedSocketReader() {
		setName("MauChat CSR");
	}
	
	public void stopThread() {
		running = false;
	}
	
	@Override
	public void run() {
		running = true;
		synchronized (this) {
			while (running) {
				Packet p;
				try {
					p = Packet.readPacket(host.getIn());
				} catch (IOException e1) {
					running = false;
					return;
				}
				// A null packet ends the loop here, before p.id would be read.
				if (p == null) running = false;
				if (running == false) break;
				if (p.id == 10) {
					host.println(p.getData());
				} else if (p.id == 13) {
					host.println(p.getData());
					try {
						// close() calls stopThread(), so the loop ends after this packet.
						host.close();
					} catch (IOException e) {
						e.printStackTrace();
					}
				} else if (p.id == 12) {
					host.println("[Server] " + p.getData());
				} else host.errorln("Unexpected packet from server. ID " + p.id + ", Data: " + p.getData());
			}
		}
	}
	
}
