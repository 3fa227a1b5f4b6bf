/*
 * Declares three read queries for learner archives: a filtered list of learners with their summed
 * face-to-face training hours, and two per-learner lists of courses for a year, one giving online
 * study time and one giving earned study score. Both per-learner queries take the same query bean
 * and return result beans.
 */
package com.jalrinix.ol.module.studyarchives.dao;

import com.jalrinix.ol.module.studyarchives.ui.commond.StudyArchivesQueryCommond;
import com.jalrinix.ol.module.studyarchives.ui.commond.StudyArchivesValidCommond;
import com.jalrinix.webservice.training.trainingclass.querybean.QueryStudyHoursBean;
import com.jalrinix.webservice.training.trainingclass.querybean.StudyHoursBean;

import java.util.List;

public interface IStudyArchivesDao {
	
	 /**
	 * 学员档案内容查询信息
	 * @param queryCommond
	 * @return
	 * @throws Exception
	 */
	public List<StudyArchivesValidCommond> findStudentStudyArchives(StudyArchivesQueryCommond queryCommond) throws Exception;
	
	
	/**
	 * 查询学员个人在线课程学习详细信息
	 * 
	 * @param queryCommond
	 * @return
	 * @throws Exception
	 */
	public List<StudyHoursBean> viewOnlineStudyArchivesInfo(QueryStudyHoursBean queryCommond) throws Exception;
	
	/**
	 * 查询学员个人学习档案录信息
	 * 
	 * @param queryCommond
	 * @return
	 * @throws Exception
	 */
    public List<StudyHoursBean> viewCourseStudyArchivesInfo(QueryStudyHoursBean queryCommond) throws Exception;
}
