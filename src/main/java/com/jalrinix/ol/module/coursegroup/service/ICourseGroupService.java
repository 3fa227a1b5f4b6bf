/*
 * Declares the course group operations offered beyond the generic base service. These cover
 * publish-state changes, linking courses to groups, and uniqueness checks on names and codes. They
 * also cover a text summary of course count with credits or hours, and study and score ranking
 * queries.
 */
package com.jalrinix.ol.module.coursegroup.service;

import com.jalrinix.core.service.IBaseService;
import com.jalrinix.ol.module.coursegroup.domain.CourseGroup;
import com.jalrinix.ol.module.coursegroup.ui.commond.CourseGroupQueryCommond;
import com.jalrinix.ol.module.coursegroup.ui.commond.CourseGroupRank;
import com.jalrinix.ol.module.coursegroup.ui.commond.CourseGroupScoreRank;
import com.jalrinix.ol.module.coursegroup.ui.commond.CourseGroupValidCommond;

import java.util.List;

/**
 * Extends IBaseService, so an implementation also provides the generic list, count and save
 * operations; the implementation in this module builds several of these methods on those inherited
 * list queries.
 */
public interface ICourseGroupService extends IBaseService {
	
	/**
	 * 更改课程群状态
	 */
	public void updatePublishState(String[] courseGroupIds,String publishState);

	/**
	 * 选择/添加课程
	 */
	public void selectCourse(String[] courseGroupIds,String[] courseIds);

	/**
	 * 名称重复检查
	 */
	public boolean isCourseGroupNameRepeated(CourseGroupValidCommond commond);

	/**
	 * 查找未被选择的课程群列表
	 */
	public List<?> getNoChooseCourseGroupList(CourseGroupQueryCommond commond,String courseId,String[] selectedCourseGroupIds);



	/**
	 * 通过课程群代码查询课程群对象
	 */

	public CourseGroup findByCode(String groupCode);

	/**
	 * 判断课程群代码是否重复
	 * 
	 * @param groupCode
	 * @param courseGroupId
	 * @return
	 */
	public boolean checkRepeatCode(String groupCode,String courseGroupId);

	
	/**
	 * 获取课程群下课程总数及总学分或总学时的消息描述
	 * @return
	 */
	public String getCourseTotalDesc(String courseGroupId,String desc);
	
	/**
	 * 单位学习统计（学习排名）
	 * @param queryCommond
	 * @return
	 */
	public List<CourseGroupRank> findCourseGroupRank(CourseGroupQueryCommond queryCommond);
	
	/**
	 * 课程群学习成绩排名详情
	 * @param searchYear
	 * @param searchCourseGroupIds
	 * @param searchCourseGroupCodes
	 * @return 
	 */
	public List<CourseGroupScoreRank> findCourseGroupScoreRank(String searchYear,String[] searchCourseGroupIds,
																	String[] searchCourseGroupCodes);
	
	/**
	 * 班级（培训/调训计划）课程群成绩
	 * @param userTargetId
	 * @param searchCourseGroupIds
	 * @return 
	 */
	public List<CourseGroupScoreRank> findCourseGroupScoreInTarget(String userTargetId,String[] searchCourseGroupIds);
	
}
