package com.jalrinix.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * Date parsing, formatting and day bounds.
 */
public class DateUtil {

	public static Date getDateByString(String text, String pattern) throws ParseException {
		return text == null ? null : new SimpleDateFormat(pattern).parse(text);
	}

	/**
	 * Formats the date with the pattern; a null date gives null.
	 */
	public static String getDateString(Date date, String pattern) {
		return date == null ? null : new SimpleDateFormat(pattern).format(date);
	}

	/** The start of the date's day (00:00:00.000). */
	public static Date changeDate0H0m0s0ms(Date date) {
		return setTime(date, 0, 0, 0, 0);
	}

	/** The last millisecond of the date's day (23:59:59.999). */
	public static Date changeDate23H59m59s999ms(Date date) {
		return setTime(date, 23, 59, 59, 999);
	}

	private static Date setTime(Date date, int hour, int minute, int second, int millis) {
		Calendar cal = Calendar.getInstance();
		cal.setTime(date);
		cal.set(Calendar.HOUR_OF_DAY, hour);
		cal.set(Calendar.MINUTE, minute);
		cal.set(Calendar.SECOND, second);
		cal.set(Calendar.MILLISECOND, millis);
		return cal.getTime();
	}
}
