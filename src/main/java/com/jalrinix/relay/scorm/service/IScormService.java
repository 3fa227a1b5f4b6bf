/*
 * Declares the course-page operations: building the left tree with its default launch, saving
 * entry time info, updating session time info, and loading and saving a SCO's data. In
 * ScormServiceImpl the tree builder is the only method with its own logic, and the finish call
 * only updates session time info.
 */
package com.jalrinix.relay.scorm.service;

import com.jalrinix.relay.scorm.domain.SCOData;
import com.jalrinix.relay.scorm.domain.ScormCourseInfo;

public interface IScormService {
	
	public ScormCourseInfo getScormCourseLeftTreeList(String courseNumber,String studentID) throws Exception;
	
	public void saveOrUpdateEnterTimeInfo(String courseNumber,String studentId,String scormSessionId) throws Exception;
	
	public SCOData initCourseData(String courseNumber,String scoId,String studentID) throws Exception;
	
	void updateCourseProcessData(SCOData scoData,String courseNumber,String studentId,String scoId) throws Exception;
	
	void updateCourseExistTimeInfo(String courseNumber,String studentId,String scormSessionId) throws Exception;
	
	void updateCourseDataForFinsh(String courseNumber,String studentId,String scormSessionId) throws Exception;

	void saveOrUpdateEnterTimeInfo(String courseNumber,String studentId,String scormSessionId,String classID,Integer studySource) throws Exception;


}
