/*
 * Exposes course ranking as a SOAP web service that takes a JSON query and returns JSON.
 * executeMethodName dispatches on the method name. findCourseRankList parses the parameter into a
 * query command and fetches the ranking service from Spring by bean name. It then stores the
 * result list on that command and serializes the whole command back.
 */
package com.jalrinix.ol.module.temprank.service.webservice;

import com.jalrinix.commons.utils.JsonMapperUtils;
import com.jalrinix.ol.module.temprank.service.ICourseRankService;
import com.jalrinix.ol.module.temprank.ui.commond.CourseRankQueryCommond;
import com.jalrinix.utils.utils.SpringBeanUtil;

import java.util.List;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebService;

@WebService
public class CourseRankWebService  {
	
	public static final String FIND_COURSERANK_LIST = "findCourseRankList";
	
	@WebMethod
	public String executeMethodName(@WebParam(name="methodName")String methodName,
									@WebParam(name="param")String param){
		if(FIND_COURSERANK_LIST.equals(methodName)){
			return findCourseRankList(param);
		}
		// Any method name other than findCourseRankList yields null.
		return null;
	}
	
	public String findCourseRankList(String param) {
		
		CourseRankQueryCommond courseRankQueryCommond = null;
		try {
			courseRankQueryCommond = JsonMapperUtils.jsonToBean(param, CourseRankQueryCommond.class);
		} catch (Exception e){
			throw new RuntimeException("json转对象异常");
		}
		if(courseRankQueryCommond!=null){
			
			/** 1.查询课程 **/
			ICourseRankService courseRankService = (ICourseRankService) SpringBeanUtil.getBean("com.jalrinix.ol.module.temprank.service.impl.CourseRankServiceImpl");
			List<?> resultList = courseRankService.findList(courseRankQueryCommond);
			courseRankQueryCommond.setResultList(resultList);
			
			try {
				String queryCommondJson = JsonMapperUtils.beanToJson(courseRankQueryCommond);
				return queryCommondJson;
			} catch (Exception e) {
				throw new RuntimeException("对象转json异常");
			}
		}
		// When parsing produces no object, the input text is returned unchanged.
		return param;
	}
}
