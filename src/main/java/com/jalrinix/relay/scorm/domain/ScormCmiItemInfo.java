package com.jalrinix.relay.scorm.domain;

/**
 * One item of a course's SCORM manifest (table SCORM_CMI_ITEMINFO), mapped for the relay in
 * ScormCmiItemInfo.hbm.xml with field access. theLevel is 1 for the organization, 2 for a chapter.
 */
public class ScormCmiItemInfo {

	private String id;
	private String courseNumber;
	private String scormIdentifier;
	private String type;
	private String title;
	private String launch;
	private Integer sequence;
	private Integer theLevel;

	public String getScormIdentifier() {
		return scormIdentifier;
	}

	public String getType() {
		return type;
	}

	public String getTitle() {
		return title;
	}

	public String getLaunch() {
		return launch;
	}

	public Integer getTheLevel() {
		return theLevel;
	}
}
