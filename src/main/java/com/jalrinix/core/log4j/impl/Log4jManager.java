package com.jalrinix.core.log4j.impl;

import com.jalrinix.core.log4j.ILog4jManager;

import org.apache.log4j.Logger;
import org.springframework.stereotype.Component;

/**
 * Logs to the log4j logger named after the calling class, as "methodName: message".
 */
@Component("com.jalrinix.core.log4j.impl.Log4jManager")
public class Log4jManager implements ILog4jManager {

	public void saveExceptionLog(String className, String methodName, String message, Exception e) {
		Logger.getLogger(className).error(methodName + ": " + message, e);
	}

	public void debugCustomLog(String className, String methodName, String message) {
		Logger.getLogger(className).debug(methodName + ": " + message);
	}
}
