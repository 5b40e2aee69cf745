/* Stand-in for the game (the host, not its code): only what the mod calls, under the SRG names. */
package net.minecraft.crash;

import java.util.ArrayList;
import java.util.List;

public class CrashReport {
	private final String field_71513_a;
	private final Throwable field_71511_b;
	private final List<CrashReportCategory> field_71512_c = new ArrayList<CrashReportCategory>();

	public CrashReport(String description, Throwable cause) {
		field_71513_a = description;
		field_71511_b = cause;
	}

	public static CrashReport func_85055_a(Throwable cause, String description) {
		return new CrashReport(description, cause);
	}

	public CrashReportCategory func_85058_a(String name) {
		CrashReportCategory c = new CrashReportCategory(name);
		field_71512_c.add(c);
		return c;
	}

	public String func_71501_a() {
		return field_71513_a;
	}

	public Throwable func_71505_b() {
		return field_71511_b;
	}
}
