/*
 * Data carrier for one row of the course enrollment ranking, with getters and setters only. The
 * group type and the enrollment count are boxed Integers, so code that reads them must allow for
 * null before it unboxes them.
 */
package com.jalrinix.ol.module.temprank.ui.commond;

/**
 * 课程报名人数排行的一行：课程、所在分组、报名人数及主讲人（多位时以","连接）
 */
public class CourseRankValidCommond {

	private String courseId;
	private String courseName;
	private String groupName;
	private String groupCode;
	private Integer groupType;
	/**
	 * Boxed count: assigning it to an int throws NullPointerException when the row was built
	 * without a count.
	 */
	private Integer userCount;
	/**
	 * One string for all contributors, so a single value can hold several names; split on the
	 * comma to get them back one by one.
	 */
	private String contributorName;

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

	public String getGroupName() {
		return groupName;
	}

	public void setGroupName(String groupName) {
		this.groupName = groupName;
	}

	public String getGroupCode() {
		return groupCode;
	}

	public void setGroupCode(String groupCode) {
		this.groupCode = groupCode;
	}

	public Integer getGroupType() {
		return groupType;
	}

	public void setGroupType(Integer groupType) {
		this.groupType = groupType;
	}

	public Integer getUserCount() {
		return userCount;
	}

	public void setUserCount(Integer userCount) {
		this.userCount = userCount;
	}

	public String getContributorName() {
		return contributorName;
	}

	public void setContributorName(String contributorName) {
		this.contributorName = contributorName;
	}
}
