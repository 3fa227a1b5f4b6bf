package com.jalrinix.commons.module.rule.ui.commond;

import com.jalrinix.commons.module.rule.domain.Expressions;
import com.jalrinix.core.ui.commond.IQueryCommond;
import com.jalrinix.core.ui.commond.impl.BasePageQueryCommond;

/**
 * Filters of rules (entity id, entity ids, entity type), and the state that the course and target
 * evaluations carry while they parse and compute a rule result.
 */
public class RuleQueryCommond extends BasePageQueryCommond implements IQueryCommond {
	private String searchEnityId;
	private Integer searchEnityType;
	private String[] searchEntityIds;
	/** RuleEntity type the evaluation runs for (TARGET_RULE or COURSE_EXAMINE_RULE) */
	private Integer ruleType;
	private String userId;
	private String courseId;
	/** courses the current variable is measured on */
	private String[] courseIds;
	/** course time; when set, play thresholds are percentages of it */
	private Integer courseTime;
	/** study score of the course */
	private Double score;
	private Double examScore;
	/** the rule result (or the part of it) being parsed */
	private String result;
	private String coursePassDetails;
	private String userTargetId;
	private Integer passDetailsStatus;
	private String behaviorCode;
	private Double value;
	private String courseRelational;
	private String targetRelational;
	/** number of top-level conditions of the course result */
	private Integer number;
	private Expressions expressions;

	public String getSearchEnityId() {
		return searchEnityId;
	}

	public void setSearchEnityId(String searchEnityId) {
		this.searchEnityId = searchEnityId;
	}

	public Integer getSearchEnityType() {
		return searchEnityType;
	}

	public void setSearchEnityType(Integer searchEnityType) {
		this.searchEnityType = searchEnityType;
	}

	public String[] getSearchEntityIds() {
		return searchEntityIds;
	}

	public void setSearchEntityIds(String[] searchEntityIds) {
		this.searchEntityIds = searchEntityIds;
	}

	public Integer getRuleType() {
		return ruleType;
	}

	public void setRuleType(Integer ruleType) {
		this.ruleType = ruleType;
	}

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public String getCourseId() {
		return courseId;
	}

	public void setCourseId(String courseId) {
		this.courseId = courseId;
	}

	public String[] getCourseIds() {
		return courseIds;
	}

	public void setCourseIds(String[] courseIds) {
		this.courseIds = courseIds;
	}

	public Integer getCourseTime() {
		return courseTime;
	}

	public void setCourseTime(Integer courseTime) {
		this.courseTime = courseTime;
	}

	public Double getScore() {
		return score;
	}

	public void setScore(Double score) {
		this.score = score;
	}

	public Double getExamScore() {
		return examScore;
	}

	public void setExamScore(Double examScore) {
		this.examScore = examScore;
	}

	public String getResult() {
		return result;
	}

	public void setResult(String result) {
		this.result = result;
	}

	/** Letters of the conditions already passed; none ("") while a link has no pass details yet. */
	public String getCoursePassDetails() {
		return coursePassDetails == null ? "" : coursePassDetails;
	}

	public void setCoursePassDetails(String coursePassDetails) {
		this.coursePassDetails = coursePassDetails;
	}

	public String getUserTargetId() {
		return userTargetId;
	}

	public void setUserTargetId(String userTargetId) {
		this.userTargetId = userTargetId;
	}

	public Integer getPassDetailsStatus() {
		return passDetailsStatus;
	}

	public void setPassDetailsStatus(Integer passDetailsStatus) {
		this.passDetailsStatus = passDetailsStatus;
	}

	public String getBehaviorCode() {
		return behaviorCode;
	}

	public void setBehaviorCode(String behaviorCode) {
		this.behaviorCode = behaviorCode;
	}

	public Double getValue() {
		return value;
	}

	public void setValue(Double value) {
		this.value = value;
	}

	public String getCourseRelational() {
		return courseRelational;
	}

	public void setCourseRelational(String courseRelational) {
		this.courseRelational = courseRelational;
	}

	public String getTargetRelational() {
		return targetRelational;
	}

	public void setTargetRelational(String targetRelational) {
		this.targetRelational = targetRelational;
	}

	public Integer getNumber() {
		return number;
	}

	public void setNumber(Integer number) {
		this.number = number;
	}

	public Expressions getExpressions() {
		return expressions;
	}

	public void setExpressions(Expressions expressions) {
		this.expressions = expressions;
	}
}
