package net.jalrovio.Maucros.KeyMaucros;

import net.jalrovio.Maucros.Maucros;

/** Local &lt;text&gt;: shows the text in the player's own chat only. */
public class CommandLocal implements MaucroCommand {
	public String getName() { return "Local"; }

	public void run(String[] args) {
		Maucros.printChat(String.join(" ", args));
	}
}
