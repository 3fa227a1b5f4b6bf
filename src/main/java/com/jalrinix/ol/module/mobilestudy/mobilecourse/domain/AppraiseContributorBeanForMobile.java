/*
 * Pairs one contributor's id and name with the list of appraisal items given for that contributor,
 * for mobile output. It is a plain bean with no logic, so the list is null, empty or filled
 * exactly as the caller leaves it.
 */
package com.jalrinix.ol.module.mobilestudy.mobilecourse.domain;

import java.util.List;

/**
 * 移动端的一位讲师及对他的各项评价
 */
public class AppraiseContributorBeanForMobile {

	private String contributorId;
	private String contributorName;
	private List<AppraiseQueryBeanForMobile> appraises;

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

	public List<AppraiseQueryBeanForMobile> getAppraises() {
		return appraises;
	}

	public void setAppraises(List<AppraiseQueryBeanForMobile> appraises) {
		this.appraises = appraises;
	}
}
