/*
 * Declares the queries behind a user's study archive. They cover yearly passed-course scores per
 * course group and the passed courses under one target. They also cover the user's profile and
 * department, and the raw target and group-course rows that the service merges.
 */
package com.jalrinix.ol.module.tempstudyarchives.dao;

import com.jalrinix.core.basedao.dao.IDaoSupport;
import com.jalrinix.ol.module.tempstudyarchives.ui.commond.CourseScoreBean;
import com.jalrinix.ol.module.tempstudyarchives.ui.commond.UserCommond;

import java.util.List;

public interface IStudyArchivesDao extends IDaoSupport {

	public List<?> findList(String userId, List<String> groupCodeList);

	public List<?> findCourseList(String[] groupId, String targetID, String userId);

	public UserCommond findUser(String userId);

	public UserCommond findUserDepartment(String userId);
	
	public List<CourseScoreBean> findTargetList(String userID);
	public List<CourseScoreBean> findGroupCourseList(String userID, String[] groupCodes);
}
