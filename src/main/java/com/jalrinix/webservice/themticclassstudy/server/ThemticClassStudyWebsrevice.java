/*
 * Exposes a SOAP operation that takes a list of class study queries and returns the list the
 * shared service gives back, with study hours filled in where that service finds a matching class.
 */
package com.jalrinix.webservice.themticclassstudy.server;

import com.jalrinix.utils.utils.SpringBeanUtil;
import com.jalrinix.webservice.themticclassstudy.bean.ThemticClassStudyQueryBean;
import com.jalrinix.webservice.themticclassstudy.service.IThemticClassStudyService;

import java.util.List;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebService;

/** 
 * 描述： 专题班级课程学习信息          
 */
@WebService
public class ThemticClassStudyWebsrevice {
	
	private IThemticClassStudyService themticClassStudyService = (IThemticClassStudyService)SpringBeanUtil.getBean("com.jalrinix.webservice.themticclassstudy.service.impl.ThemticClassStudyServiceImpl");
	
	@WebMethod
	public List<ThemticClassStudyQueryBean> getThemticClassStudyInfo(@WebParam(name = "queryBeanList") List<ThemticClassStudyQueryBean> queryBeanList) throws Exception {
		// Only a null list is rejected here; an empty list goes on to the service.
		if (queryBeanList == null) 
			throw new Exception("queryBeanList can not by null!");
		return themticClassStudyService.getThemticClassStudyList(queryBeanList);
	}	

}
