/*
 * Web-service view of one course contributor. Build it empty and fill it through setters, or build
 * it from a CourseContributorLinkValidCommond, which copies the id, name, description and image
 * id. avgScore is never filled by either constructor and has to be set on its own.
 */
package com.jalrinix.webservice.wscourse.course.domain;

import com.jalrinix.ol.module.coursecontributor.ui.commond.CourseContributorLinkValidCommond;

/**
 * 课程的一位合作者（主讲人或所属院校）
 */
public class Contribute {

	private String contributorId;
	private String contributorName;
	private String description;
	private String contributorImgId;
	/** 评价平均分 */
	private String avgScore;

	/**
	 * Leaves every field null, for callers that fill the bean only through setters.
	 */
	public Contribute() {
	}

	/**
	 * Reads the four values from link once, when the bean is built; later changes to link do not
	 * reach this bean. A null link throws NullPointerException.
	 */
	public Contribute(CourseContributorLinkValidCommond link) {
		this.contributorId = link.getContributorId();
		this.contributorName = link.getContributorName();
		this.description = link.getDescription();
		// The link calls this value imgId, while this bean calls it contributorImgId.
		this.contributorImgId = link.getImgId();
	}

	public String getContributorId() {
		return contributorId;
	}

	public void setContributorId(String contributorId) {
		this.contributorId = contributorId;
	}

	public String getContributorName() {
		return contributorName;
	}

	public void setContributorName(String contributorName) {
		this.contributorName = contributorName;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getContributorImgId() {
		return contributorImgId;
	}

	public void setContributorImgId(String contributorImgId) {
		this.contributorImgId = contributorImgId;
	}

	public String getAvgScore() {
		return avgScore;
	}

	/**
	 * Stored as a String, so any rounding or number formatting is done by whoever sets it.
	 */
	public void setAvgScore(String avgScore) {
		this.avgScore = avgScore;
	}
}
