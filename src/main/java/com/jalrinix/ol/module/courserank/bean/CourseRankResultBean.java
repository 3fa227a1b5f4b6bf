/*
 * Holds one course per row of a ranking query, with no mapping. The teacher fields are single
 * strings, not lists. Callers wanting individual teachers must split the value themselves.
 */
package com.jalrinix.ol.module.courserank.bean;

/**
 * 选课人数排行的一行：课程、授课教师（多位时以";"连接）和选课人数
 */
public class CourseRankResultBean {

	private String courseId;
	private String courseName;
	private String teacherId;
	private String teacherName;
	/**
	 * Boxed, so a row the query left unset reads null rather than 0.
	 */
	private Integer userCountNum;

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

	public String getTeacherId() {
		return teacherId;
	}

	public void setTeacherId(String teacherId) {
		this.teacherId = teacherId;
	}

	public String getTeacherName() {
		return teacherName;
	}

	public void setTeacherName(String teacherName) {
		this.teacherName = teacherName;
	}

	public Integer getUserCountNum() {
		return userCountNum;
	}

	public void setUserCountNum(Integer userCountNum) {
		this.userCountNum = userCountNum;
	}
}
