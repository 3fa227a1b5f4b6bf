package com.jalrinix.ol.module.courseexamarrange.dao;

import com.jalrinix.core.basedao.dao.IDaoSupport;
import com.jalrinix.ol.module.courseexamarrange.domain.CourseExamBean;
import com.jalrinix.ol.module.courseexamarrange.domain.CourseExamLink;
import com.jalrinix.ol.module.courseexamarrange.ui.commond.CourseExamArrangeCondition;
import com.jalrinix.ol.module.courseexamarrange.ui.commond.CourseExamLinkQueryCommond;

import java.util.List;

/**
 * DAO for course-to-exam-arrangement links, plus native queries listing courses that lack an exam
 * or a course time.
 */
public interface ICourseExamLinkDao extends IDaoSupport{

	/**
	 * 根据查询条件获取安排考试
	 * @param conditon
	 * @return
	 * @throws Exception
	 */
	public List<CourseExamLink> getCourseExamArrangeByCourseID(CourseExamArrangeCondition conditon) throws Exception;

	/**
	 * 修改安排考试
	 * @param courseExamArrange
	 * @throws Exception
	 */
	public void updateCourseExamArrange(CourseExamLink courseExamArrange) throws Exception;

	/**
	 * 新建安排考试
	 * @param courseExamArrange
	 * @throws Exception
	 */
	public void addCourseExamArrange(CourseExamLink courseExamArrange) throws Exception;

	/**
	 * 删除安排考试
	 * @param courseExamArrange
	 * @throws Exception
	 */
	public void deleteCourseExamArrange(CourseExamLink courseExamArrange) throws Exception;

	/**
	 * 根据课程ID获取安排考试
	 * @param courseID
	 * @return
	 * @throws Exception
	 */
	public CourseExamLink getCourseExamArrangeByCourseID(String courseID) throws Exception;

	/**
	 * 获取未安排考试的课程
	 * @param queryCommond 
	 */
	public List<CourseExamBean> findNotExamCourse(CourseExamLinkQueryCommond queryCommond);

	/**
	 * 获取未安排考试时间的课程
	 * @param queryCommond 
	 */
	public List<CourseExamBean> findNotTimeCourse(CourseExamLinkQueryCommond queryCommond);
}
