/*
 * Rounds a Double half-up to positionIndex decimal places through BigDecimal, with null treated as
 * 0.0; for example 1.25 at position 1 becomes 1.3.
 */
package com.jalrinix.ol.module.util;

import java.math.BigDecimal;

public class MathUtils {
	public static double setDoubleScale(Double value,int positionIndex){
		if(value ==null)
			value = new Double(0.0);
		BigDecimal bd = BigDecimal.valueOf(value);
		return bd.setScale(positionIndex, BigDecimal.ROUND_HALF_UP).doubleValue();   
	}
}
