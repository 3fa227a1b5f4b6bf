/*
 * Plain holder pairing a user ID with that user's course-target assessment score, held as a
 * BigDecimal.
 */
package com.jalrinix.ol.module.targetscopelink.ui.commond;

import java.math.BigDecimal;

/**
 *  用户课程目标成绩
 */
public class UserCourseTargetScore {
	
	/**
	 * 用户ID
	 */
	private String userId;
	
	/**
	 * 课程目标考核成绩
	 */
	private BigDecimal studyScore;


	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public BigDecimal getStudyScore() {
		return studyScore;
	}

	public void setStudyScore(BigDecimal studyScore) {
		this.studyScore = studyScore;
	}
}
