package net.jalrovio.Maucros.KeyMaucros;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.jalrovio.Maucros.Maucros;

/** A key maucro of lines run in order on a thread of its own. A line whose first word names a
 * registered command runs it with the other words; any other line is sent as chat. */
public class CCKeyMaucro extends KeyMaucro {
	private static final Map<String, MaucroCommand> commands = new HashMap<String, MaucroCommand>();
	private final String name;
	private final int key;
	private final List<String> lines;

	public CCKeyMaucro(String name, int key, List<String> lines) {
		this.name = name;
		this.key = key;
		this.lines = new ArrayList<String>(lines);
	}

	public String getName() { return name; }

	public int getKey() { return key; }

	public void run() {
		new Thread(() -> {
			try {
				for (String line : lines)
					runLine(line);
			} catch (InterruptedException e) {}
		}, "KeyMaucro " + name).start();
	}

	private static void runLine(String line) throws InterruptedException {
		String[] words = line.trim().split("\\s+");
		MaucroCommand cmd = commands.get(words[0]);
		if (cmd == null) Maucros.sendChat(line);
		else try {
			cmd.run(Arrays.copyOfRange(words, 1, words.length));
		} catch (IllegalArgumentException | IndexOutOfBoundsException e) {
			Maucros.printChatErrorLocalized("keymaucro.badnumber", line);
		}
	}

	public String toString() { return toLine("CC", lines); }

	/** Lines starting with the command's name run it from now on. */
	public static void registerMaucroCommand(MaucroCommand cmd) {
		commands.put(cmd.getName(), cmd);
	}
}
