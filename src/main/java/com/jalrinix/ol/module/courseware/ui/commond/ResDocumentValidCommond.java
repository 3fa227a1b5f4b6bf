/*
 * Wraps a ResDocumentEntity so bound document fields such as word count, dates, file number and
 * types go straight into it, and toEntity returns that same instance. Unlike the other resource
 * commands in this package, none of its getters carry audit annotations. getEntityID returns the
 * same value as getResourceID.
 */
package com.jalrinix.ol.module.courseware.ui.commond;

import com.jalrinix.core.basedao.entity.IBaseEntity;
import com.jalrinix.core.ui.commond.ICommond;
import com.jalrinix.ol.module.courseware.domain.ResDocumentEntity;

import java.io.Serializable;
import java.util.Date;

public class ResDocumentValidCommond implements ICommond {

	private ResDocumentEntity resDocument;
	
	/**
	 * Creates its own entity so setters can run before any entity is supplied.
	 */
	public ResDocumentValidCommond() {
		resDocument = new ResDocumentEntity();
	}

	/**
	 * Keeps the given entity rather than a copy; a null argument makes every accessor throw
	 * NullPointerException.
	 */
	public ResDocumentValidCommond(ResDocumentEntity  resDocument) {
		this.resDocument = resDocument;
	}

	public Serializable getEntityID() {
		return this.resDocument.getResourceID();
	}

	/**
	 * Returns the wrapped instance itself, holding every value set through this command.
	 */
	public IBaseEntity toEntity() {
		return this.resDocument;
	}


	
	public String getResourceID() {
		return this.resDocument.getResourceID();
	}

	public void setResourceID(String resourceID) {
		this.resDocument.setResourceID(resourceID);
	}

	
	public Integer getWordCount() {
		return this.resDocument.getWordCount();
	}

	public void setWordCount(Integer wordCount) {
		this.resDocument.setWordCount(wordCount);
	}

	
	/**
	 * Start of the document's validity period, passed to the entity as given.
	 */
	public Date getEfficientDate() {
		return this.resDocument.getEfficientDate();
	}

	public void setEfficientDate(Date efficientDate) {
		this.resDocument.setEfficientDate(efficientDate);
	}

	
	/**
	 * End of the validity period; this class stores it without comparing it to the start date, so
	 * any order the binder supplies reaches the entity unchanged.
	 */
	public Date getInefficientDate() {
		return this.resDocument.getInefficientDate();
	}

	public void setInefficientDate(Date inefficientDate) {
		this.resDocument.setInefficientDate(inefficientDate);
	}

	
	public String getFileNum() {
		return this.resDocument.getFileNum();
	}

	public void setFileNum(String fileNum) {
		this.resDocument.setFileNum(fileNum);
	}

	
	public String getDocumentType() {
		return this.resDocument.getDocumentType();
	}

	public void setDocumentType(String documentType) {
		this.resDocument.setDocumentType(documentType);
	}

	
	public String getDocumentSubType() {
		return this.resDocument.getDocumentSubType();
	}

	public void setDocumentSubType(String documentSubType) {
		this.resDocument.setDocumentSubType(documentSubType);
	}

	
}
