package com.jalrinix.webservice.unitews.service;

/**
 * 统一处理接口
 *
 */
public interface IUniteService {
	/**
	 * 统一执行方法
	 * @param methodName				子类中的具体方法
	 * @param paramStr
	 * @return
	 */
	public String execute(String methodName,String paramStr) throws Exception;
}
