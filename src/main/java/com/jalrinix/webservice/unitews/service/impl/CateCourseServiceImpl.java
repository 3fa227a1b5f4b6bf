/*
 * Handles the course lookup call: it turns a JSON parameter string into a CourseQueryBean, asks
 * the category-course link service for matching courses and returns them serialized as JSON.
 */
package com.jalrinix.webservice.unitews.service.impl;

import com.jalrinix.commons.utils.JsonMapperUtils;
import com.jalrinix.ol.module.catecourselink.service.ICateCourseLinkService;
import com.jalrinix.webservice.unitews.querybean.CourseQueryBean;
import com.jalrinix.webservice.unitews.service.IUniteService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;

@Service("com.jalrinix.webservice.unitews.service.impl.CateCourseServiceImpl")
public class CateCourseServiceImpl implements IUniteService {

	@Autowired
	@Qualifier("com.jalrinix.ol.module.catecourselink.service.impl.CateCourseLinkServiceImpl")
	private ICateCourseLinkService cateCourseLinkService;
	@Override
	public String execute(String methodName, String paramStr) throws Exception {
		// Both branches call findAllCourse, so any method name, or none, gives the same result.
		if("findAllCourse".equals(methodName)){
			return findAllCourse(paramStr);
		}else{//默认findAllCourse
			return findAllCourse(paramStr);
		}
	}

	public String findAllCourse(String paramStr){
		String result="";
		// The JSON is mapped onto CourseQueryBean fields, and the service's result list goes back
		// out through the same JSON mapper.
		CourseQueryBean queryBean = JsonMapperUtils.jsonToBean(paramStr, CourseQueryBean.class);
		List<CourseQueryBean> list=cateCourseLinkService.findAllCourse(queryBean);
		result=JsonMapperUtils.beanToJson(list);
		return result;
	}
}
