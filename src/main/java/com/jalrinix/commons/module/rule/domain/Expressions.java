package com.jalrinix.commons.module.rule.domain;

import java.util.Map;

/**
 * One parsed condition of a rule result: the BeanShell expression, its variables (name to the
 * category or course group ids they are measured on) and the behaviour code (_PLAY, _SCORE,
 * _EXAM or _COURSE) it was parsed from.
 */
public class Expressions {

	private String behaviorCode;
	private String computingExpressions;
	private Map<String, String> computingValue;

	public String getBehaviorCode() {
		return behaviorCode;
	}

	public void setBehaviorCode(String behaviorCode) {
		this.behaviorCode = behaviorCode;
	}

	public String getComputingExpressions() {
		return computingExpressions;
	}

	public void setComputingExpressions(String computingExpressions) {
		this.computingExpressions = computingExpressions;
	}

	public Map<String, String> getComputingValue() {
		return computingValue;
	}

	public void setComputingValue(Map<String, String> computingValue) {
		this.computingValue = computingValue;
	}
}
