package com.jalrinix.utils;

/**
 * Copies bean properties, source first and target second, through Spring's BeanUtils: every
 * readable property of the source is written to the target's writable property of the same name
 * and a compatible type.
 */
public class BeanUtils {

	public static void copyProperties(Object source, Object target) {
		org.springframework.beans.BeanUtils.copyProperties(source, target);
	}

	public static void copyProperties(Object source, Object target, String[] ignoreProperties) {
		org.springframework.beans.BeanUtils.copyProperties(source, target, ignoreProperties);
	}
}
