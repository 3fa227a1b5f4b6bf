/*
 * Paging query command for thesis works. It inherits paging from BasePageQueryCommond and adds two
 * filter values, one for a single thesis-work ID and one for a batch of IDs.
 */
package com.jalrinix.ol.module.thesiswork.ui.commond;

import com.jalrinix.core.ui.commond.IQueryCommond;
import com.jalrinix.core.ui.commond.impl.BasePageQueryCommond;

/**
 * 论文作业实体Commond查询对象
 * @see com.jalrinix.ol.module.thesiswork.ui.commond
 *
 */
public class ThesisWorkQueryCommond  extends BasePageQueryCommond implements IQueryCommond {

	 /**
	  * Batch filter holding several thesis-work IDs.
	  */
	 private String[] searchThesisWorks;  //批量论文作业ID
	 
	 /**
	  * Single thesis-work ID filter, kept apart from the batch array above.
	  */
	 private String searchThesisWork;

	public String[] getSearchThesisWorks() {
		return searchThesisWorks;
	}

	public void setSearchThesisWorks(String[] searchThesisWorks) {
		this.searchThesisWorks = searchThesisWorks;
	}

	public String getSearchThesisWork() {
		return searchThesisWork;
	}

	public void setSearchThesisWork(String searchThesisWork) {
		this.searchThesisWork = searchThesisWork;
	}
	 
	
	 
}
