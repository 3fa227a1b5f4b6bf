/*
 * Resolves a Spring bean by its id, casts it to IUniteService and hands it the method name and
 * parameter string, returning that service's string result unchanged. Every web service call goes
 * through this one entry point, and the bean id chooses the implementation.
 */
package com.jalrinix.webservice.unitews.service;

import com.jalrinix.utils.utils.SpringBeanUtil;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class UniteManager {

	public static Log log = LogFactory.getLog(UniteManager.class);
	
	/**
	 * WebService执行统一方法
	 * @param methodName			调用webService中的具体方法，如getStudents
	 * @param beanId                调用UniteService中的service
	 * @param paramStr                   传递给具体方法的参数
	 * @return
	 */
	public String execute(String methodName,String beanId,String paramStr) throws Exception{
		String rtnStr = "";
		// A null or empty bean id, or an id that resolves to null, is logged and rejected with a
		// RuntimeException before any service runs.
		if(beanId != null && !"".equals(beanId)){
			IUniteService service = (IUniteService) SpringBeanUtil.getBean(beanId);
			if(service==null){
				log.error("beanId参数错误");
				throw new com.sun.star.uno.RuntimeException("beanId参数错误");
			}else{
				rtnStr = service.execute(methodName, paramStr);
			}
		}else{
			log.error("beanId 不能为空");
			throw new com.sun.star.uno.RuntimeException("beanId 不能为空");
		}
		return rtnStr;
	}
}
