package com.jalrinix.ol.module.message;

import java.util.ResourceBundle;

/**
 * User facing texts of the module, from the bundle com/jalrinix/ol/module/message/message.
 */
public class Message {

	private static final ResourceBundle BUNDLE = ResourceBundle.getBundle("com.jalrinix.ol.module.message.message");

	public static String getString(String key) {
		return BUNDLE.getString(key);
	}
}
