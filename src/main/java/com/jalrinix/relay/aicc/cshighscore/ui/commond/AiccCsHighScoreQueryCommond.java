/*
 * Search criteria for high-score rows, read by AiccCsHighScoreDaoImpl. searchIds becomes an IN
 * condition on id and searchId an equality on id. searchStudent, searchCourseId and
 * searchSessionId become equalities on studentId, courseId and sessionId. It extends the base
 * paging command, so paging settings travel with it.
 */
package com.jalrinix.relay.aicc.cshighscore.ui.commond;

import com.jalrinix.core.ui.commond.IQueryCommond;
import com.jalrinix.core.ui.commond.impl.BasePageQueryCommond;

/**
 * 
 * 模块:aiccchscore表，保存学习者在某个课程session里的最高分数和学习状态查询对象
 */
public class AiccCsHighScoreQueryCommond extends BasePageQueryCommond implements IQueryCommond{
	/**
	 * Several ids at once, matched with IN, unlike the single searchId.
	 */
	private String[] searchIds;

	private String searchStudent;//学员ID
	
	private String searchCourseId;//课程ID
	
	private String searchSessionId;//课程Session表Id
	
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

	public String getSearchStudent() {
		return searchStudent;
	}

	public void setSearchStudent(String searchStudent) {
		this.searchStudent = searchStudent;
	}

	public String getSearchCourseId() {
		return searchCourseId;
	}

	public void setSearchCourseId(String searchCourseId) {
		this.searchCourseId = searchCourseId;
	}

	public String getSearchSessionId() {
		return searchSessionId;
	}

	public void setSearchSessionId(String searchSessionId) {
		this.searchSessionId = searchSessionId;
	}

}
