/*
 * Maps the document attributes of one resource in OL_RES_DOCUMENT, keyed by the RESOURCE_ID of its
 * OL_RESOURCE row. The key has no generator, so Hibernate expects it already assigned; a null ID
 * makes the save fail. The CourseWare must therefore be saved first, and its resourceId copied in.
 */
package com.jalrinix.ol.module.courseware.domain;

import com.jalrinix.core.basedao.entity.IBaseEntity;

import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * Document attributes of a resource; the caller sets the resource ID.
 */
@Entity
@Table(name = "OL_RES_DOCUMENT")
public class ResDocumentEntity implements IBaseEntity {

	private static final long serialVersionUID = 1L;

	private String resourceID;
	private Integer wordCount;
	private Date efficientDate;
	private Date inefficientDate;
	private String fileNum;
	private String documentType;
	private String documentSubType;

	@Id
	@Column(name = "RESOURCE_ID")
	public String getResourceID() {
		return resourceID;
	}

	public void setResourceID(String resourceID) {
		this.resourceID = resourceID;
	}

	/**
	 * Boxed, so an unset word count is saved as null, not 0.
	 */
	@Column(name = "WORD_COUNT")
	public Integer getWordCount() {
		return wordCount;
	}

	public void setWordCount(Integer wordCount) {
		this.wordCount = wordCount;
	}

	/**
	 * The two dates are independent columns. Nothing here checks that both are set or that one
	 * comes before the other.
	 */
	@Column(name = "EFFICIENT_DATE")
	public Date getEfficientDate() {
		return efficientDate;
	}

	public void setEfficientDate(Date efficientDate) {
		this.efficientDate = efficientDate;
	}

	@Column(name = "INEFFICIENT_DATE")
	public Date getInefficientDate() {
		return inefficientDate;
	}

	public void setInefficientDate(Date inefficientDate) {
		this.inefficientDate = inefficientDate;
	}

	@Column(name = "FILE_NUM")
	public String getFileNum() {
		return fileNum;
	}

	public void setFileNum(String fileNum) {
		this.fileNum = fileNum;
	}

	@Column(name = "DOCUMENT_TYPE")
	public String getDocumentType() {
		return documentType;
	}

	public void setDocumentType(String documentType) {
		this.documentType = documentType;
	}

	@Column(name = "DOCUMENT_SUB_TYPE")
	public String getDocumentSubType() {
		return documentSubType;
	}

	public void setDocumentSubType(String documentSubType) {
		this.documentSubType = documentSubType;
	}
}
