/*
 * Criteria for the study summary. They can name one student or many, and narrow the result by
 * courses, classes and a source type. The bean holds both studentId and studentIds and does not
 * enforce which one is used or that they agree.
 */
package com.jalrinix.webservice.unitews.querybean;

/**
 * 学员课程学习汇总的查询参数（JSON传入）
 */
public class ClassUserStudyTotalQueryBean {

	/** 学员ID */
	private String studentId;
	/** 学员ID集合 */
	private String[] studentIds;
	/** 课程ID集合 */
	private String[] courseIds;
	/** 班级ID集合 */
	private String[] classIds;
	/** 学习来源类型 */
	private Integer studyResourceType;

	public String getStudentId() {
		return studentId;
	}

	public void setStudentId(String studentId) {
		this.studentId = studentId;
	}

	public String[] getStudentIds() {
		return studentIds;
	}

	/**
	 * Arrays are stored as given; the bean treats null and empty arrays the same and checks
	 * neither.
	 */
	public void setStudentIds(String[] studentIds) {
		this.studentIds = studentIds;
	}

	public String[] getCourseIds() {
		return courseIds;
	}

	public void setCourseIds(String[] courseIds) {
		this.courseIds = courseIds;
	}

	public String[] getClassIds() {
		return classIds;
	}

	public void setClassIds(String[] classIds) {
		this.classIds = classIds;
	}

	public Integer getStudyResourceType() {
		return studyResourceType;
	}

	/**
	 * Boxed Integer that stays null when never set; nothing here limits its range.
	 */
	public void setStudyResourceType(Integer studyResourceType) {
		this.studyResourceType = studyResourceType;
	}
}
