// Stand-in for the host's object helper: resolves the type names that fields use.
package com.f1.utils;

public class OH {

	private static final Class<?>[] PRIMITIVES = { boolean.class, byte.class, char.class, short.class, int.class, long.class, float.class, double.class };

	public static Class<?> forNameNoThrow(String name) {
		for (Class<?> c : PRIMITIVES)
			if (c.getName().equals(name))
				return c;
		try {
			return Class.forName(name.contains(".") ? name : "java.lang." + name);
		} catch (ClassNotFoundException e) {
			return null;
		}
	}
}
