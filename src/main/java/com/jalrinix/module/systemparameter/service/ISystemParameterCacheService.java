package com.jalrinix.module.systemparameter.service;

/**
 * 系统参数缓存服务: reads parameters from a copy of the table loaded once.
 */
public interface ISystemParameterCacheService {

	/** The value of the parameter with this code, or null when there is none. */
	String getSystemParameter(String code);
}
