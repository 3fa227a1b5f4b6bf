/*
 * Exposes a SOAP operation that checks a per-user course study query, passes it to the shared
 * service bean and returns whatever that service returns.
 */
package com.jalrinix.webservice.themticclassstudy.server;

import com.jalrinix.utils.utils.SpringBeanUtil;
import com.jalrinix.webservice.themticclassstudy.bean.ClassUserCourseStudyQueryBean;
import com.jalrinix.webservice.themticclassstudy.service.IThemticClassStudyService;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebService;

/** 
 * 描述：依据专题班级和用户ID查询其课程学习信息
 */
@WebService
public class ClassUserCourseStudyWebService {
	
	private IThemticClassStudyService themticClassStudyService = (IThemticClassStudyService)SpringBeanUtil.getBean("com.jalrinix.webservice.themticclassstudy.service.impl.ThemticClassStudyServiceImpl");
	
	@WebMethod
	public ClassUserCourseStudyQueryBean getClassUserCourseStudyInfo(@WebParam(name = "queryBean") ClassUserCourseStudyQueryBean queryBean) throws Exception {
		// Each required field is checked in turn, and the first null one aborts the call with a
		// RuntimeException; an empty course ID array still passes.
		if (queryBean == null) {
			throw new RuntimeException("queryBean can not by null!");
		}
		if (queryBean.getSearchClassId() == null) {
			throw new RuntimeException("searchClassId can not by null!");
		}
		if (queryBean.getSearchCourseIds() == null) {
			throw new RuntimeException("searchCourseIds can not by null!");
		}
		if (queryBean.getSearchUserId() == null) {
			throw new RuntimeException("searchUserId can not by null!");
		}
		queryBean = themticClassStudyService.getClassUserCourseStudyInfo(queryBean);
		return queryBean;
	}
	
}
