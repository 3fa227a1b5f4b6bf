/*
 * Declares the course data-access operations, all as abstract methods with no logic here. Some
 * attach coursewares, contributors or learning-activity groups to a course from a
 * CourseValidCommond. Others change publish, active, category and comment-condition state from a
 * CourseQueryCommond. The rest return CourseTotalStudyInfo study statistics for one course over a
 * date range, for a course and user, or for a user. Extending IDaoSupport means implementations
 * also carry that type's members.
 */
package com.jalrinix.ol.module.course.dao;

import com.jalrinix.core.basedao.dao.IDaoSupport;
import com.jalrinix.ol.module.course.ui.commond.CourseQueryCommond;
import com.jalrinix.ol.module.course.ui.commond.CourseTotalStudyInfo;
import com.jalrinix.ol.module.course.ui.commond.CourseValidCommond;
import com.jalrinix.webservice.commentcondition.bean.CourseCommentBean;
import com.jalrinix.webservice.unitews.querybean.ClassUserStudyTotalQueryBean;

import java.util.Date;

/**
 * @description 课程数据访问接口
 */
public interface ICourseDao extends IDaoSupport {
	
	/**
	 * 关联课件 
	 * @param courseValidCommond
	 */
	public void addCourseCourseWareLink(CourseValidCommond courseValidCommond);
	
	/**
	 * 关联联系人
	 * @param commond
	 */
	public void addCourseContributorLink(CourseValidCommond commond);
	
	/**
	 * 关联学习活动
	 * 
	 * @param courseValidCommond
	 */
	public void addCourseCourseGroupLink(CourseValidCommond courseValidCommond);
	
	/**
	 * 课程发布状态
	 * 
	 * @param courseCond
	 * @return
	 */
	public int coursePublishStatus(CourseQueryCommond courseCond);
	
	//课程活动状态 启用/禁用
	public void courseActiveStatus(CourseQueryCommond queryCommond);
	
	//删除课程-培训班分类 关联表数据
	public void deleteCourseCategory(CourseQueryCommond courseCond);
	
	/**
	* @description 统计得到课程中的的所有数据
	 */
	public CourseTotalStudyInfo getTotalCourseStudyInfo(String courseId,Date startPeriodDate,Date endPeriodDate);
	
	
	/**
	 * 更新课程的评论条件
	 */
	public void updateCommentCondition(CourseQueryCommond commond);
	
	
	/**
	 * Takes and returns a CourseCommentBean, so one bean type serves as both the lookup condition
	 * and the result, unlike updateCommentCondition, which takes a CourseQueryCommond.
	 */
	public CourseCommentBean findIsComment(CourseCommentBean courseComment);
	
	
	/**
	 * Has the same CourseQueryCommond parameter and int result as coursePublishStatus, so a caller
	 * can pass one query object to either.
	 */
	public int mcoursePublishStatus(CourseQueryCommond courseCond);
	
	
	/**
	* <p>Title:getTotalCourseStudyInfoByCourseIdAndUserId</p>
	* <p>Description: 根据课程ID，用户ID查询学员的学分学时记录 </p>
	* @param commond
	* @return
	* @throws Exception
	*/
	
	public CourseTotalStudyInfo getTotalCourseStudyInfoByCourseIdAndUserId(ClassUserStudyTotalQueryBean commond)throws Exception;

	/**
	* <p>Title:getUserCourseTotalStudyInfoByUserId</p>
	* <p>Description: 根据用户查询课程学习统计信息</p>
	* @param commond
	* @return
	*/
	
	public CourseTotalStudyInfo getUserCourseTotalStudyInfoByUserId(
			ClassUserStudyTotalQueryBean commond);

}
