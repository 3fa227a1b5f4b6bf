/*
 * Turns a year string into the first or the last calendar day of that year, and then passes the
 * result through DateUtil to set the time of day.
 */
package com.jalrinix.ol.module.util;

import com.jalrinix.utils.DateUtil;

import java.util.Calendar;
import java.util.Date;

public class DateUtils {

	public static Date changeYearToMinYearDate(String yearStr){
		Calendar cal = Calendar.getInstance();
		int year = cal.get(Calendar.YEAR);
		// A null or empty string keeps the current year. Any other text must parse as an int, or
		// NumberFormatException is thrown, so "2020" gives 1 January 2020 here.
		if(null!=yearStr&&!"".equals(yearStr))
		year = Integer.parseInt(yearStr);
		cal.set(Calendar.YEAR, year);
		cal.set(Calendar.MONTH, 0);
		cal.set(Calendar.DATE, 1);
		return DateUtil.changeDate0H0m0s0ms(cal.getTime());
	}
	
	public static Date changeYearToMaxYearDate(String yearStr){
		Calendar cal = Calendar.getInstance();
		int year = cal.get(Calendar.YEAR);
		if(null!=yearStr&&!"".equals(yearStr))
		year = Integer.parseInt(yearStr);
		cal.set(Calendar.YEAR, year);
		cal.set(Calendar.MONTH, 11);
		// December has 31 days, so fixing month 11 and day 31 always lands on the last day of the
		// year.
		cal.set(Calendar.DATE, 31);
		return DateUtil.changeDate23H59m59s999ms(cal.getTime());
	}
}
