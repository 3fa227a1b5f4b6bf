package com.jalrinix.webservice.wscourse.course.service;

import com.jalrinix.webservice.wscourse.course.domain.ResultInfo;

/** 
 * 类名称：ICourseQueryService
 */
public interface ICourseQueryService{

	/**
	 * 课程检索接口
	 * @param methodName 服务注册代码（调用方法CODE）
	 * @param paramXml 调用方法参数XML
	 * @return ResultInfo
	 * @throws Exception
	 */
	public ResultInfo executeCourseQuery(String methodName, String paramXml)
			throws Exception;

}
