/*
 * Exposes one SOAP operation that runs a course query. It rejects a missing methodName, looks up
 * the query service bean by its class name, forwards methodName and paramXml unchanged, and copies
 * only the course list and count from the service's result into a fresh ResultInfo. Every path
 * through the method returns a ResultInfo instead of throwing, and failures are carried as
 * STATE_FAIL plus a reason.
 */
package com.jalrinix.webservice.wscourse.course.server;

import com.jalrinix.utils.utils.SpringBeanUtil;
import com.jalrinix.webservice.wscourse.course.domain.ResultInfo;
import com.jalrinix.webservice.wscourse.course.service.ICourseQueryService;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebService;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/** 
 * 类名称：CourseWebService
 */
//通过注解指定为webservice
@WebService
public class CourseWebService {
	public static Log log = LogFactory.getLog(CourseWebService.class);
	
	/**
	 * 课程检索接口
	 * @param methodName 服务注册代码（调用方法CODE）
	 * @param paramXml 调用方法参数XML
	 * @return ResultInfo
	 */
	@WebMethod
	public ResultInfo excuteCourseQurey(
			@WebParam(name = "methodName") String methodName,
			@WebParam(name = "paramXml") String paramXml) {
		ResultInfo resultInfo = new ResultInfo();
		
		// Null and the empty string are both rejected here, before any bean lookup.
		if(methodName == null || "".equals(methodName)){
			resultInfo.setIsSuccess(ResultInfo.STATE_FAIL);
			resultInfo.setFailReason("methodName is null");
			return resultInfo;
		}
		
		ICourseQueryService courseQueryService = (ICourseQueryService)SpringBeanUtil.getBean("com.jalrinix.webservice.wscourse.course.service.impl.CourseQueryServiceImpl");
		try {
			ResultInfo courseResult = null;
			courseResult = courseQueryService.executeCourseQuery(methodName,
					paramXml);
			// A null service result still counts as success, with the list and count left unset.
			if (courseResult != null) {
				resultInfo.setCourseList(courseResult.getCourseList());
				resultInfo.setCourseCount(courseResult.getCourseCount());
			}

			resultInfo.setIsSuccess(ResultInfo.STATE_SUCCESS);
		} catch (Exception e) {
			resultInfo.setIsSuccess(ResultInfo.STATE_FAIL);
			resultInfo.setFailReason("query failed datil error:" + e.getMessage());
			log.error("query failed datil error:", e);
		}
		return resultInfo;
	}
}
