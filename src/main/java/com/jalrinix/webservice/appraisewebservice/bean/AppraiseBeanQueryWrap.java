/*
 * Plain bean for one appraisal, with an id, a score and the option it rates given both by code and
 * by name. Each getter and setter reads or writes its field directly and nothing is checked.
 */
package com.jalrinix.webservice.appraisewebservice.bean;

/**
 * 用户的一项评价：评价ID、分数及评价项
 */
public class AppraiseBeanQueryWrap {

	private String appraiseId;
	/**
	 * A boxed Double, so an appraisal with no score stays null instead of becoming 0.
	 */
	private Double score;
	private String optionCode;
	private String optionName;

	public String getAppraiseId() {
		return appraiseId;
	}

	public void setAppraiseId(String appraiseId) {
		this.appraiseId = appraiseId;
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
