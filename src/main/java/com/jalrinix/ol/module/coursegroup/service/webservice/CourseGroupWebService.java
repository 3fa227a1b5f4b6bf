/*
 * Answers a SOAP call with a JSON array of course groups: it builds a query from the two optional
 * filters and passes it to the course group service, looked up by name from the Spring context. It
 * then unwraps each returned command into its CourseGroup entity and serializes the list.
 */
package com.jalrinix.ol.module.coursegroup.service.webservice;

import com.jalrinix.commons.utils.JsonMapperUtils;
import com.jalrinix.ol.module.coursegroup.domain.CourseGroup;
import com.jalrinix.ol.module.coursegroup.service.ICourseGroupService;
import com.jalrinix.ol.module.coursegroup.ui.commond.CourseGroupQueryCommond;
import com.jalrinix.ol.module.coursegroup.ui.commond.CourseGroupValidCommond;
import com.jalrinix.utils.utils.PropertyUtil;
import com.jalrinix.utils.utils.SpringBeanUtil;

import java.util.ArrayList;
import java.util.List;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebService;

@WebService
public class CourseGroupWebService {
	@WebMethod
	public String findCourseGroupList(@WebParam(name="groupCode")String groupCode,@WebParam(name="groupType")Integer groupType){
		ICourseGroupService courseGroupService = (ICourseGroupService)SpringBeanUtil.getBean("com.jalrinix.module.coursegroup.service.impl.CourseGroupServiceImpl");
		CourseGroupQueryCommond queryCommond = new CourseGroupQueryCommond();
		// Each filter is set only when PropertyUtil reports it non-empty, so an absent parameter
		// leaves that condition unset.
		if(PropertyUtil.objectNotEmpty(groupCode))
			queryCommond.setSearchGroupCode(groupCode);
		if(PropertyUtil.objectNotEmpty(groupType))
			queryCommond.setSearchGroupType(groupType);
		List<CourseGroupValidCommond> list = courseGroupService.findAllList(queryCommond);
		List<CourseGroup> groups = new ArrayList<CourseGroup>();
		for(CourseGroupValidCommond courseGroupCommond : list){
			groups.add((CourseGroup) courseGroupCommond.toEntity());
		}
		try {
			return JsonMapperUtils.beanToJson(groups);
		} catch (Exception e) {
			// Serialization failures surface as an unchecked exception whose message carries the
			// cause's text.
			throw new RuntimeException("课程组对象集合转换json异常"+e);
		}
	}
}
