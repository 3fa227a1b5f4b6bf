package com.jalrinix.module.systemparameter.service;

/**
 * 系统参数服务: reads a parameter from the database on each call.
 */
public interface ISystemParameterService {

	/** The value of the parameter with this code, or null when there is none. */
	String getSystemParameter(String code);
}
