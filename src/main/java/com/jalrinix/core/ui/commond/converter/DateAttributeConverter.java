/*
 * Fills the Date properties of a query command from raw request parameters through a BeanWrapper,
 * using only the first value of each parameter.
 */
package com.jalrinix.core.ui.commond.converter;

import com.jalrinix.core.ui.commond.IQueryCommond;

import java.text.ParseException;
import java.util.Date;
import java.util.Map;

import org.apache.commons.lang.time.DateUtils;
import org.springframework.beans.BeanWrapper;
import org.springframework.beans.PropertyAccessorFactory;

/**
 * Parses parameters named like a {@link Date} attribute of the query command
 * ("yyyy-MM-dd HH:mm:ss" or "yyyy-MM-dd") and sets the attribute; empty values are left alone.
 */
public class DateAttributeConverter implements IQueryCommondAttributeConverter {

	private static final String[] PATTERNS = { "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd" };

	public void convert(IQueryCommond queryCommond, Map<String, String[]> parameterMap) {
		BeanWrapper bean = PropertyAccessorFactory.forBeanPropertyAccess(queryCommond);
		for (Map.Entry<String, String[]> param : parameterMap.entrySet()) {
			String name = param.getKey();
			String[] values = param.getValue();
			// Skips parameters that are blank, name no writable property, or whose property type
			// is not exactly java.util.Date; subclasses such as java.sql.Date fail the equals
			// check.
			if (values == null || values.length == 0 || values[0].trim().length() == 0
					|| !bean.isWritableProperty(name) || !Date.class.equals(bean.getPropertyType(name))) {
				continue;
			}
			try {
				// DateUtils tries the patterns in order, so a value with only the day part is
				// parsed by the second pattern and gets midnight.
				bean.setPropertyValue(name, DateUtils.parseDate(values[0].trim(), PATTERNS));
			} catch (ParseException e) {
				throw new IllegalArgumentException("参数" + name + "不是日期: " + values[0], e);
			}
		}
	}
}
