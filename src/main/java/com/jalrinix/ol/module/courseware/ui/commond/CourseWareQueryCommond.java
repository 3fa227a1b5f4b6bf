/*
 * Collects the filters for courseware queries. There are single and array forms of the resource id
 * and the source resource id, plus resource type, resource subtype, course name and a terminal
 * number. Paging comes from BasePageQueryCommond, and each filter stays null until its setter is
 * called.
 */
package com.jalrinix.ol.module.courseware.ui.commond;

import com.jalrinix.core.ui.commond.IQueryCommond;
import com.jalrinix.core.ui.commond.impl.BasePageQueryCommond;

public class CourseWareQueryCommond extends BasePageQueryCommond implements IQueryCommond {
 
    /**
     * The single-id form, kept alongside the array form searchResourceIds. Both can be set at
     * once, and neither setter clears the other.
     */
    private String searchResourceId;

	/**
	 * Both array setters in this class store the caller's array itself. Later changes by the
	 * caller show up in the command.
	 */
	private String[] searchResourceIds;
	
	/**
	 * The single form of the source-resource filter. Its array counterpart is
	 * searchFromResourceIds.
	 */
	private String searchFromResourceId;
	
	private String[] searchFromResourceIds;
	
	private String searchResourceType;

	private String searchResSubType;

	private String searchCourseName;

	/**
	 * This is an Integer rather than an int, so "not set" is a null distinct from any number.
	 */
	private Integer searchTerminal;


    
    public String[] getSearchResourceIds() {
		return searchResourceIds;
	}

	public void setSearchResourceIds(String[] searchResourceIds) {
		this.searchResourceIds = searchResourceIds;
	}

	public String getSearchResourceId() {
		return searchResourceId;
	}

	public void setSearchResourceId(String searchResourceId) {
		this.searchResourceId = searchResourceId;
	}

	public String getSearchFromResourceId() {
		return searchFromResourceId;
	}

	public void setSearchFromResourceId(String searchFromResourceId) {
		this.searchFromResourceId = searchFromResourceId;
	}

	public String[] getSearchFromResourceIds() {
		return searchFromResourceIds;
	}

	public void setSearchFromResourceIds(String[] searchFromResourceIds) {
		this.searchFromResourceIds = searchFromResourceIds;
	}

	public String getSearchResourceType() {
		return searchResourceType;
	}

	public void setSearchResourceType(String searchResourceType) {
		this.searchResourceType = searchResourceType;
	}

	public String getSearchCourseName() {
		return searchCourseName;
	}

	public void setSearchCourseName(String searchCourseName) {
		this.searchCourseName = searchCourseName;
	}

    public String getSearchResSubType()
    {
        return searchResSubType;
    }

    public void setSearchResSubType(String searchResSubType)
    {
        this.searchResSubType = searchResSubType;
    }

    /**
     * Returns null when no terminal filter was set. Unboxing that result into an int throws
     * NullPointerException.
     */
    public Integer getSearchTerminal()
    {
        return searchTerminal;
    }

    public void setSearchTerminal(Integer searchTerminal)
    {
        this.searchTerminal = searchTerminal;
    }
}
