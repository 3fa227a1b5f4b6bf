/*
 * Result of the course search interface. It pairs a success flag and a failure reason with the
 * matched courses and a total course count. Each accessor reads or writes its field directly.
 */
package com.jalrinix.webservice.wscourse.course.domain;

import java.util.List;

/**
 * 课程检索接口的返回结果：是否成功、失败原因、课程列表及课程总数
 */
public class ResultInfo {

	public static final String STATE_SUCCESS = "true";
	public static final String STATE_FAIL = "false";

	/**
	 * Compare with STATE_SUCCESS or STATE_FAIL using equals; the setter accepts any string, not
	 * just these two.
	 */
	private String isSuccess;
	private String failReason;
	private List<CourseInfoQueryBean> courseList;
	/**
	 * Set apart from courseList, so it can hold a total over all pages that differs from the
	 * list's size.
	 */
	private Integer courseCount;

	public String getIsSuccess() {
		return isSuccess;
	}

	public void setIsSuccess(String isSuccess) {
		this.isSuccess = isSuccess;
	}

	public String getFailReason() {
		return failReason;
	}

	public void setFailReason(String failReason) {
		this.failReason = failReason;
	}

	public List<CourseInfoQueryBean> getCourseList() {
		return courseList;
	}

	public void setCourseList(List<CourseInfoQueryBean> courseList) {
		this.courseList = courseList;
	}

	public Integer getCourseCount() {
		return courseCount;
	}

	public void setCourseCount(Integer courseCount) {
		this.courseCount = courseCount;
	}
}
