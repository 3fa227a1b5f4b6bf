/*
 * Declares the service contract for user–target–course link records: exam viewing state for a user
 * and course, scores, pass status updates, deletion by target and user, pass counts, per-user
 * inner and outer pass totals, and batch insert. Most methods take a query or valid command object
 * that carries the search values.
 */
package com.jalrinix.ol.module.usertargetcourselink.service;

import com.jalrinix.core.service.IBaseService;
import com.jalrinix.ol.module.usertargetcourselink.ui.commond.UserTargetCourseLinkQueryCommond;
import com.jalrinix.ol.module.usertargetcourselink.ui.commond.UserTargetCourseLinkValidCommond;
import com.jalrinix.webservice.learningfiles.bean.LearningFilesBean;
import com.jalrinix.webservice.unitews.querybean.UserCoursePassQueryBean;

import java.util.List;
import java.util.Map;

/**
 * Extending IBaseService also brings in the generic find operations that the implementation uses
 * on its own records.
 */
public interface IUserTargetCourseLinkService extends IBaseService {

	/**
	 * 根据用户和课程ID获取考试查看状态
	 * @param cmd
	 * @return
	 * @throws Exception
	 */
	Map<String,String> getUserCourseExamingInfo(UserTargetCourseLinkQueryCommond cmd) throws Exception;
	
	/**
	 * 根据课程获取积分
	 * @param queryCommond
	 * @return
	 */
	Double findTargetScore(UserTargetCourseLinkQueryCommond queryCommond);
	
	/**
	 * 修改考试通过状态
	 * @param targetCourseValidCommond
	 */
	void updateStatus(UserTargetCourseLinkValidCommond targetCourseValidCommond);
	
	/**
	 * 根据指标课程Id和用户ID删除记录
	 * @param targetCourseValidCommond
	 */
	void deleteByTargetUserId(UserTargetCourseLinkValidCommond targetCourseValidCommond);
	
	/**
	 * 根据课程Id 获取学习积分
	 * @param queryCommond
	 * @return
	 */
	List<LearningFilesBean> findScoreByCourseId(UserTargetCourseLinkQueryCommond queryCommond);
	
	/**
	 * 获取学习中课程指标数
	 * @param queryCommond
	 * @return
	 */
	Integer findCoursePassCount(UserTargetCourseLinkQueryCommond queryCommond);
	
	/**
	 * 按用户统计学内和学外指标的课程通过数
	 * @param coursePassQueryBean
	 * @return
	 * @throws Exception
	 */
	public abstract List<UserCoursePassQueryBean> findUserCoursePassCount(UserCoursePassQueryBean coursePassQueryBean) throws Exception;
	
	
	/**
	 * 批量新增
	 * @return
	 */
	boolean addBatchUserTargetCourse(List<UserTargetCourseLinkValidCommond> userCoursePassQueryBean);
}
