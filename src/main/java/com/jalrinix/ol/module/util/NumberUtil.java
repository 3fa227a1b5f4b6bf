/*
 * Limits a double to fractionDigits decimals by formatting it with the root-locale
 * NumberFormat, with grouping off, and parsing the text back. For example 3.14159 with 2 digits
 * becomes "3.14" and then 3.14.
 */
package com.jalrinix.ol.module.util;

import java.text.NumberFormat;
import java.util.Locale;

public class NumberUtil {
	
	
	/**
	 * @param d
	 * @param fractionDigits
	 * @return
	 * @description: 保留指定位数的小数
	 */
	public static double formatDouble(double d,int fractionDigits){
		NumberFormat f = NumberFormat.getInstance(Locale.ROOT); 
		f.setMaximumFractionDigits(fractionDigits);
		f.setGroupingUsed(false);
		
		String strd = f.format(d);
		return Double.valueOf(strd);
	}
}
