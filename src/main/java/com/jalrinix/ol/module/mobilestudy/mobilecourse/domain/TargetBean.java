/*
 * Holds one user's record for a target: the ids, pass details, result, and a start and end Date.
 * The dates are stored as Date but read back as text through DateUtil.getDateString with the
 * pattern yyyy-MM-dd, so the time of day is dropped on read.
 */
package com.jalrinix.ol.module.mobilestudy.mobilecourse.domain;

import com.jalrinix.utils.DateUtil;

import java.util.Date;

public class TargetBean {
	
	private String targetId;
	
	private String passDetails;
	
	private String targetResult;
	
	private String userTargetId;
	
	private String userId;
	
	private Date startDate;
	
	private Date endDate;
	
	public String getTargetId() {
		return targetId;
	}
	public void setTargetId(String targetId) {
		this.targetId = targetId;
	}
	public String getPassDetails() {
		return passDetails;
	}
	public void setPassDetails(String passDetails) {
		this.passDetails = passDetails;
	}
	public String getTargetResult() {
		return targetResult;
	}
	public void setTargetResult(String targetResult) {
		this.targetResult = targetResult;
	}
	public String getUserTargetId() {
		return userTargetId;
	}
	public void setUserTargetId(String userTargetId) {
		this.userTargetId = userTargetId;
	}
	public String getUserId() {
		return userId;
	}
	public void setUserId(String userId) {
		this.userId = userId;
	}
	/**
	 * The getter returns a String while setStartDate takes a Date, so callers read only formatted
	 * text and cannot get the Date back from this bean.
	 */
	public String getStartDate() {
		return DateUtil.getDateString(startDate, "yyyy-MM-dd");
	}
	public void setStartDate(Date startDate) {
		this.startDate = startDate;
	}
	public String getEndDate() {
		return DateUtil.getDateString(endDate, "yyyy-MM-dd");
	}
	public void setEndDate(Date endDate) {
		this.endDate = endDate;
	}
}
