/* Stand-in for FML (part of the host, not its code): only what the mod calls. */
package cpw.mods.fml.common;

import java.lang.reflect.Field;

public class ObfuscationReflectionHelper {
	private static Field find(Class<?> c, String... names) {
		for (String n : names)
			try {
				Field f = c.getDeclaredField(n);
				f.setAccessible(true);
				return f;
			} catch (NoSuchFieldException e) {}
		// This throws IllegalArgumentException, while FML's helper throws its
		// UnableToFindFieldException when no name matches.
		throw new IllegalArgumentException("No field " + String.join("/", names) + " in " + c.getName());
	}

	@SuppressWarnings("unchecked")
	public static <T, E> T getPrivateValue(Class<? super E> c, E instance, String... names) {
		try {
			return (T) find(c, names).get(instance);
		} catch (IllegalAccessException e) {
			throw new RuntimeException(e);
		}
	}

	public static <T, E> void setPrivateValue(Class<? super T> c, T instance, E value, String... names) {
		try {
			find(c, names).set(instance, value);
		} catch (IllegalAccessException e) {
			throw new RuntimeException(e);
		}
	}
}
