/*
 * Carries paging settings from BasePageQueryCommond plus the resource IDs that CourseDataDaoImpl
 * turns into a resourceId IN filter.
 */
package com.jalrinix.ol.module.coursedata.ui.commond;

import com.jalrinix.core.ui.commond.IQueryCommond;
import com.jalrinix.core.ui.commond.impl.BasePageQueryCommond;

public class CourseDataQueryCommond extends BasePageQueryCommond implements IQueryCommond {
	private String[] searchResourceIds; // 用于搜索课程资源ID集合

	public String[] getSearchResourceIds() {
		return searchResourceIds;
	}

	public void setSearchResourceIds(String[] searchResourceIds) {
		this.searchResourceIds = searchResourceIds;
	}

}
