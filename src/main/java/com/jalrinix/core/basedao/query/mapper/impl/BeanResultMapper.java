package com.jalrinix.core.basedao.query.mapper.impl;

import com.jalrinix.core.basedao.query.mapper.IResultMapper;

import java.beans.PropertyDescriptor;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.BeanWrapper;
import org.springframework.beans.PropertyAccessorFactory;

/**
 * Maps each row onto a new instance of the result class by column alias. Aliases match
 * properties ignoring case, quotes and underscores; values are converted to the property type.
 * A single-column row that already is a result class instance is returned as is.
 */
@SuppressWarnings("rawtypes")
public class BeanResultMapper implements IResultMapper {

	private static final long serialVersionUID = 1L;

	private Class<?> resultClass;
	/** normalized alias -> property name */
	private transient Map<String, String> properties;

	public BeanResultMapper() {
	}

	public BeanResultMapper(Class<?> resultClass) {
		this.resultClass = resultClass;
	}

	public Class<?> getResultClass() {
		return resultClass;
	}

	public void setResultClass(Class<?> resultClass) {
		this.resultClass = resultClass;
		this.properties = null;
	}

	public Object transformTuple(Object[] tuple, String[] aliases) {
		if (tuple.length == 1 && resultClass.isInstance(tuple[0])) {
			return tuple[0];
		}
		Object bean = BeanUtils.instantiateClass(resultClass);
		BeanWrapper bw = PropertyAccessorFactory.forBeanPropertyAccess(bean);
		if (properties == null) {
			Map<String, String> map = new HashMap<String, String>();
			for (PropertyDescriptor pd : bw.getPropertyDescriptors()) {
				if (pd.getWriteMethod() != null) {
					map.put(normalize(pd.getName()), pd.getName());
				}
			}
			properties = map;
		}
		for (int i = 0; i < tuple.length && aliases != null && i < aliases.length; i++) {
			String name = aliases[i] == null ? null : properties.get(normalize(aliases[i]));
			if (name == null) {
				continue;
			}
			Class<?> type = bw.getPropertyDescriptor(name).getWriteMethod().getParameterTypes()[0];
			if (tuple[i] == null && type.isPrimitive()) {
				continue;
			}
			bw.setPropertyValue(name, convert(tuple[i], type));
		}
		return bean;
	}

	public List transformList(List collection) {
		return collection;
	}

	private static String normalize(String name) {
		return name.replace("\"", "").replace("_", "").toLowerCase();
	}

	/** Conversions the bean wrapper lacks; it converts numbers and strings itself. */
	private static Object convert(Object value, Class<?> type) {
		if (value == null || type.isInstance(value)) {
			return value;
		}
		if (type == String.class) {
			return String.valueOf(value);
		}
		if (value instanceof Character) {
			return value.toString();
		}
		if (value instanceof Boolean && type != boolean.class) {
			return ((Boolean) value).booleanValue() ? 1 : 0;
		}
		if ((type == boolean.class || type == Boolean.class) && value instanceof Number) {
			return ((Number) value).intValue() != 0;
		}
		return value;
	}
}
