package com.jalrinix.utils;

import java.io.IOException;
import java.util.List;

import org.codehaus.jackson.map.DeserializationConfig;
import org.codehaus.jackson.map.ObjectMapper;
import org.codehaus.jackson.map.type.TypeFactory;

/**
 * JSON conversion with Jackson 1. Properties the target class does not have are ignored when
 * reading; failures are thrown as RuntimeException.
 */
public class JSONUtils {

	private static final ObjectMapper MAPPER = new ObjectMapper();

	static {
		MAPPER.configure(DeserializationConfig.Feature.FAIL_ON_UNKNOWN_PROPERTIES, false);
	}

	public static String objToJson(Object obj) {
		try {
			return MAPPER.writeValueAsString(obj);
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
	}

	public static Object jsonToObj(String json, Class<?> cls) {
		try {
			return MAPPER.readValue(json, cls);
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Reads a JSON array into a list of the given element class.
	 */
	@SuppressWarnings("rawtypes")
	public static List strToObjList(String json, Class<?> cls) {
		try {
			return MAPPER.readValue(json, TypeFactory.defaultInstance().constructCollectionType(List.class, cls));
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
	}
}
