/*
 * Paging query parameters for animation resources, adding a single resource id and an array of ids
 * to BasePageQueryCommond as search filters.
 */
package com.jalrinix.ol.module.courseware.ui.commond;

import com.jalrinix.core.ui.commond.IQueryCommond;
import com.jalrinix.core.ui.commond.impl.BasePageQueryCommond;

public class ResAnimationQueryCommond extends BasePageQueryCommond implements IQueryCommond {

	/**
	 * Several ids to match at once; null until the binder or caller sets it.
	 */
	private String[] searchResourceIDs;
/**
 * 资源ID 
 */
private String searchResourceID;
public String[] getSearchResourceIDs() {
	return searchResourceIDs;
}

public void setSearchResourceIDs(String[] searchResourceIDs) {
	this.searchResourceIDs = searchResourceIDs;
}

public String getSearchResourceID() {
	return searchResourceID;
}

public void setSearchResourceID(String searchResourceID) {
	this.searchResourceID = searchResourceID;
}
	
}
