/*
 * Bean linking one course to one exam arrangement by their ids, with a publish flag. IS_PUBLISH_Y
 * gives the flag value that means published.
 */
package com.jalrinix.webservice.courseexamarrangelink.bean;

/**
 * 课程与考试安排关联的包装类
 */
public class CourseExamLinkWrap {

	/** 已发布 */
	public static final Integer IS_PUBLISH_Y = 1;

	private String linkId;
	private String courseId;
	private String examArrangeId;
	/**
	 * Boxed Integer that stays null until set. Compare it with IS_PUBLISH_Y using equals, since
	 * both sides are Integer objects.
	 */
	private Integer isPublish;

	public String getLinkId() {
		return linkId;
	}

	public void setLinkId(String linkId) {
		this.linkId = linkId;
	}

	public String getCourseId() {
		return courseId;
	}

	public void setCourseId(String courseId) {
		this.courseId = courseId;
	}

	public String getExamArrangeId() {
		return examArrangeId;
	}

	public void setExamArrangeId(String examArrangeId) {
		this.examArrangeId = examArrangeId;
	}

	public Integer getIsPublish() {
		return isPublish;
	}

	public void setIsPublish(Integer isPublish) {
		this.isPublish = isPublish;
	}
}
