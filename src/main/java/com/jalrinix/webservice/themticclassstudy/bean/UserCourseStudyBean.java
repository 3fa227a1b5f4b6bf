/*
 * Holds one course's length and one user's study time on it, each in its raw unit (minutes,
 * milliseconds) and in hours. The four-argument constructor is the code here that derives the hour
 * values. The setters change one field without updating its counterpart. A bean built with the
 * no-argument constructor has hour values only if they are set directly.
 */
package com.jalrinix.webservice.themticclassstudy.bean;

/** 
 * 描述：一个用户中的单门课程的信息
 */
public class UserCourseStudyBean {

	/** 课程ID*/
	private String courseId;
	/** 课程名字*/
	private String courseName;
	/** 课程时长（单位：小时）*/
	private Double courseLength;
	/** 用户课程学时（单位：小时）*/
	private Double courseStudyLength;
	/** 课程时长（单位：分钟）*/
	private Integer courseLengthMin;
	/** 用户课程学时（单位：毫秒）*/
	private Long courseStudyLengthMs;
	

	public UserCourseStudyBean(){}
	
	public UserCourseStudyBean(String courseId,String courseName,Integer courseLengthMin,Long courseStudyLengthMs) {
		this.courseId = courseId;
		this.courseName = courseName;
		this.courseLengthMin = courseLengthMin;
		this.courseStudyLengthMs = courseStudyLengthMs;
			
		//数据精度转换
		Double d = new Double(0);
		// A null minutes value leaves courseLength null rather than zero; for example 90 minutes
		// gives 90 / 60 = 1.5 hours.
		if (courseLengthMin != null) {
			d = new Double(courseLengthMin);
			this.courseLength = d / 60;
		}
		
		// Milliseconds become hours by dividing by 1000 and then 3600, so 5,400,000 ms gives 1.5
		// hours; null leaves courseStudyLength null.
		if (courseStudyLengthMs != null) {
			d = new Double(courseStudyLengthMs);
			this.courseStudyLength = d / 1000 / 3600;
		}
	}
	
	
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


	public Double getCourseLength() {
		return courseLength;
	}


	public void setCourseLength(Double courseLength) {
		this.courseLength = courseLength;
	}


	public Double getCourseStudyLength() {
		return courseStudyLength;
	}


	public void setCourseStudyLength(Double courseStudyLength) {
		this.courseStudyLength = courseStudyLength;
	}


	public Integer getCourseLengthMin() {
		return courseLengthMin;
	}


	public void setCourseLengthMin(Integer courseLengthMin) {
		this.courseLengthMin = courseLengthMin;
	}


	public Long getCourseStudyLengthMs() {
		return courseStudyLengthMs;
	}


	public void setCourseStudyLengthMs(Long courseStudyLengthMs) {
		this.courseStudyLengthMs = courseStudyLengthMs;
	}
	
}
