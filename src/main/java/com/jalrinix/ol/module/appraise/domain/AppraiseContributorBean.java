/*
 * Pairs one contributor's ID and name with that contributor's appraisal entries, so a page can
 * show the contributor and their ratings together.
 */
package com.jalrinix.ol.module.appraise.domain;

import com.jalrinix.ol.module.appraise.ui.commond.AppraiseValidCommond;

import java.util.List;

/**
 * 一位讲师及用户对他的各项评价
 */
public class AppraiseContributorBean {

	private String contributorId;
	private String contributorName;
	/**
	 * One AppraiseValidCommond per appraisal; null until set.
	 */
	private List<AppraiseValidCommond> appraises;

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

	public List<AppraiseValidCommond> getAppraises() {
		return appraises;
	}

	public void setAppraises(List<AppraiseValidCommond> appraises) {
		this.appraises = appraises;
	}
}
