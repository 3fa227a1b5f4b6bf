package com.jalrinix.core.log4j;

/**
 * Writes the program's own log entries through log4j.
 */
public interface ILog4jManager {

	/** Logs an error with its exception under the class's logger. */
	void saveExceptionLog(String className, String methodName, String message, Exception e);

	/** Logs a debug message under the class's logger. */
	void debugCustomLog(String className, String methodName, String message);
}
