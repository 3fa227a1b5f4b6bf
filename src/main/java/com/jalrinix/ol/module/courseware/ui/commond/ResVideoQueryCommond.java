/*
 * Carries search criteria for video resources, one resource ID and an array of IDs, on top of the
 * paging state inherited from BasePageQueryCommond. The accessors only store and return these
 * values.
 */
package com.jalrinix.ol.module.courseware.ui.commond;

import com.jalrinix.core.ui.commond.IQueryCommond;
import com.jalrinix.core.ui.commond.impl.BasePageQueryCommond;

/**
 * <p>Title:ResVideoQueryCommond</p>
 * <p>Description:视频资源</p>
 */
public class ResVideoQueryCommond extends BasePageQueryCommond implements IQueryCommond {
	
		/** 搜索中的id集合 */
		private String[] searchResourceIDs;
	    /** 主键 */
		private String searchResourceID;
		public String[] getSearchResourceIDs() {
			return searchResourceIDs;
		}
		/**
		 * The array is stored as the same reference passed in, so later changes to its elements by
		 * the caller show up here too.
		 */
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
