/*
 * Plain bean with a contributor's id, name, introduction and average rating. Every value is set by
 * the caller; the class computes nothing.
 */
package com.jalrinix.ol.module.mobilestudy.mobilecourse.domain;

/**
 * 课程的一位主讲人：简介及评价平均分
 */
public class CourseContributorBean {

	private String contributorId;
	private String contributorName;
	private String contributorIntro;
	/** 评价平均分 */
	private Double starratingValue;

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

	public String getContributorIntro() {
		return contributorIntro;
	}

	public void setContributorIntro(String contributorIntro) {
		this.contributorIntro = contributorIntro;
	}

	/**
	 * Returns the boxed average, which is null when it was never set. Unboxing such a value into a
	 * double throws NullPointerException.
	 */
	public Double getStarratingValue() {
		return starratingValue;
	}

	public void setStarratingValue(Double starratingValue) {
		this.starratingValue = starratingValue;
	}
}
