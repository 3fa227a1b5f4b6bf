package com.jalrinix.ol.module.shellinfo.domain;

import java.util.Date;
import java.util.List;

/**
 * Filter of a study time sum: one student, the courses of a target, a date window and the
 * source type of the sessions.
 */
public class ShellInfoQueryBean {

	private List<String> courseIds;
	private String userId;
	private Date startDate;
	private Date endDate;
	private Integer sourceType;

	public List<String> getCourseIds() {
		return courseIds;
	}

	public void setCourseIds(List<String> courseIds) {
		this.courseIds = courseIds;
	}

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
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

	public Integer getSourceType() {
		return sourceType;
	}

	public void setSourceType(Integer sourceType) {
		this.sourceType = sourceType;
	}
}
