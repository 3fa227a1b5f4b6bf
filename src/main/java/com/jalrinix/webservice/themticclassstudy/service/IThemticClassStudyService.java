/*
 * Declares the two lookups the web services call: study hours for a list of classes, and
 * per-course study for one user in one class.
 */
package com.jalrinix.webservice.themticclassstudy.service;

import com.jalrinix.webservice.themticclassstudy.bean.ClassUserCourseStudyQueryBean;
import com.jalrinix.webservice.themticclassstudy.bean.ThemticClassStudyQueryBean;

import java.util.List;

/** 
 * 专题班级课程学习信息         
 */
public interface IThemticClassStudyService {
	
	/**
	 * Returns the list of class queries with study hours filled in where a matching class is
	 * found.
	 */
	public List<ThemticClassStudyQueryBean> getThemticClassStudyList(List<ThemticClassStudyQueryBean> queryList) throws Exception;

	public ClassUserCourseStudyQueryBean getClassUserCourseStudyInfo(ClassUserCourseStudyQueryBean queryBean) throws Exception;

	
}
