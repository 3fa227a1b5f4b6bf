/*
 * Holds one course group's total and earned score for ranking.
 */
package com.jalrinix.ol.module.coursegroup.ui.commond;

/**
 * <p>
 * 标题: 课程积分统计对象
 * </p>
 */
public class CourseGroupScoreRank {

	// 课程组Id
	private String courseGroupId;

	// 课程组名称
	private String courseGroupName;

	// 总积分
	private Double totalScore;

	// 已获得积分
	private Double studyGetScore;

	public String getCourseGroupId() {
		return courseGroupId;
	}

	public void setCourseGroupId(String courseGroupId) {
		this.courseGroupId = courseGroupId;
	}

	public String getCourseGroupName() {
		return courseGroupName;
	}

	public void setCourseGroupName(String courseGroupName) {
		this.courseGroupName = courseGroupName;
	}

	public Double getTotalScore() {
		return totalScore;
	}

	public void setTotalScore(Double totalScore) {
		// A null total is stored as 0.0, though the field itself still starts as null until this
		// setter runs.
		if (totalScore == null) {
			totalScore = 0d;
		}
		this.totalScore = totalScore;
	}

	public Double getStudyGetScore() {
		return studyGetScore;
	}

	public void setStudyGetScore(Double studyGetScore) {
		// Uses the same null-to-zero rule as setTotalScore, so an earned score that has been set
		// is never null.
		if (studyGetScore == null) {
			studyGetScore = 0d;
		}
		this.studyGetScore = studyGetScore;
	}

}
