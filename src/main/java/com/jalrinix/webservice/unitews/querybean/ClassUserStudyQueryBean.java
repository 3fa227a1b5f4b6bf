/*
 * Plain bean for one student's total study time in one class, with a direct getter and setter per
 * field.
 */
package com.jalrinix.webservice.unitews.querybean;

/**
 * 班级内一个学员的学习信息：班级ID、学员ID、学习总时长（毫秒）
 */
public class ClassUserStudyQueryBean {

	private String classId;
	private String studentId;
	/**
	 * Boxed Long in milliseconds; dividing by 3,600,000 gives hours, so 5,400,000 ms is 1.5 hours.
	 */
	private Long studyLengthMs;

	public String getClassId() {
		return classId;
	}

	public void setClassId(String classId) {
		this.classId = classId;
	}

	public String getStudentId() {
		return studentId;
	}

	public void setStudentId(String studentId) {
		this.studentId = studentId;
	}

	public Long getStudyLengthMs() {
		return studyLengthMs;
	}

	public void setStudyLengthMs(Long studyLengthMs) {
		this.studyLengthMs = studyLengthMs;
	}
}
