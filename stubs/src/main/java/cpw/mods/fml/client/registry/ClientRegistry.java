/* Stand-in for FML (part of the host, not its code): only what the mod calls. */
package cpw.mods.fml.client.registry;

import java.util.Arrays;

import net.minecraft.client.Minecraft;
import net.minecraft.client.settings.GameSettings;
import net.minecraft.client.settings.KeyBinding;

public class ClientRegistry {
	/** Adds the binding to the game's controls list. */
	public static void registerKeyBinding(KeyBinding key) {
		GameSettings gs = Minecraft.func_71410_x().field_71474_y;
		gs.field_74324_K = Arrays.copyOf(gs.field_74324_K, gs.field_74324_K.length + 1);
		gs.field_74324_K[gs.field_74324_K.length - 1] = key;
	}
}
