package net.jalrovio.Maucros.KeyMaucros;

public abstract class KeyMaucro implements Comparable<KeyMaucro> {
	public abstract String getName();

	public abstract int getKey();

	public abstract void run();

	public int compareTo(KeyMaucro o) { return getName().compareTo(o.getName()); }

	public static KeyMaucro parseKeyMaucro(String line) { throw new IllegalArgumentException(line); }
}
