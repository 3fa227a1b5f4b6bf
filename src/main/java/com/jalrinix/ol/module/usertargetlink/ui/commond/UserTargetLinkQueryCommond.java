/*
 * Holds the filter values for paged user-target link queries, on top of the base paging command.
 * The service fills it in and hands it to the DAO or to the inherited list lookup, which read it
 * through the getters. Link, user and target criteria each come in a single-value and an array
 * form. Pass state, pass-time and start/end date bounds, a version number and a list of link IDs
 * to delete are held alongside them, and every field starts as null.
 */
package com.jalrinix.ol.module.usertargetlink.ui.commond;

import com.jalrinix.core.ui.commond.IQueryCommond;
import com.jalrinix.core.ui.commond.impl.BasePageQueryCommond;

import java.util.Date;
import java.util.List;

public class UserTargetLinkQueryCommond extends BasePageQueryCommond implements IQueryCommond {
	//指标与用户关联关联主键ID列表。
	private String[] searchLinkIds;
	//用户主键。
	private String searchUserId;
	/**
	 * Several user IDs at once; findTargetByUserId sets this instead of searchUserId to fetch
	 * links for a whole batch of users in one query.
	 */
	private String[] searchUserIds;
	//指标主键。
	private String searchTargetId;
	/**
	 * Filled by findUserTargetByUserAndTarget with the ID of each target in one user's list,
	 * paired with searchUserId for that user.
	 */
	private String[] searchTargetIds;
	//差集版本号
	private Integer targetVersion;
	//被删除的用户指标关联ID
	private List<String> deleteUserTargetList;
	/**
	 * findTargetByUserId sets this to the current instant, time of day included.
	 */
	private Date searchStartDate;
	/**
	 * findTargetByUserId sets this to midnight of the previous day, because the value passes
	 * through a yyyy-MM-dd format and parse. How the pair bounds the results is decided where the
	 * criteria are read.
	 */
	private Date searchEndDate;
	
	//指标与用户关联关联主键ID。
	private String searchLinkId;
	//通过状态。
	private Integer searchPassState;
	//通过时间--开始日期。
	private Date searchPassTimeStart;
	//通过时间--结束日期。
	private Date searchPassTimeEnd;
	
	public String[] getSearchLinkIds() {
		return searchLinkIds;
	}
	public void setSearchLinkIds(String[] searchLinkIds) {
		this.searchLinkIds = searchLinkIds;
	}
	public String getSearchLinkId() {
		return searchLinkId;
	}
	public void setSearchLinkId(String searchLinkId) {
		this.searchLinkId = searchLinkId;
	}
	public String getSearchUserId() {
		return searchUserId;
	}
	public void setSearchUserId(String searchUserId) {
		this.searchUserId = searchUserId;
	}
	public String getSearchTargetId() {
		return searchTargetId;
	}
	public void setSearchTargetId(String searchTargetId) {
		this.searchTargetId = searchTargetId;
	}
	public String[] getSearchTargetIds() {
		return searchTargetIds;
	}
	public void setSearchTargetIds(String[] searchTargetIds) {
		this.searchTargetIds = searchTargetIds;
	}
	public Integer getSearchPassState() {
		return searchPassState;
	}
	public void setSearchPassState(Integer searchPassState) {
		this.searchPassState = searchPassState;
	}
	public Date getSearchPassTimeStart() {
		return searchPassTimeStart;
	}
	public void setSearchPassTimeStart(Date searchPassTimeStart) {
		this.searchPassTimeStart = searchPassTimeStart;
	}
	public Date getSearchPassTimeEnd() {
		return searchPassTimeEnd;
	}
	public void setSearchPassTimeEnd(Date searchPassTimeEnd) {
		this.searchPassTimeEnd = searchPassTimeEnd;
	}
	public String[] getSearchUserIds() {
		return searchUserIds;
	}
	/**
	 * Stores the caller's array itself, not a copy, so changing that array afterwards changes this
	 * query's criteria. The same holds for searchLinkIds, searchTargetIds and the delete list.
	 */
	public void setSearchUserIds(String[] searchUserIds) {
		this.searchUserIds = searchUserIds;
	}
	public Integer getTargetVersion() {
		return targetVersion;
	}
	public void setTargetVersion(Integer targetVersion) {
		this.targetVersion = targetVersion;
	}
	public List<String> getDeleteUserTargetList() {
		return deleteUserTargetList;
	}
	public void setDeleteUserTargetList(List<String> deleteUserTargetList) {
		this.deleteUserTargetList = deleteUserTargetList;
	}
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
	
}
