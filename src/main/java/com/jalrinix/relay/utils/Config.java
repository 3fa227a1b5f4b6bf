/*
 * Looks up strings by key in the appconfig resource bundle, which is loaded once when the class
 * initializes; any lookup failure returns the fixed text "key is null".
 */
package com.jalrinix.relay.utils;

import java.util.ResourceBundle;

public class Config {
	
	private static final String BUNDLE_NAME = "appconfig";

	private static final ResourceBundle RESOURCE_BUNDLE = ResourceBundle.getBundle(BUNDLE_NAME);

	/**
	 * 根据所给的KEY到配置文件中取值
	 * @param key 属性名
	 * @return
	 */
	public static String getString(String key) {
		try {
			return RESOURCE_BUNDLE.getString(key);
		} catch (Exception e) {
			return "key is null";
		}
	}
}
