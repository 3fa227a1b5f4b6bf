/*
 * Provides two course study rankings, selected by exact method name. Each takes an optional JSON
 * query, runs the matching ranking service method and returns the list as JSON.
 */
package com.jalrinix.webservice.unitews.service.impl;

import com.jalrinix.commons.utils.JsonMapperUtils;
import com.jalrinix.ol.module.courserank.bean.CourseRankQueryBean;
import com.jalrinix.ol.module.courserank.bean.CourseRankResultBean;
import com.jalrinix.ol.module.courserank.bean.UserCourseStudyResultBean;
import com.jalrinix.ol.module.courserank.service.ICourseRankService;
import com.jalrinix.webservice.unitews.service.IUniteService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;

/**
 * 课程学习排行服务接口实现类
 *
 */
@Service("com.jalrinix.webservice.unitews.service.impl.CourseRankServiceImpl")
public class CourseRankServiceImpl implements IUniteService {

	@Autowired
	@Qualifier("com.jalrinix.ol.module.courserank.service.impl.CourseRankServiceImpl")
	private ICourseRankService courseRankService;


	@Override
	public String execute(String methodName, String paramStr) throws Exception {
		if("findChooseCourseRankList".equals(methodName)){
			return findChooseCourseRankList(paramStr);
		}else if("findUserCourseStudyRankList".equals(methodName)){
			return findUserCourseStudyRankList(paramStr);
		}else{
			// Unlike the other services, an unknown method name has no default and returns null.
			return null;
		}
	}

	private String findChooseCourseRankList(String paramStr) {
		CourseRankQueryBean queryBean = new CourseRankQueryBean();
		// A null or empty parameter string keeps the freshly created bean, so the ranking runs
		// with default criteria.
		if(paramStr != null && !"".equals(paramStr)){
			queryBean = JsonMapperUtils.jsonToBean(paramStr, CourseRankQueryBean.class);
		}
		List<CourseRankResultBean> list = courseRankService.findSelectCourseRankList(queryBean);
		return JsonMapperUtils.beanToJson(list);
	}
	
	/**
	 * This takes the same query bean type as findChooseCourseRankList but calls the user study
	 * ranking query.
	 */
	private String findUserCourseStudyRankList(String paramStr) {
		CourseRankQueryBean queryBean = new CourseRankQueryBean();
		if(paramStr != null && !"".equals(paramStr)){
			queryBean = JsonMapperUtils.jsonToBean(paramStr, CourseRankQueryBean.class);
		}
		List<UserCourseStudyResultBean> list = courseRankService.findUserCourseStudyRankList(queryBean);
		return JsonMapperUtils.beanToJson(list);
	}
}
