/*
 * Plain property bean used as both request and answer of the two import operations. Its values
 * reach the courseware command and come back only through name-based property copying, so renaming
 * a getter or setter here silently drops that value from the exchange.
 */
package com.jalrinix.webservice.courseimport.bean;

public class CourseImportWrap {
	
	/**
	 * Raw package bytes. When null, the service is given no file.
	 */
	private byte[] aiccZip;
	
	private String aiccZipPath;
	
	/**
	 * Raw bytes for the SCORM operation; null works the same way as for aiccZip.
	 */
	private byte[] scormXml;
	
	private String scormXmlPath;
	
	/**
	 * These fields are not set on the way in; the answer carries what the service worked out.
	 */
	private String scoList;
	
	private String message;
	
	private String description;
	private Integer courseWareType;

	public byte[] getAiccZip() {
		return aiccZip;
	}

	public void setAiccZip(byte[] aiccZip) {
		this.aiccZip = aiccZip;
	}

	public String getAiccZipPath() {
		return aiccZipPath;
	}

	public void setAiccZipPath(String aiccZipPath) {
		this.aiccZipPath = aiccZipPath;
	}

	public byte[] getScormXml() {
		return scormXml;
	}

	public void setScormXml(byte[] scormXml) {
		this.scormXml = scormXml;
	}

	public String getScormXmlPath() {
		return scormXmlPath;
	}

	public void setScormXmlPath(String scormXmlPath) {
		this.scormXmlPath = scormXmlPath;
	}

	public String getScoList() {
		return scoList;
	}

	public void setScoList(String scoList) {
		this.scoList = scoList;
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public Integer getCourseWareType() {
		return courseWareType;
	}

	public void setCourseWareType(Integer courseWareType) {
		this.courseWareType = courseWareType;
	}
	
	

}
