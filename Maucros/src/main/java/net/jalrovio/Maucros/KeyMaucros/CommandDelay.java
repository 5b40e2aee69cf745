package net.jalrovio.Maucros.KeyMaucros;

/** Delay &lt;ms&gt;: waits that long before the next line. */
public class CommandDelay implements MaucroCommand {
	public String getName() { return "Delay"; }

	public void run(String[] args) throws InterruptedException {
		Thread.sleep(Long.parseLong(args[0]));
	}
}
