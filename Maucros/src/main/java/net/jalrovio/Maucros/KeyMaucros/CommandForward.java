package net.jalrovio.Maucros.KeyMaucros;

import net.minecraft.client.Minecraft;
import net.minecraft.client.settings.KeyBinding;

/** Forward &lt;ms&gt;: holds the forward key that long, then releases it. */
public class CommandForward implements MaucroCommand {
	public String getName() { return "Forward"; }

	public void run(String[] args) throws InterruptedException {
		long ms = Long.parseLong(args[0]);
		int code = Minecraft.func_71410_x().field_71474_y.field_74351_w.func_151463_i();
		KeyBinding.func_74510_a(code, true);
		try {
			Thread.sleep(ms);
		} finally {
			KeyBinding.func_74510_a(code, false);
		}
	}
}
