/*
 * Plain bean for one study record sent up by a mobile client. All eight values are strings, so
 * decoding them and parsing them into dates and numbers happens outside this class.
 */
package com.jalrinix.ol.module.mobilestudy.mobilecourse.domain;

/**
 * 移动端上传的一条学习记录；各值均为Base64编码的文本（时间格式yyyy-MM-dd HH:mm:ss，时长单位秒）
 */
public class StudyRecordBean {

	private String sessionId;
	private String courseId;
	private String studentId;
	/** 班级ID */
	private String sourceId;
	/**
	 * Access and exit times stay as text here. A malformed value therefore fails only where it is
	 * converted, not when it is set.
	 */
	private String accessTimeStr;
	private String exitTimeStr;
	/** 播放断点 */
	private String playTime;
	/** 学习时长 */
	private String playlength;

	public String getSessionId() {
		return sessionId;
	}

	public void setSessionId(String sessionId) {
		this.sessionId = sessionId;
	}

	public String getCourseId() {
		return courseId;
	}

	public void setCourseId(String courseId) {
		this.courseId = courseId;
	}

	public String getStudentId() {
		return studentId;
	}

	public void setStudentId(String studentId) {
		this.studentId = studentId;
	}

	public String getSourceId() {
		return sourceId;
	}

	public void setSourceId(String sourceId) {
		this.sourceId = sourceId;
	}

	public String getAccessTimeStr() {
		return accessTimeStr;
	}

	public void setAccessTimeStr(String accessTimeStr) {
		this.accessTimeStr = accessTimeStr;
	}

	public String getExitTimeStr() {
		return exitTimeStr;
	}

	public void setExitTimeStr(String exitTimeStr) {
		this.exitTimeStr = exitTimeStr;
	}

	public String getPlayTime() {
		return playTime;
	}

	public void setPlayTime(String playTime) {
		this.playTime = playTime;
	}

	/**
	 * Study duration as text. It must be decoded and parsed before it can fill a numeric field
	 * such as a Long; a non-numeric value fails at that step.
	 */
	public String getPlaylength() {
		return playlength;
	}

	public void setPlaylength(String playlength) {
		this.playlength = playlength;
	}
}
