/*
 * Every field is a string or a wrapper type, so the fields a query does not select stay null, and
 * a missing score can be told apart from a score of zero.
 */
package com.jalrinix.ol.module.appraise.domain;

/**
 * 评价查询结果的一行：按评价对象的平均分，或用户的一项评分及评价项
 */
public class AppraiseQueryBean {

	private String appraiseId;
	/** 评价对象ID */
	private String sourceId;
	/**
	 * An average over all ratings of one source, whereas score is a single user's value for one
	 * option.
	 */
	private Double scoreAvg;
	private Double score;
	private String optionCode;
	private String optionName;

	public String getAppraiseId() {
		return appraiseId;
	}

	public void setAppraiseId(String appraiseId) {
		this.appraiseId = appraiseId;
	}

	public String getSourceId() {
		return sourceId;
	}

	public void setSourceId(String sourceId) {
		this.sourceId = sourceId;
	}

	public Double getScoreAvg() {
		return scoreAvg;
	}

	public void setScoreAvg(Double scoreAvg) {
		this.scoreAvg = scoreAvg;
	}

	public Double getScore() {
		return score;
	}

	public void setScore(Double score) {
		this.score = score;
	}

	public String getOptionCode() {
		return optionCode;
	}

	public void setOptionCode(String optionCode) {
		this.optionCode = optionCode;
	}

	public String getOptionName() {
		return optionName;
	}

	public void setOptionName(String optionName) {
		this.optionName = optionName;
	}
}
