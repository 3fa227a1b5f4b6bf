/*
 * Carries one appraisal option for mobile output: the object it applies to, the option's code and
 * name, and the score given. It is a plain bean with no logic.
 */
package com.jalrinix.ol.module.mobilestudy.mobilecourse.domain;

/**
 * 移动端的一项评价：评价项及分数
 */
public class AppraiseQueryBeanForMobile {

	/** 评价对象ID */
	private String sourceId;
	private String optionCode;
	private String optionName;
	/**
	 * The score is a boxed Double, so a missing score stays null rather than 0. Callers must check
	 * it before unboxing.
	 */
	private Double score;

	public String getSourceId() {
		return sourceId;
	}

	public void setSourceId(String sourceId) {
		this.sourceId = sourceId;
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

	public Double getScore() {
		return score;
	}

	public void setScore(Double score) {
		this.score = score;
	}
}
