/*
 * Models one node of the course's left tree and serves for both chapters and their sections.
 * ScormServiceImpl fills each node from a course item plus the student's lesson status. A chapter
 * gets an empty sub-node list and a status folded from its sections, while a section's sub-node
 * list stays null. The url is the launch base followed by the launch page and a single media query
 * parameter.
 */
package com.jalrinix.relay.scorm.domain;

import java.util.List;

public class ScormCourseLeftTree {
	
	/**
	 * 显示标题
	 */
	private String title;
	
	/*
	 * 显示URL
	 */
	private String url;
	
	/*
	 * 当前节点级别。1：课程名称，2：章，3：节
	 */
	private Integer theLevel;
	
	/*
	 * SCO标识
	 */
	private String scormIdentifier;
	
	/**
	 * 当前节点子节点
	 */
	private List<ScormCourseLeftTree> subNode;
	
	/**
	 * 学习状态
	 */
	private String lessonStatus;

	/**
	 * SCO类型
	 */
	private String scoType;
	
	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public List<ScormCourseLeftTree> getSubNode() {
		return subNode;
	}

	public void setSubNode(List<ScormCourseLeftTree> subNode) {
		this.subNode = subNode;
	}

	public Integer getTheLevel() {
		return theLevel;
	}

	public void setTheLevel(Integer theLevel) {
		this.theLevel = theLevel;
	}

	public String getScormIdentifier() {
		return scormIdentifier;
	}

	public void setScormIdentifier(String scormIdentifier) {
		this.scormIdentifier = scormIdentifier;
	}

	public String getLessonStatus() {
		return lessonStatus;
	}

	public void setLessonStatus(String lessonStatus) {
		this.lessonStatus = lessonStatus;
	}

	public String getScoType() {
		return scoType;
	}

	public void setScoType(String scoType) {
		this.scoType = scoType;
	}
}
