/*
 * Service contract for the study archive page: yearly group scores, the courses passed under a
 * target, the user's profile with department, and per-target group score totals.
 */
package com.jalrinix.ol.module.tempstudyarchives.service;

import com.jalrinix.ol.module.tempstudyarchives.ui.commond.UserCommond;

import java.util.List;

public interface IStudyArchivesService {

	public List<?> findList(String userId, List<String> groupCodeList);

	public List<?> findCourseList(String[] groupId, String year, String userId);

	public UserCommond findUser(String userId);

	public List<?> findTargetList(String userId, String[] srgsIDs);

}
