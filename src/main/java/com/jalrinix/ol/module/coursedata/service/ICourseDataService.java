/*
 * Declares the course resource operations on top of IBaseService. Add, update and preview exchange
 * CourseDataValidCommond objects that wrap the entity, while bulk delete and listing take a
 * CourseDataQueryCommond carrying search criteria such as resource IDs.
 */
package com.jalrinix.ol.module.coursedata.service;

import com.jalrinix.core.service.IBaseService;
import com.jalrinix.ol.module.coursedata.ui.commond.CourseDataQueryCommond;
import com.jalrinix.ol.module.coursedata.ui.commond.CourseDataValidCommond;

import java.util.List;

/**
 * Implemented by CourseDataServiceImpl and reached from CourseDataController through the base
 * controller's getService.
 */
public interface ICourseDataService extends IBaseService {
	/**
	 * 添加课程资源
	 * @param courseDataValidCommond 课程资源对象
	 */
	public void addCourseData(CourseDataValidCommond courseDataValidCommond);
	
	/**
	 * 根据ID批量删除课程资源
	 * @param courseDataQueryCommond
	 */
	public void deleteCourseDataByIds(CourseDataQueryCommond courseDataQueryCommond);
	
	/**
	 * 根据ID修改课程资源信息
	 * @param courseDataValidCommond 课程资源对象
	 */
	public void updateCourseDataById(CourseDataValidCommond courseDataValidCommond);
	
	/**
	 * 查询所有课程资源信息
	 * @param courseDataQueryCommond
	 * @return
	 */
	public List<CourseDataValidCommond> listCourseData(CourseDataQueryCommond courseDataQueryCommond);
	
	/**
	 * 单个课程资源信息
	 * @param courseDataQueryCommond
	 */
	public CourseDataValidCommond previewCourseData(CourseDataQueryCommond courseDataQueryCommond);
}
