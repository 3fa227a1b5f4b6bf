/*
 * Declares the data access for links between a user's target and its courses: summing passed study
 * scores, per-course score totals, counting scored links and per-user passes, updating a link's
 * pass fields, deleting links by user-target ids, and bulk inserting links. Generic persistence
 * comes from IDaoSupport.
 */
package com.jalrinix.ol.module.usertargetcourselink.dao;

import com.jalrinix.core.basedao.dao.IDaoSupport;
import com.jalrinix.ol.module.usertargetcourselink.ui.commond.UserTargetCourseLinkQueryCommond;
import com.jalrinix.ol.module.usertargetcourselink.ui.commond.UserTargetCourseLinkValidCommond;
import com.jalrinix.webservice.learningfiles.bean.LearningFilesBean;
import com.jalrinix.webservice.unitews.querybean.UserCoursePassQueryBean;

import java.util.List;

public interface IUserTargetCourseLinkDao  extends IDaoSupport{
	/**
	 * 方法说明： 查找用户已通过课程 得到积分
	 */
	public Double findTargetScore(UserTargetCourseLinkQueryCommond userTargetCourseLinkQueryCommond);

	public void updateStatus(
			UserTargetCourseLinkValidCommond userTargetCourseLinkValidCommond);

	public void deleteByTargetUserId(
			UserTargetCourseLinkValidCommond userTargetCourseLinkValidCommond);

	public List<LearningFilesBean> findScoreByCourseId(
			UserTargetCourseLinkQueryCommond userTargetCourseLinkQueryCommond);

	public Integer findCoursePassCount(
			UserTargetCourseLinkQueryCommond userTargetCourseLinkQueryCommond);

	/**
	 * Declared to throw Exception, so every caller must catch or propagate it.
	 */
	public List<UserCoursePassQueryBean> findUserCoursePassCount(
			UserCoursePassQueryBean coursePassQueryBean) throws Exception;

	public boolean addBatchUserTargetCourse(
			List<UserTargetCourseLinkValidCommond>  userTargetCourseList);
	
}
