/*
 * Most calls pass straight through to the study archive DAO, and merging happens in two places.
 * findTargetList joins the user's target course rows with the course lists of the requested groups
 * in memory. It yields one map per target holding the per-group scores and a yearCount total.
 * findUser copies department fields from a second lookup onto the user record.
 */
package com.jalrinix.ol.module.tempstudyarchives.service.impl;

import com.jalrinix.ol.module.tempstudyarchives.dao.IStudyArchivesDao;
import com.jalrinix.ol.module.tempstudyarchives.service.IStudyArchivesService;
import com.jalrinix.ol.module.tempstudyarchives.ui.commond.CourseScoreBean;
import com.jalrinix.ol.module.tempstudyarchives.ui.commond.UserCommond;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;

@Service("com.jalrinix.ol.module.tempstudyarchives.service.impl.StudyArchivesServiceImpl")
public class StudyArchivesServiceImpl implements IStudyArchivesService {

	@Autowired
	@Qualifier("com.jalrinix.ol.module.tempstudyarchives.dao.impl.StudyArchivesDaoImpl")
	private IStudyArchivesDao studyArchivesDao;
	
	@Override
	public List<?> findList(String userId, List<String> groupCodeList) {
		return studyArchivesDao.findList(userId,groupCodeList);
	}

	@Override
	public List<?> findCourseList(String[] groupId, String year, String userId) {
		// The year argument is forwarded as the DAO's targetID.
		return studyArchivesDao.findCourseList(groupId,year,userId);
	}
	
	@Override
	public List<?> findTargetList(String userId, String[] srgsIDs) {
		List<CourseScoreBean> targetList = studyArchivesDao.findTargetList(userId);
		List<CourseScoreBean> groupList = studyArchivesDao.findGroupCourseList(userId,srgsIDs);
		// Keyed by target ID; the LinkedHashMap keeps targets in the DAO's start-date order.
		Map<String, Map<String, Object>> map = new LinkedHashMap<String, Map<String, Object>>();
		// Every target row is compared with every group-course row. When groupList is non-empty,
		// every target gets a map even if none of its courses is in a selected group. An empty
		// groupList gives an empty result.
		for(CourseScoreBean bean : targetList){
			for(CourseScoreBean groupBean : groupList){
				Map<String, Object> groupMap = map.get(bean.getTargetID()) ;
				// A null score, as on a target with no course link, counts as 0.
				Double score = bean.getScore() == null? 0 : bean.getScore().doubleValue();
				if(groupMap == null){
					groupMap = new HashMap<String, Object>();
					map.put(bean.getTargetID(), groupMap);
					groupMap.put("targetID", bean.getTargetID());
					groupMap.put("targetName", bean.getTargetName());
					if(groupBean.getCourseID().equals(bean.getCourseID())){
						groupMap.put(groupBean.getGroupCode(), score);
						groupMap.put("yearCount", score);
					}
				}else{
					// A course in two selected groups adds its score to each group and twice to
					// yearCount. Example: a course scoring 2 in groups A and B gives A=2, B=2 and
					// yearCount=4.
					if(groupBean.getCourseID().equals(bean.getCourseID())){
						Double total = (Double) groupMap.get("yearCount");
						// A map created without a matching course has no yearCount yet, so it
						// starts from 0.
						total = total == null ? 0 : total.doubleValue();
						groupMap.put("yearCount", total + score);
						Double groupScore = (Double) groupMap.get(groupBean.getGroupCode());
						if(groupScore == null){
							groupMap.put(groupBean.getGroupCode(), score);
						}else{
							groupMap.put(groupBean.getGroupCode(), groupScore + score);
						}
					}
				}
			}
		}
		// Each map holds targetID, targetName, one entry per matched group code, and yearCount.
		List<Map<String, Object>> list = new ArrayList<Map<String,Object>>();
		list.addAll(map.values());
		return list;
	}

	@Override
	public UserCommond findUser(String userId) {
		UserCommond userCommond = studyArchivesDao.findUser(userId);
		UserCommond userDepartment = studyArchivesDao.findUserDepartment(userId);
		// Department fields are copied only when both lookups found a record. A user without a
		// department comes back without them, and an unknown or inactive user gives null.
		if(userCommond != null && userDepartment != null){
			userCommond.setDeptID(userDepartment.getDeptID());
			userCommond.setDeptCode(userDepartment.getDeptCode());
			userCommond.setDeptName(userDepartment.getDeptName());
			userCommond.setTreepath(userDepartment.getTreepath());
		}
		return userCommond;
	}

}
