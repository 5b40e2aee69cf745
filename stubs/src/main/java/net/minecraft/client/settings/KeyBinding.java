/* Stand-in for the game (the host, not its code): only what the mod calls, under the SRG names. */
package net.minecraft.client.settings;

import java.util.ArrayList;
import java.util.List;

/** Keeps its pressed state: the game sets it with func_74510_a and counts presses with func_74507_a. */
public class KeyBinding {
	private static final List<KeyBinding> field_74516_a = new ArrayList<KeyBinding>();
	private final String field_74515_c, field_151471_f;
	private int field_74512_d;
	private boolean field_74513_e;
	private int field_151474_i;

	public KeyBinding(String description, int keyCode, String category) {
		field_74515_c = description;
		field_74512_d = keyCode;
		field_151471_f = category;
		synchronized (field_74516_a) {
			field_74516_a.add(this);
		}
	}

	/** A key event of the given key: one press more for its bindings. */
	public static void func_74507_a(int keyCode) {
		if (keyCode == 0) return;
		for (KeyBinding k : all())
			if (k.field_74512_d == keyCode) k.field_151474_i++;
	}

	/** The key is held (true) or released (false). */
	public static void func_74510_a(int keyCode, boolean pressed) {
		if (keyCode == 0) return;
		for (KeyBinding k : all())
			if (k.field_74512_d == keyCode) k.field_74513_e = pressed;
	}

	private static List<KeyBinding> all() {
		synchronized (field_74516_a) {
			return new ArrayList<KeyBinding>(field_74516_a);
		}
	}

	/** Was it pressed since the last call? Uses up one press. */
	public boolean func_151468_f() {
		if (field_151474_i == 0) return false;
		field_151474_i--;
		return true;
	}

	public boolean func_151470_d() {
		return field_74513_e;
	}

	public int func_151463_i() {
		return field_74512_d;
	}
}
