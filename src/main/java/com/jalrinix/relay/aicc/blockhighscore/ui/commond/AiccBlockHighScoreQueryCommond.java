/*
 * Query parameters for high-score lookups. Paging comes from BasePageQueryCommond, plus id filters
 * that the DAO turns into IN and equality conditions.
 */
package com.jalrinix.relay.aicc.blockhighscore.ui.commond;

import com.jalrinix.core.ui.commond.IQueryCommond;
import com.jalrinix.core.ui.commond.impl.BasePageQueryCommond;

public class AiccBlockHighScoreQueryCommond extends BasePageQueryCommond implements IQueryCommond {
	
	 /**
	  * Matched with IN against t.id.
	  */
	 private String[] searchIds;
	    
	    private String searchId;

	public String[] getSearchIds() {
		return searchIds;
	}

	public void setSearchIds(String[] searchIds) {
		this.searchIds = searchIds;
	}

	public String getSearchId() {
		return searchId;
	}

	public void setSearchId(String searchId) {
		this.searchId = searchId;
	}
	

}
