/*
 * Plain bean for one ranking row, filled by the caller; it has no logic.
 */
package com.jalrinix.ol.module.mobilestudy.mobilecourse.domain;

/**
 * 移动学习排行榜的一行：学员、所在部门、本年度移动学习总时长（毫秒及"x小时x分钟x秒"）
 */
public class RankingBean {

	private String userId;
	private String userName;
	private String depName;
	/**
	 * Numeric total, usable for ordering rows. learningTime is only its display form and is not
	 * derived from it here, so the caller must keep the two in step.
	 */
	private Long playlength;
	private String learningTime;

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public String getDepName() {
		return depName;
	}

	public void setDepName(String depName) {
		this.depName = depName;
	}

	public Long getPlaylength() {
		return playlength;
	}

	public void setPlaylength(Long playlength) {
		this.playlength = playlength;
	}

	public String getLearningTime() {
		return learningTime;
	}

	public void setLearningTime(String learningTime) {
		this.learningTime = learningTime;
	}
}
