/*
 * Result holder that pairs one course-group score rule of a user's target with the scores the user
 * actually earned. The rule arrives as flat fields, and the earned scores arrive as a list of
 * CourseGroupScoreRank objects set as a whole. There is no logic here, so deciding whether the
 * earned scores meet totalScore is left to the code that reads the bean.
 */
package com.jalrinix.ol.module.usertargetlink.ui.commond;

import com.jalrinix.ol.module.coursegroup.ui.commond.CourseGroupScoreRank;

import java.util.Date;
import java.util.List;

/**
 * 用户在一个指标中按课程组的学习得分：指标的课程组得分规则一行，加上各课程组的实得分数
 */
public class UserTargetCourseGroupBean {

	private String userId;
	/** 用户指标关联ID */
	private String userTaragetId;
	private String targetId;
	private String targetName;
	/**
	 * Start and end of the target as set; the class neither checks their order nor compares them
	 * with any score time.
	 */
	private Date startDate;
	private Date endDate;
	/** 规则条件中的课程组ID，逗号分隔 */
	private String courseGroupIds;
	/** 规则要求的分数 */
	private Double totalScore;
	/**
	 * The setter stores the given list reference, so later changes to that list show through this
	 * bean; the field is null until it is set.
	 */
	private List<CourseGroupScoreRank> courseGroupScoreList;

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public String getUserTaragetId() {
		return userTaragetId;
	}

	public void setUserTaragetId(String userTaragetId) {
		this.userTaragetId = userTaragetId;
	}

	public String getTargetId() {
		return targetId;
	}

	public void setTargetId(String targetId) {
		this.targetId = targetId;
	}

	public String getTargetName() {
		return targetName;
	}

	public void setTargetName(String targetName) {
		this.targetName = targetName;
	}

	public Date getStartDate() {
		return startDate;
	}

	public void setStartDate(Date startDate) {
		this.startDate = startDate;
	}

	public Date getEndDate() {
		return endDate;
	}

	public void setEndDate(Date endDate) {
		this.endDate = endDate;
	}

	public String getCourseGroupIds() {
		return courseGroupIds;
	}

	public void setCourseGroupIds(String courseGroupIds) {
		this.courseGroupIds = courseGroupIds;
	}

	public Double getTotalScore() {
		return totalScore;
	}

	public void setTotalScore(Double totalScore) {
		this.totalScore = totalScore;
	}

	public List<CourseGroupScoreRank> getCourseGroupScoreList() {
		return courseGroupScoreList;
	}

	public void setCourseGroupScoreList(List<CourseGroupScoreRank> courseGroupScoreList) {
		this.courseGroupScoreList = courseGroupScoreList;
	}
}
