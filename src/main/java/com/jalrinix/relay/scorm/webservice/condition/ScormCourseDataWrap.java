/*
 * Carries every input that the SCORM web service operations take: the student, course, session,
 * course link and type, the SCO id and its SCOData payload. The one object is passed unchanged
 * from each ScormCourseServer operation to the course services, and JAXB builds and reads it
 * inside each request wrapper through these getters and setters.
 */
package com.jalrinix.relay.scorm.webservice.condition;

import com.jalrinix.relay.scorm.domain.SCOData;

/**
 * 
 * scorm课程数据存储类
 *
 */
public class ScormCourseDataWrap {
	
	/**学生id*/
	private String studentId;
	
	/**课程id*/
	private String courseId;
	
	/**sessionId*/
	private String sessionId;
	
	/**课程关联id**/
	private String studyCourceId;
	
	/**课程类型***/
	private Integer studyCourceType;
	
	/**scoid**/
	private String scoId;
	
	/**课程的数据**/
	private SCOData scoData;

	public String getStudentId() {
		return studentId;
	}

	public void setStudentId(String studentId) {
		this.studentId = studentId;
	}

	public String getCourseId() {
		return courseId;
	}

	public void setCourseId(String courseId) {
		this.courseId = courseId;
	}

	public String getStudyCourceId() {
		return studyCourceId;
	}

	public void setStudyCourceId(String studyCourceId) {
		this.studyCourceId = studyCourceId;
	}

	public Integer getStudyCourceType() {
		return studyCourceType;
	}

	/**
	 * The type is a boxed Integer, so null is accepted and means no type was sent.
	 */
	public void setStudyCourceType(Integer studyCourceType) {
		this.studyCourceType = studyCourceType;
	}

	public String getSessionId() {
		return sessionId;
	}

	public void setSessionId(String sessionId) {
		this.sessionId = sessionId;
	}

	public String getScoId() {
		return scoId;
	}

	public void setScoId(String scoId) {
		this.scoId = scoId;
	}

	public SCOData getScoData() {
		return scoData;
	}

	/**
	 * Keeps the given SCOData reference as is, so changes made to that object later are seen
	 * through this wrapper.
	 */
	public void setScoData(SCOData scoData) {
		this.scoData = scoData;
	}
}
