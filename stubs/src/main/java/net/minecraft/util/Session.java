/* Stand-in for the game (the host, not its code): only what the mod calls, under the SRG names. */
package net.minecraft.util;

public class Session {
	private final String field_74286_b, field_148257_b, field_148258_c, sessionType;

	public Session(String username, String playerID, String token, String sessionType) {
		field_74286_b = username;
		field_148257_b = playerID;
		field_148258_c = token;
		this.sessionType = sessionType;
	}

	public String func_111285_a() {
		return field_74286_b;
	}

	public String func_148255_b() {
		return field_148257_b;
	}

	public String func_148254_d() {
		return field_148258_c;
	}
}
