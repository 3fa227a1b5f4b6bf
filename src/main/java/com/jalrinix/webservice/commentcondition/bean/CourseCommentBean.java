/*
 * Carries the user and course of a comment-eligibility check, the course, user-study and required
 * times, and the outcome flag.
 */
package com.jalrinix.webservice.commentcondition.bean;

/**
 *返回是否满足评论条件bean类
 */
public class CourseCommentBean {

	//是否满足评论条件(1 是，0否)
	private Integer isCommentCondition;
	//用户ID
	private String userId;
	//教程ID
	private String courseId;
	//课程总学习时长
	private Integer courseTime;
	//用户课程学习时长
	private Integer userStudyTime;
	//课程评论条件时长
	private Integer commentCondition;
	/**
	 * Unlike the time getters, this one has no default and may return null.
	 */
	public Integer getIsCommentCondition() {
		return isCommentCondition;
	}
	public void setIsCommentCondition(Integer isCommentCondition) {
		this.isCommentCondition = isCommentCondition;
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
	/**
	 * Null is read as 0 here and in the two time getters below, so comparisons of times never
	 * unbox null; the setters still store null as given.
	 */
	public Integer getCourseTime() {
		return courseTime==null?0:courseTime;
	}
	public void setCourseTime(Integer courseTime) {
		this.courseTime = courseTime;
	}
	public Integer getUserStudyTime() {
		return userStudyTime==null?0:userStudyTime;
	}
	public void setUserStudyTime(Integer userStudyTime) {
		this.userStudyTime = userStudyTime;
	}
	public Integer getCommentCondition() {
		return commentCondition==null?0:commentCondition;
	}
	public void setCommentCondition(Integer commentCondition) {
		this.commentCondition = commentCondition;
	}
	
	
}
