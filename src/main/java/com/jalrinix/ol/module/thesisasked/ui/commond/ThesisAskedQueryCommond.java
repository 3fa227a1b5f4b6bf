/*
 * Carries paging state from the base class plus two search inputs sent by the client, one as a
 * list of values and one as a single value.
 */
package com.jalrinix.ol.module.thesisasked.ui.commond;

import com.jalrinix.core.ui.commond.IQueryCommond;
import com.jalrinix.core.ui.commond.impl.BasePageQueryCommond;

public class ThesisAskedQueryCommond extends BasePageQueryCommond implements IQueryCommond{
	
	/**
	 * 客户端传递过来的查询参数值
	 */
	private String[] searchThesisAskeds;
	/**
	 * Single-value counterpart of the array above.
	 */
	private String searchThesisAsked;
	
	
	public String[] getSearchThesisAskeds() {
		return searchThesisAskeds;
	}

	public void setSearchThesisAskeds(String[] searchThesisAskeds) {
		this.searchThesisAskeds = searchThesisAskeds;
	}

	public String getSearchThesisAsked() {
		return searchThesisAsked;
	}

    public void setSearchThesisAsked(String searchThesisAsked) {
		this.searchThesisAsked = searchThesisAsked;
	}

}
