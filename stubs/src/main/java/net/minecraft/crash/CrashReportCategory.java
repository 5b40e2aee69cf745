/* Stand-in for the game (the host, not its code): only what the mod calls, under the SRG names. */
package net.minecraft.crash;

public class CrashReportCategory {
	private final StringBuilder sections;

	public CrashReportCategory(String name) {
		sections = new StringBuilder("\n-- " + name + " --\n");
	}

	public void func_71507_a(String name, Object value) {
		sections.append("\t").append(name).append(": ").append(value).append("\n");
	}

	public String toString() {
		return sections.toString();
	}
}
