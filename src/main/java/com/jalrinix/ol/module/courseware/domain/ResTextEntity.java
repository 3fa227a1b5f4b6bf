/*
 * Stores the word count of a text resource in table OL_RES_TEXT, under a caller-assigned string
 * resource ID. The annotations on the getters make persistence go through these accessors.
 */
package com.jalrinix.ol.module.courseware.domain;

import com.jalrinix.core.basedao.entity.IBaseEntity;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table( name = "OL_RES_TEXT" )
public class ResTextEntity implements IBaseEntity {
	
	private static final long serialVersionUID = 1L;
	
	private String resourceID;		//ID
	/**
	 * Boxed so that an unknown count persists as null rather than zero.
	 */
	private Integer wordCount;						//字数
	
	
	/** 
	 * 默认构造器
	 */
	public ResTextEntity( ) {
	
	}

	/**
	 * @return the resourceID
	 */
	@Id
	@Column( name = "RESOURCE_ID" )
	public String getResourceID() {
		return resourceID;
	}

	/**
	 * @param resourceID the resourceID to set
	 */
	public void setResourceID(String resourceID) {
		this.resourceID = resourceID;
	}

	/**
	 * @return the wordCount
	 */
	@Column( name = "WORD_COUNT" )
	public Integer getWordCount() {
		return wordCount;
	}

	/**
	 * @param wordCount the wordCount to set
	 */
	public void setWordCount(Integer wordCount) {
		this.wordCount = wordCount;
	}
}
