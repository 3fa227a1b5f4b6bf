/*
 * Declares the study-archive lookups behind one service contract. One method takes an
 * OLCensusQueryCommond and returns census rows. One returns StudyArchivesValidCommond summary rows
 * for a QueryStudyHoursBean. Four return StudyHoursBean detail rows for the same query type. Every
 * method may throw any Exception, so callers must catch or declare it.
 */
package com.jalrinix.ol.module.studyarchives.service;

import com.jalrinix.ol.module.statisticsforol.ui.commond.OLCensusQueryCommond;
import com.jalrinix.ol.module.statisticsforol.ui.commond.OLCensusValidCommond;
import com.jalrinix.ol.module.studyarchives.ui.commond.StudyArchivesValidCommond;
import com.jalrinix.webservice.training.trainingclass.querybean.QueryStudyHoursBean;
import com.jalrinix.webservice.training.trainingclass.querybean.StudyHoursBean;

import java.util.List;

public interface IStudyArchivesService{
	
	/**
	 * This is the only lookup here that takes census query criteria rather than a
	 * QueryStudyHoursBean.
	 */
	public List<OLCensusValidCommond> findStudentStudyArchives(OLCensusQueryCommond queryCommond)  throws Exception;
	
	/**
	 * 查询学生的学时统计信息
	 * @param queryCommond
	 * @return
	 * @throws Exception
	 */
	public List<StudyArchivesValidCommond> viewStudentStudyArchives(QueryStudyHoursBean queryCommond) throws Exception;
	
	/**
	 * 查询培训班学习档案详情
	 * @param queryCommond
	 * @return
	 * @throws Exception
	 */
	public List<StudyHoursBean> viewTrainingStudyArchivesInfo(QueryStudyHoursBean queryCommond) throws Exception;
	
	/**
	 * Returns online-study detail rows, using the same input and output types as the training,
	 * course and class lookups.
	 */
	public List<StudyHoursBean> viewOnlineStudyArchivesInfo(QueryStudyHoursBean queryCommond) throws Exception;
	/**
	 * 获取来源为课程的学习档案详情
	 * @param queryCommond
	 * @return
	 * @throws Exception
	 */
	public List<StudyHoursBean> viewCourseStudyArchivesInfo(QueryStudyHoursBean queryCommond) throws Exception;
	/**
	 * 查询专题班学习档案
	 * @param queryCommond
	 * @return
	 * @throws Exception
	 */
	public List<StudyHoursBean> viewClassStudyArchivesInfo(QueryStudyHoursBean queryCommond) throws Exception;
}
