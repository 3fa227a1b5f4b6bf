/*
 * Answers course category queries: it maps JSON parameters to a CourseCategoryQueryCommond, loads
 * the matching categories and returns only each category's code and name as a JSON array. A
 * special search type switches on an extra filter that drops categories with no public courses.
 */
package com.jalrinix.webservice.unitews.service.impl;

import com.jalrinix.commons.utils.JsonMapperUtils;
import com.jalrinix.ol.module.course.domain.Course;
import com.jalrinix.ol.module.coursecategory.service.ICourseCategoryService;
import com.jalrinix.ol.module.coursecategory.ui.commond.CourseCategoryQueryCommond;
import com.jalrinix.ol.module.coursecategory.ui.commond.CourseCategoryValidCommond;
import com.jalrinix.utils.utils.PropertyUtil;
import com.jalrinix.webservice.unitews.service.IUniteService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;

@Service("com.jalrinix.webservice.unitews.service.impl.CategoryServiceImpl")
public class CategoryServiceImpl implements IUniteService {

	@Autowired
	@Qualifier("com.jalrinix.module.coursecategory.service.impl.CourseCategoryServiceImpl")
	private ICourseCategoryService courseCategoryService;
	@Override
	public String execute(String methodName, String paramStr) throws Exception {
		// Every method name, known or not, runs the same category query.
		if("findCategoryList".equals(methodName)){
			return executeCategoryQuery(paramStr);
		}else{//默认findCategoryList
			return executeCategoryQuery(paramStr);
		}
	}

	/**
	 * 进行课程目录查询
	 * @param paramStr
	 * @return
	 */
	public String executeCategoryQuery(String paramStr){
		CourseCategoryQueryCommond queryCommond = JsonMapperUtils
				.jsonToBean(paramStr, CourseCategoryQueryCommond.class);
		// A searchType of "99" is a flag and not a real filter. It turns on the course-count check
		// below and is cleared so the category query does not filter on it.
		boolean isCourseNotNull = false;
		if(queryCommond!=null && PropertyUtil.objectNotEmpty(queryCommond.getSearchType())){
			if("99".equals(queryCommond.getSearchType())){
				isCourseNotNull = true;
				queryCommond.setSearchType(null);
			}
		}
		
		List<CourseCategoryValidCommond> list=courseCategoryService.findAllList(queryCommond);
		String result="";
		// When the query returns nothing, the result stays an empty string rather than an empty
		// JSON array.
		if(PropertyUtil.objectNotEmpty(list)){
			List<Map<String,Object>> rtnList = new ArrayList<Map<String,Object>>();
			for (CourseCategoryValidCommond cc : list) {
				if(isCourseNotNull){
					// With the flag set, each category costs one extra count query limited to the
					// public publish range. For example, categories with counts 3 and 0 yield only
					// the first.
					int count = courseCategoryService.findCourseCount(cc.getCourseCategoryId(), null, null,Course.PUBLISHRANGE_PUBLIC+"", null, null);
					if(count != 0){
						// Only code and name are copied, so callers never see the other command
						// fields.
						Map<String,Object> map=new HashMap<>();
						map.put("code", cc.getCode());
						map.put("name", cc.getName());
						rtnList.add(map);
					}
				}else{
					Map<String,Object> map=new HashMap<>();
					map.put("code", cc.getCode());
					map.put("name", cc.getName());
					rtnList.add(map);
				}
			}
			result=JsonMapperUtils.beanToJson(rtnList);
		}
		return result;
	}
}
