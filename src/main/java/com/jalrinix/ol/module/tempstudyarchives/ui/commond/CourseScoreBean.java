/*
 * Mutable data row for the study archive, holding string identifiers and one Double score, with no
 * behavior beyond getters and setters. Fields that the row kind does not use are left null.
 */
package com.jalrinix.ol.module.tempstudyarchives.ui.commond;

/**
 * 学习档案的一行：学习目标下课程的通过学分，或课程分组下的课程
 */
public class CourseScoreBean {

	/**
	 * The identifier fields use a capital ID, while CourseScoreCommond in the same package uses
	 * Id, so name-based mapping must match each class's spelling.
	 */
	private String targetID;
	private String targetName;
	private String groupID;
	private String groupCode;
	private String courseID;
	/**
	 * Boxed Double, null when no score was set, so check for null before adding it to a total.
	 */
	private Double score;

	public String getTargetID() {
		return targetID;
	}

	public void setTargetID(String targetID) {
		this.targetID = targetID;
	}

	public String getTargetName() {
		return targetName;
	}

	public void setTargetName(String targetName) {
		this.targetName = targetName;
	}

	public String getGroupID() {
		return groupID;
	}

	public void setGroupID(String groupID) {
		this.groupID = groupID;
	}

	public String getGroupCode() {
		return groupCode;
	}

	public void setGroupCode(String groupCode) {
		this.groupCode = groupCode;
	}

	public String getCourseID() {
		return courseID;
	}

	public void setCourseID(String courseID) {
		this.courseID = courseID;
	}

	public Double getScore() {
		return score;
	}

	public void setScore(Double score) {
		this.score = score;
	}
}
