/*
 * Holds the search criteria for paged shell-info queries. It extends BasePageQueryCommond for
 * paging and adds optional filters by ID list, serial number, target, course, course group,
 * student, session, source, terminal and two date ranges. Every field is a plain property with no
 * default. So any filter the caller never sets stays null, and the code that reads this command
 * decides how each field is applied.
 */
package com.jalrinix.ol.module.shellinfo.ui.commond;

import com.jalrinix.core.ui.commond.IQueryCommond;
import com.jalrinix.core.ui.commond.impl.BasePageQueryCommond;

import java.util.Date;

public class ShellInfoQueryCommond extends BasePageQueryCommond implements IQueryCommond {
	/**
	 * 主键集合
	 */
	private String[] searchIds;
	
	/**
	 * Returns the stored array itself, so changes made to it show up in this command.
	 */
	public String[] getSearchIds() {
		return searchIds;
	}
	/**
	 * Keeps the caller's array reference without copying it. Later edits to that array by the
	 * caller therefore change the criteria.
	 */
	public void setSearchIds(String[] searchIds) {
		this.searchIds = searchIds;
	}
	/**
	 * 目标ID（可能是课程ID，课件ID等）
	 */
	private String searchTargetId;
	/**
	 * 流水号
	 */
	private Double searchId;

	/**
	 * 课程ID
	 */
	private String searchCourseId;
	
	/**
	 * 学员ID
	 */
	private String searchStudentId;
	/**
	 * 会话ID
	 */
	private String searchSessionId;
	
	/**
	 * 课程ID数组
	 */
	private String[] searchCourseIds;
	
	/**
	 * 课程分组ID数组
	 */
	private String[] searchCourseGroupIds;
	
	/**
	 * 进入时间（起）
	 */
	private Date searchAccessTimeStart;
	/**
	 * 进入时间（止）
	 */
	private Date searchAccessTimeEnd;
	/**
	 * 来源类型
	 */
	private Integer searchSourceType;
	
	/**
	 * 来源ID数组
	 */
	private String[] searchSourceIds;

	
	/**
	 * 开始时间
	 */
	private Date searchStartDate;

	/**
	 * 结束时间
	 */
	private Date searchEndDate;
	
	/**
	 * A boxed Integer, so it stays null until set, unlike an int field that would start at 0.
	 */
	private Integer searchTerminal;
	
	
	public String getSearchTargetId() {
		return searchTargetId;
	}
	public void setSearchTargetId(String searchTargetId) {
		this.searchTargetId = searchTargetId;
	}
	/**
	 * The serial-number filter is held as a Double. The id on ShellInfoValidCommond is a String.
	 */
	public Double getSearchId() {
		return searchId;
	}
	public void setSearchId(Double searchId) {
		this.searchId = searchId;
	}
	public String getSearchCourseId() {
		return searchCourseId;
	}
	public void setSearchCourseId(String searchCourseId) {
		this.searchCourseId = searchCourseId;
	}
	public String getSearchStudentId() {
		return searchStudentId;
	}
	public void setSearchStudentId(String searchStudentId) {
		this.searchStudentId = searchStudentId;
	}
	public String getSearchSessionId() {
		return searchSessionId;
	}
	public void setSearchSessionId(String searchSessionId) {
		this.searchSessionId = searchSessionId;
	}
	public String[] getSearchCourseIds() {
		return searchCourseIds;
	}
	public void setSearchCourseIds(String[] searchCourseIds) {
		this.searchCourseIds = searchCourseIds;
	}
	public String[] getSearchCourseGroupIds() {
		return searchCourseGroupIds;
	}
	public void setSearchCourseGroupIds(String[] searchCourseGroupIds) {
		this.searchCourseGroupIds = searchCourseGroupIds;
	}
	/**
	 * The start and end of the access-time range are set separately. Nothing here checks that the
	 * start comes before the end, or that both are given.
	 */
	public Date getSearchAccessTimeStart() {
		return searchAccessTimeStart;
	}
	public void setSearchAccessTimeStart(Date searchAccessTimeStart) {
		this.searchAccessTimeStart = searchAccessTimeStart;
	}
	public Date getSearchAccessTimeEnd() {
		return searchAccessTimeEnd;
	}
	public void setSearchAccessTimeEnd(Date searchAccessTimeEnd) {
		this.searchAccessTimeEnd = searchAccessTimeEnd;
	}
	public Integer getSearchSourceType() {
		return searchSourceType;
	}
	public void setSearchSourceType(Integer searchSourceType) {
		this.searchSourceType = searchSourceType;
	}
	/**
	 * Works with searchSourceType as a separate filter. Neither field depends on the other being
	 * set.
	 */
	public String[] getSearchSourceIds() {
		return searchSourceIds;
	}
	public void setSearchSourceIds(String[] searchSourceIds) {
		this.searchSourceIds = searchSourceIds;
	}
	/**
	 * This range is separate from the access-time range above. A caller may set either one, both
	 * or neither.
	 */
	public Date getSearchStartDate() {
		return searchStartDate;
	}
	public void setSearchStartDate(Date searchStartDate) {
		this.searchStartDate = searchStartDate;
	}
	public Date getSearchEndDate() {
		return searchEndDate;
	}
	public void setSearchEndDate(Date searchEndDate) {
		this.searchEndDate = searchEndDate;
	}
	public Integer getSearchTerminal() {
		return searchTerminal;
	}
	public void setSearchTerminal(Integer searchTerminal) {
		this.searchTerminal = searchTerminal;
	}
	
}
