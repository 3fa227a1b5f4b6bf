/*
 * Plain bean describing one course in a learner's mobile learning record: course id and name,
 * class id, last exit time, play breakpoint and presenter text. Only the exit-time getter carries
 * a rule of its own, a JSON date serializer.
 */
package com.jalrinix.ol.module.mobilestudy.mobilecourse.domain;

import com.jalrinix.core.springext.mvc.propertyeditor.CustomDateSerializer;

import java.util.Date;

import org.codehaus.jackson.map.annotate.JsonSerialize;

/**
 * 一门课程的移动学习记录：课程、班级、最近退出时间、最近一次的播放断点及主讲人
 */
public class LearningRecordBean {

	private String courseId;
	private String courseName;
	/** 班级ID */
	private String sourceId;
	private Date exitTime;
	/**
	 * Kept as a boxed Integer so an absent breakpoint stays null instead of 0. Its unit is not
	 * fixed in this class.
	 */
	private Integer playBreakpoint;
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

	/**
	 * When this bean is written as JSON through Jackson 1.x (org.codehaus), CustomDateSerializer
	 * formats the exit time in place of Jackson's default date output.
	 */
	@JsonSerialize(using = CustomDateSerializer.class)
	public Date getExitTime() {
		return exitTime;
	}

	public void setExitTime(Date exitTime) {
		this.exitTime = exitTime;
	}

	public Integer getPlayBreakpoint() {
		return playBreakpoint;
	}

	public void setPlayBreakpoint(Integer playBreakpoint) {
		this.playBreakpoint = playBreakpoint;
	}

	public String getTeacherName() {
		return teacherName;
	}

	public void setTeacherName(String teacherName) {
		this.teacherName = teacherName;
	}
}
