package com.jalrinix.relay.core.utils;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Date texts for the relay's SQL (read back with TO_DATE(text, 'YYYY-MM-DD ...')).
 */
public class DateUtil {

	/**
	 * Now, as yyyy-MM-dd HH:mm:ss.
	 */
	public static String getSystemCurrentDateTime() {
		return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
	}

	/**
	 * The first day of the year, as yyyy-MM-dd: 2020 gives 2020-01-01.
	 */
	public static String getYearFirstDate(int year) {
		return year + "-01-01";
	}
}
