package net.jalrovio.Maucros.Misc;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.NetworkInterface;
import java.net.Socket;
import java.net.SocketException;
import java.net.UnknownHostException;
import java.nio.charset.Charset;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Pattern;

public class MaucrosLicensor {
	
	private static boolean licenced = false;
	private static boolean ksd = true;
	
	private static Map<String, String> licences = new HashMap<String, String>();
	
	public static boolean isKillswitched() {
		return ksd;
	}
	
	public static boolean isLicenced() {
		return licenced;
	}
	
	public static boolean check() {
		return licenced & !ksd;
	}

	public static Map<String, String> getLicences() {
		return licences;
	}
	
	public static void addLicence(String mac, String licence) {
		licences.put(mac, licence);
	}
	
	@SuppressWarnings("resource")
	public static void saveLicences() throws IOException {
		BufferedWriter bw = new BufferedWriter(new FileWriter(new File(System.getProperty("user.dir") + File.separator
				+ "config" + File.separator + "Maucros" + File.separator + "licences.maudat")));
		for (Map.Entry<String, String> ent : getLicences().entrySet()) {
			bw.write(ent.getKey() + "~" + ent.getValue());
			bw.newLine();
		}
		bw.close();
	}
	
	@SuppressWarnings("resource")
	public static void loadLicences() throws IOException {
		File f = new File(System.getProperty("user.dir") + File.separator
				+ "config" + File.separator + "Maucros" + File.separator + "licences.maudat");
		if (!f.getParentFile().exists()) {
			f.getParentFile().mkdirs();
		}
		if (!f.exists()) { return; }
		BufferedReader br = new BufferedReader(new FileReader(f));
		String s;
		while ((s = br.readLine()) != null) {
			if (s.contains("~")) {
				String[] ss = s.split(Pattern.quote("~"));
				licences.put(ss[0], ss[1]);
			}
		}
		br.close();
	}
	
	public static void query() throws UnknownHostException, IOException {
		Charset utf8 = Charset.forName("UTF-8");
		String version = "1.4";
		Socket s = new Socket(System.getProperty("maucros.licence.host", "licence-server.example"), 29352);
		OutputStream out = s.getOutputStream();
		InputStream in = s.getInputStream();
		byte[] b = version.getBytes(utf8);
		out.write(b.length);
		out.write(b);
		
		int response;
		response = in.read();
		if (response == 0) {
			ksd = false;
		}
		
		NetworkInterface network = null;
		for (NetworkInterface net : Collections.list(NetworkInterface.getNetworkInterfaces())) {
			if (net.isUp() && !net.isVirtual() && !net.isLoopback() && !net.isPointToPoint()) {
				network = net;
				break;
			}
		}
		
		// Two bytes of 125 tell the server that no licence follows
		if (network == null) {
			out.write(125);
			out.write(125);
			s.close();
			throw new SocketException("No valid network interfaces found!");
		}
		
		byte[] mac = network.getHardwareAddress();
		StringBuilder sb = new StringBuilder();
		for (int i = 0; i < mac.length; i++) {
			sb.append(String.format("%02X%s", mac[i], (i < mac.length - 1) ? "-" : ""));
		}
		String lmac = sb.toString();
		String licence = licences.get(lmac);
		if (licence == null) {
			out.write(125);
			out.write(125);
			s.close();
			return;
		}
		b = licence.getBytes(utf8);
		out.write(b.length);
		// A real length of 125 is followed by an extra byte so it isn't read as the "no licence" marker
		if (b.length == 125) {
			out.write(1);
		}
		out.write(b);
		b = lmac.getBytes(utf8);
		out.write(b.length);
		out.write(b);
		response = in.read();
		s.close();
		
		if (response == 0) {
			licenced = true;
		}
	}
}
