package com.jalrinix.commons.utils;

import java.io.IOException;

import org.codehaus.jackson.map.DeserializationConfig;
import org.codehaus.jackson.map.ObjectMapper;

/**
 * Bean/JSON mapping with Jackson 1 for the JSON carried by the web services. Properties the
 * target class does not have are ignored when reading; failures are thrown as RuntimeException.
 */
public class JsonMapperUtils {

	private static final ObjectMapper MAPPER = new ObjectMapper();

	static {
		MAPPER.configure(DeserializationConfig.Feature.FAIL_ON_UNKNOWN_PROPERTIES, false);
	}

	/**
	 * The text "null" gives null.
	 */
	public static <T> T jsonToBean(String json, Class<T> cls) {
		try {
			return MAPPER.readValue(json, cls);
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
	}

	public static String beanToJson(Object bean) {
		try {
			return MAPPER.writeValueAsString(bean);
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
	}
}
