package net.jalrovio.Maucros.KeyMaucros;

import java.util.List;

public class CCKeyMaucro extends KeyMaucro {
	public CCKeyMaucro(String name, int key, List<String> lines) {}

	public String getName() { return ""; }

	public int getKey() { return 0; }

	public void run() {}

	public static void registerMaucroCommand(MaucroCommand cmd) {}
}
