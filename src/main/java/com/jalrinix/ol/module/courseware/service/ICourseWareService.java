package com.jalrinix.ol.module.courseware.service;

import com.jalrinix.core.service.IBaseService;
import com.jalrinix.ol.module.courseware.ui.commond.CourseWareQueryCommond;
import com.jalrinix.ol.module.courseware.ui.commond.CourseWareValidCommond;

import java.io.IOException;
import java.util.List;

/** 
 * 类功能说明： 课件 服务类 
 */
public interface  ICourseWareService extends IBaseService {
	//新增课件
	public void addCourseWare(CourseWareValidCommond courseWareValidCommond)throws Exception;
	//删除课件
	public void  deleteCourseWareByIds(CourseWareQueryCommond queryCommond); 
	//修改课件
	public void updateCourseWareById(CourseWareValidCommond  courseWareValidCommond);
	//课程列表树
	public List<CourseWareValidCommond> listCourseWare(CourseWareQueryCommond courseWareQueryCommond);
	//根据主键查询课件相关资源信息
	public CourseWareValidCommond  previewCourseWare(CourseWareQueryCommond queryCommond);
	// 解析课程数据
	public CourseWareValidCommond resolveAiccCourse(CourseWareValidCommond  courseWareValidCommond)throws Exception;
	// 执行课程数据导入
	public CourseWareValidCommond importAiccCourse(CourseWareValidCommond  courseWareValidCommond)throws Exception;
	
	// 解析Scorm课程数据
	public CourseWareValidCommond resolveScormCourse(CourseWareValidCommond  courseWareValidCommond)throws IOException;
	// 执行Scorm课程数据导入
	public CourseWareValidCommond  importScormCourse(CourseWareValidCommond  courseWareValidCommond) throws IOException ;
	
	
	/**  修改排序号
	 * @param courseWareId
	 * @param seqnum
	 */
	public void updateSeqNum(String courseWareId, Integer seqnum);
	
	//得到当前课件下一个排序号
	public  Integer getNextSeqNum(String courseWareId,String oldSeqNum,String optType); 
	/**  修改课件名称
	 * @param courseWareId
	 * @param title
	 */
	public void updateTitle(String courseWareId, String title);
}
