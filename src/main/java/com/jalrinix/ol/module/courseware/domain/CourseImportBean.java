package com.jalrinix.ol.module.courseware.domain;

/**
 * What the parse of an uploaded AICC zip or SCORM manifest shows the user before the import.
 */
public class CourseImportBean {

	private String title;
	private String description;
	/** The saved upload, handed back so the import step parses the same file. */
	private String filePath;
	/** SCO titles of a SCORM package, one a line. */
	private String scoList;

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getFilePath() {
		return filePath;
	}

	public void setFilePath(String filePath) {
		this.filePath = filePath;
	}

	public String getScoList() {
		return scoList;
	}

	public void setScoList(String scoList) {
		this.scoList = scoList;
	}
}
