/*
 * Plain data holder for the credit of one passed course, tied to a user and a course group by ID
 * strings, with getters and setters only.
 */
package com.jalrinix.ol.module.tempstudyarchives.ui.commond;

/**
 * 用户在一个学习目标、课程分组下已通过课程的学分
 */
public class CourseScoreCommond {

	private String courseId;
	private String courseName;
	/**
	 * Boxed Double that may be null, so summing these needs a null check before unboxing.
	 */
	private Double score;
	private String userId;
	/**
	 * Spelled groupId here, while the sibling CourseScoreBean uses groupID.
	 */
	private String groupId;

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

	public Double getScore() {
		return score;
	}

	public void setScore(Double score) {
		this.score = score;
	}

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public String getGroupId() {
		return groupId;
	}

	public void setGroupId(String groupId) {
		this.groupId = groupId;
	}
}
