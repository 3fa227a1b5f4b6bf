/*
 * Declares the data access behind the SCORM course page: the course record, course items and
 * per-student core records used to build the tree, plus saving entry time info, updating session
 * time info, and loading and saving a SCO's progress data.
 */
package com.jalrinix.relay.scorm.dao;

import com.jalrinix.relay.ol.course.domain.CourseInfo;
import com.jalrinix.relay.scorm.domain.SCOData;
import com.jalrinix.relay.scorm.domain.ScormCmiCore;
import com.jalrinix.relay.scorm.domain.ScormCmiItemInfo;

import java.util.List;

/**
 * RELAY9系统中心数据库DAO操作
 */
@SuppressWarnings("rawtypes")
public interface IScormDao {
	
	/**
	 * ScormServiceImpl treats the returned order as tree order: each section must follow its
	 * chapter, and the first item with a non-empty launch becomes the default.
	 */
	public List<ScormCmiItemInfo> getScormCmiItemInfoByCourseNumber(String courseNumber) throws Exception;
	
	public CourseInfo getCourseInfoByCourseNumber(String courseNumber) throws Exception;
	
	public void saveOrUpdateEnterTimeInfo(String courseNumber,String studentId,String scormSessionId) throws Exception;
	
	public SCOData initCourseData(String courseNumber,String scoId,String studentID) throws Exception;
	
	public void updateCourseProcessData(SCOData scoData,String courseNumber,String studentId,String scoId) throws Exception;
	
	void updateCourseExistTimeInfo(String courseNumber,String studentId,String scormSessionId) throws Exception;
	
	public List<ScormCmiCore> listScormCmiCore(String courseNumber,String studentID) throws Exception;
	
	public void saveOrUpdateEnterTimeInfo(String courseNumber,String studentId,String scormSessionId,String classID,Integer studySource) throws Exception;

}
