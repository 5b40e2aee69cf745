package net.jalrovio.Maucros.Misc;

import net.jalrovio.Maucros.Maucros;

public class Actions {
	public Actions(Maucros host) {}

	public void aimbot() {}

	public void attackaura() {}

	public void autosoup() {}

	public void autoattack() {}

	public void autouse() {}

	public void spammer() {}

	public boolean isPhasing() { return false; }

	public void setPhasing(boolean phasing) {}
}
