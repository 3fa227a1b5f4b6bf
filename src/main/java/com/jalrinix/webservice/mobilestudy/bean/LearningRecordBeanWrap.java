/*
 * Result bean for one course in a user's mobile study record: the course id and name, the class it
 * was taken in, when the user last left, the last play position and the speakers. Each accessor
 * reads or writes its field directly.
 */
package com.jalrinix.webservice.mobilestudy.bean;

import java.util.Date;

/**
 * 一门课程的移动学习记录（webservice返回用）
 */
public class LearningRecordBeanWrap {

	private String courseId;
	private String courseName;
	/** 班级ID */
	private String sourceId;
	/** 最近退出时间 */
	private Date exitTime;
	/** 最近一次的播放断点 */
	private String playBreakpoint;
	/** 主讲人，多个以逗号分隔 */
	private String teacherName;

	public String getCourseId() {
		return courseId;
	}

	public void setCourseId(String courseId) {
		this.courseId = courseId;
	}

	public String getCourseName() {
		return courseName;
	}

	public void setCourseName(String courseName) {
		this.courseName = courseName;
	}

	public String getSourceId() {
		return sourceId;
	}

	public void setSourceId(String sourceId) {
		this.sourceId = sourceId;
	}

	public Date getExitTime() {
		return exitTime;
	}

	/**
	 * Keeps the Date reference that is passed in; nothing here formats or copies it.
	 */
	public void setExitTime(Date exitTime) {
		this.exitTime = exitTime;
	}

	public String getPlayBreakpoint() {
		return playBreakpoint;
	}

	/**
	 * The breakpoint is kept as free text; nothing here parses or checks its format.
	 */
	public void setPlayBreakpoint(String playBreakpoint) {
		this.playBreakpoint = playBreakpoint;
	}

	public String getTeacherName() {
		return teacherName;
	}

	public void setTeacherName(String teacherName) {
		this.teacherName = teacherName;
	}
}
