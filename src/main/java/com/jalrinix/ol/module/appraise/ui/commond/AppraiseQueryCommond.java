/*
 * Carries search and paging input for appraisal queries, and also carries results back to the
 * views. The controller stamps the session user's id into searchUserId and copies a course's
 * contributor list in. The service then hands the command back with havaValueSate set. In the
 * teacher flow the controller rewrites contributorId, searchSourceId and contributorName for each
 * contributor before each service call.
 */
package com.jalrinix.ol.module.appraise.ui.commond;

import com.jalrinix.core.ui.commond.IQueryCommond;
import com.jalrinix.core.ui.commond.impl.BasePageQueryCommond;
import com.jalrinix.ol.module.contributor.domain.Contributor;

import java.util.List;

public class AppraiseQueryCommond extends BasePageQueryCommond implements IQueryCommond {

	/** 搜索:评论编号，可多选 */
	private String[] searchCommontIds;
	 /** 搜索:评论id */
	private String searchCommontId;
	/** 搜索:评论来源 */
	private String[] searchCommontSourceIds;
	/** 搜索:评论类型*/
	private Integer searchCommontType;
	/** 搜索:评论人Id*/
	private String searchUserId;
	/** 搜索:评论来源id*/
	private String searchSourceId;
	/** 搜索:课程id*/
	private String searchTargetId;
	
	/**
	 * Filled by the controller from the contributors that preAppraise returns for the course id
	 * held in searchTargetId.
	 */
	private List<Contributor> contributorList;
	
	/**
	 * Set once per contributor while the teacher branch of findAppraise loops over the course's
	 * contributors.
	 */
	private String contributorName;
	
	/**
	 * Receives the same contributor id that is also written to searchSourceId for each score
	 * lookup.
	 */
	private String contributorId;
	
	/** 是否已评分，"1"表示已评分*/
	private String havaValueSate;
	
	private String[] contributorIds;

	public String[] getSearchCommontIds() {
		return searchCommontIds;
	}

	public void setSearchCommontIds(String[] searchCommontIds) {
		this.searchCommontIds = searchCommontIds;
	}

	public String getSearchCommontId() {
		return searchCommontId;
	}

	public void setSearchCommontId(String searchCommontId) {
		this.searchCommontId = searchCommontId;
	}

	public String[] getSearchCommontSourceIds() {
		return searchCommontSourceIds;
	}

	public void setSearchCommontSourceIds(String[] searchCommontSourceIds) {
		this.searchCommontSourceIds = searchCommontSourceIds;
	}

	public Integer getSearchCommontType() {
		return searchCommontType;
	}

	public void setSearchCommontType(Integer searchCommontType) {
		this.searchCommontType = searchCommontType;
	}

	public String getSearchUserId() {
		return searchUserId;
	}

	public void setSearchUserId(String searchUserId) {
		this.searchUserId = searchUserId;
	}

	public String getSearchSourceId() {
		return searchSourceId;
	}

	public void setSearchSourceId(String searchSourceId) {
		this.searchSourceId = searchSourceId;
	}

	public String getSearchTargetId() {
		return searchTargetId;
	}

	public void setSearchTargetId(String searchTargetId) {
		this.searchTargetId = searchTargetId;
	}

	/**
	 * The controller compares this with "1" to choose between the read-only preview page and the
	 * rating form. In the teacher branch of findAppraise a null value counts as not yet scored.
	 */
	public String getHavaValueSate() {
		return havaValueSate;
	}

	public void setHavaValueSate(String havaValueSate) {
		this.havaValueSate = havaValueSate;
	}

	public List<Contributor> getContributorList() {
		return contributorList;
	}

	public void setContributorList(List<Contributor> contributorList) {
		this.contributorList = contributorList;
	}

	public String getContributorName() {
		return contributorName;
	}

	public void setContributorName(String contributorName) {
		this.contributorName = contributorName;
	}

	public String getContributorId() {
		return contributorId;
	}

	public void setContributorId(String contributorId) {
		this.contributorId = contributorId;
	}

	public String[] getContributorIds() {
		return contributorIds;
	}

	public void setContributorIds(String[] contributorIds) {
		this.contributorIds = contributorIds;
	}
}
