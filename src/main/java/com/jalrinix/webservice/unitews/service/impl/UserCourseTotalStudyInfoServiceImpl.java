/*
 * Serves study-total queries for the unite web service: `execute` picks a handler by method name,
 * and each handler checks its inputs, calls one course DAO statistics query and returns the result
 * as JSON. Two handlers read a JSON bean of student, course and (for one of them) class id lists.
 * The default handler reads XML parameters `userId` and `searchYear` and turns the year into a
 * start and end date for the query.
 */
package com.jalrinix.webservice.unitews.service.impl;

import com.jalrinix.commons.utils.JsonMapperUtils;
import com.jalrinix.ol.module.course.dao.ICourseDao;
import com.jalrinix.ol.module.course.ui.commond.CourseTotalStudyInfo;
import com.jalrinix.ol.module.util.DateUtils;
import com.jalrinix.ol.module.util.XmlParseUtils;
import com.jalrinix.webservice.unitews.querybean.ClassUserStudyTotalQueryBean;
import com.jalrinix.webservice.unitews.service.IUniteService;
import com.sun.star.uno.RuntimeException;

import java.util.Date;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;

@Service("com.jalrinix.webservice.unitews.service.impl.UserCourseTotalStudyInfoServiceImpl")
public class UserCourseTotalStudyInfoServiceImpl implements IUniteService {
	
	@Autowired
	@Qualifier("com.jalrinix.module.course.dao.impl.CourseDaoImpl")
	private ICourseDao 		courseDao;
	
	/**
	 * Method name selecting the per-course, per-user totals, which require student, course and
	 * class ids.
	 */
	private static final String METHODNAME_TOTALCOURSESTUDYINFO = "getTotalCourseStudyInfoByCourseIdAndUserId";
	
	/**
	 * Method name selecting the totals by user, which require student and course ids.
	 */
	private static final String METHODNAME_TOTALUSERSTUDYINFO= "getUserCourseTotalStudyInfoByUserId";
	
	@Override
	public String execute(String methodName, String paramStr) throws Exception {
		if (METHODNAME_TOTALCOURSESTUDYINFO.equals(methodName))return getUserCourseTotalStudyInfoByCourseIdAndUserId(paramStr);
	    if (METHODNAME_TOTALUSERSTUDYINFO.equals(methodName))return getUserCourseTotalStudyInfoByUserId(paramStr);
	    // Any other method name falls through to the yearly totals, which read XML instead of
	    // JSON.
	    return getUserCourseTotalStudyInfo(paramStr);
	}

	private String getUserCourseTotalStudyInfoByUserId(String paramStr){
		ClassUserStudyTotalQueryBean  classUserStudyQueryBean =
				JsonMapperUtils.jsonToBean(paramStr, ClassUserStudyTotalQueryBean.class);
		// Only null lists are rejected here, so an empty list reaches the DAO query.
		if(classUserStudyQueryBean.getStudentIds() == null){
			throw new RuntimeException("param userId is null");
		}
		if(classUserStudyQueryBean.getCourseIds() == null){
			throw new RuntimeException("param courseId is null");
		}
		CourseTotalStudyInfo  totalCourseStudyInfo = 
				courseDao.getUserCourseTotalStudyInfoByUserId(classUserStudyQueryBean);
		String  rtnJson=JsonMapperUtils.beanToJson(totalCourseStudyInfo);
		return rtnJson;		
	}
	
	/**
	 * 按学年统计用户的课程学习信息
	 */
	private String getUserCourseTotalStudyInfo(String paramStr)
			throws Exception {
		// Parameters come from XML, and missing or empty values are rejected with a message naming
		// the parameter.
		Map<String, String> paramMap = XmlParseUtils.parseParaXml(paramStr);
		String userId = paramMap.get("userId");
		String searchYear = paramMap.get("searchYear");
		if (userId == null || "".equals(userId)) {
			throw new RuntimeException("param userId is null");
		}
		if (searchYear == null || "".equals(searchYear)) {
			throw new RuntimeException("param searchYear is null");
		}
		// The start and end dates are the bounds that `DateUtils` derives from the year text, and
		// they limit the totals to that year.
		Date startDate = DateUtils.changeYearToMinYearDate(searchYear);
		Date endDate = DateUtils.changeYearToMaxYearDate(searchYear);
		CourseTotalStudyInfo  totalCourseStudyInfo = courseDao.getTotalCourseStudyInfo(userId,startDate,endDate);
		String  rtnJson=JsonMapperUtils.beanToJson(totalCourseStudyInfo);
		return rtnJson;
	}
	
    private String getUserCourseTotalStudyInfoByCourseIdAndUserId(String paramStr) throws Exception{
		ClassUserStudyTotalQueryBean  classUserStudyQueryBean =
				JsonMapperUtils.jsonToBean(paramStr, ClassUserStudyTotalQueryBean.class);
		// The checks run in order: students, then courses, then classes, so the first missing list
		// decides the message. Unlike the by-user handler, class ids are required too.
		if(classUserStudyQueryBean.getStudentIds() == null){
			throw new RuntimeException("param userId is null");
		}
		if(classUserStudyQueryBean.getCourseIds() == null){
			throw new RuntimeException("param courseId is null");
		}
		if(classUserStudyQueryBean.getClassIds() == null){
			throw new RuntimeException("param classId is null");
		}
		CourseTotalStudyInfo  totalCourseStudyInfo = 
				courseDao.getTotalCourseStudyInfoByCourseIdAndUserId(classUserStudyQueryBean);
		String  rtnJson=JsonMapperUtils.beanToJson(totalCourseStudyInfo);
		return rtnJson;		
	}
}
