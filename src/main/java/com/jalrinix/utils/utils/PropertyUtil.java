package com.jalrinix.utils.utils;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Map;

/**
 * Checks on values taken from requests, commands and query results.
 */
public class PropertyUtil {

	/**
	 * True when the value is not null and, for a String (ignoring surrounding blanks), an array, a
	 * Collection or a Map, not empty.
	 */
	public static boolean objectNotEmpty(Object o) {
		if (o == null) {
			return false;
		}
		if (o instanceof String) {
			return ((String) o).trim().length() > 0;
		}
		if (o.getClass().isArray()) {
			return Array.getLength(o) > 0;
		}
		if (o instanceof Collection) {
			return !((Collection<?>) o).isEmpty();
		}
		if (o instanceof Map) {
			return !((Map<?, ?>) o).isEmpty();
		}
		return true;
	}

	/**
	 * Keeps only letters, digits, '_' and '.', so a sort property or direction can be put into an
	 * order by clause: "t.name" and "desc" pass unchanged, "name;drop table x" becomes "namedroptablex".
	 */
	public static String sqlInjectionFilter(String str) {
		return str == null ? null : str.replaceAll("[^\\w.]", "");
	}
}
