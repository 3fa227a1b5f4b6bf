/*
 * Carries what ScormServiceImpl returns for a course page: the name, SCO type, the chapter list of
 * the left tree and a default launch. The default URL and SCO id come from the first item with a
 * non-empty launch, and both stay null when no item has one. The tree list holds only level-2
 * chapters, and each chapter carries its sections as sub-nodes.
 */
package com.jalrinix.relay.scorm.domain;

import java.util.List;

/**
 * SCORM课程信息
 */
public class ScormCourseInfo {
	
	/**
	 * 课程名称
	 */
	private String couseName;
	
	/**
	 * 默认课程访问路径
	 */
	private String defuatContentUrl;
	
	/**
	 * 默认访问的SCO
	 */
	private String defuatScoId;
	
	/**
	 * SCO类型
	 */
	private Integer scormScoType;
	
	/**
	 * 课程左侧目录树
	 */
	private List<ScormCourseLeftTree> scormCourseLeftTreeList;

	public String getCouseName() {
		return couseName;
	}

	public void setCouseName(String couseName) {
		this.couseName = couseName;
	}

	public String getDefuatContentUrl() {
		return defuatContentUrl;
	}

	public void setDefuatContentUrl(String defuatContentUrl) {
		this.defuatContentUrl = defuatContentUrl;
	}

	public List<ScormCourseLeftTree> getScormCourseLeftTreeList() {
		return scormCourseLeftTreeList;
	}

	public void setScormCourseLeftTreeList(List<ScormCourseLeftTree> scormCourseLeftTreeList) {
		this.scormCourseLeftTreeList = scormCourseLeftTreeList;
	}

	public String getDefuatScoId() {
		return defuatScoId;
	}

	public void setDefuatScoId(String defuatScoId) {
		this.defuatScoId = defuatScoId;
	}

	public Integer getScormScoType() {
		return scormScoType;
	}

	public void setScormScoType(Integer scormScoType) {
		this.scormScoType = scormScoType;
	}
}
