package com.jalrinix.ol.module.util;

import java.util.ArrayList;
import java.util.List;

/**
 * Splitting of the text lines of AICC course files, and the case of a name's first letter.
 */
public class StringUtil {

	/**
	 * Splits at every occurrence of the separator text (not a pattern); empty parts are kept, so
	 * "a=" gives ["a", ""] and a line without the separator gives the whole line alone.
	 */
	public static List spit(String str, String separator) {
		List list = new ArrayList();
		int from = 0;
		int at;
		while ((at = str.indexOf(separator, from)) != -1) {
			list.add(str.substring(from, at));
			from = at + separator.length();
		}
		list.add(str.substring(from));
		return list;
	}

	/**
	 * Like spit, then each part is trimmed and loses a leading and a trailing double quote, so a
	 * header "A","B" split at "," gives [A, B].
	 */
	public static List splitReturnList(String str, String separator) {
		List list = spit(str, separator);
		for (int i = 0; i < list.size(); i++) {
			list.set(i, unquote((String) list.get(i)));
		}
		return list;
	}

	/**
	 * Splits a comma separated line the AICC way: a separator inside double quotes belongs to the
	 * value. Each value is trimmed and loses its surrounding quotes: "a, b",c gives a, b and c.
	 */
	public static List spitWithQuotationMark(String str, String separator) {
		List list = new ArrayList();
		boolean quoted = false;
		int from = 0;
		for (int i = 0; i < str.length(); i++) {
			if (str.charAt(i) == '"') {
				quoted = !quoted;
			} else if (!quoted && str.startsWith(separator, i)) {
				list.add(unquote(str.substring(from, i)));
				from = i + separator.length();
				i = from - 1;
			}
		}
		list.add(unquote(str.substring(from)));
		return list;
	}

	/**
	 * "UserName" gives "userName"; an empty text stays empty.
	 */
	public static String toLowerCaseFirstCharacter(String str) {
		return str.length() == 0 ? str : Character.toLowerCase(str.charAt(0)) + str.substring(1);
	}

	/**
	 * "userName" gives "UserName"; an empty text stays empty.
	 */
	public static String toUpperCaseFirstCharacter(String str) {
		return str.length() == 0 ? str : Character.toUpperCase(str.charAt(0)) + str.substring(1);
	}

	private static String unquote(String value) {
		String s = value.trim();
		if (s.startsWith("\"")) {
			s = s.substring(1);
		}
		if (s.endsWith("\"")) {
			s = s.substring(0, s.length() - 1);
		}
		return s;
	}
}
