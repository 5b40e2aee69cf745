package net.jalrovio.Maucros.KeyMaucros;

/** A command a line of a CC key maucro can run by starting with its name. */
public interface MaucroCommand {
	/** The first word of the lines that run this command. */
	String getName();

	/** Runs the command on the maucro's thread.
	 * @param args the words after the name
	 * @throws IllegalArgumentException if a number is bad (NumberFormatException is one)
	 * @throws IndexOutOfBoundsException if a number is missing */
	void run(String[] args) throws InterruptedException;
}
