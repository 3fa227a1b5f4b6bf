/*
 * Holds the parameters of a paged query over student preference records, plus the four preference
 * values to write. Paging comes from BasePageQueryCommond, and the class can be passed wherever an
 * IQueryCommond is expected. Every filter is a plain string set through the accessors; nothing
 * here checks, trims or combines them.
 */
package com.jalrinix.ol.module.courseware.ui.commond;

import com.jalrinix.core.ui.commond.IQueryCommond;
import com.jalrinix.core.ui.commond.impl.BasePageQueryCommond;

/**
 * Paged query parameters for student preferences; the four preference values travel with the
 * course, SCO and student keys when they are updated.
 */
public class ScormCmiStudentPreferenceQueryCommond extends BasePageQueryCommond implements IQueryCommond {
	/**
	 * An array of record ids held beside the single searchId. Neither is derived from or checked
	 * against the other here, so a caller may set one, both or none.
	 */
	private String[] searchIds;
	private String searchId;
	private String searchCourseId;     //搜索关键字(课件ID)
	private String searchStudentId;    //搜索关键字(考生ID)
	private String searchScoId;        //搜索关键字(SCO)
	/**
	 * The four preference values (audio, language, speed, text) are kept as strings with no
	 * parsing or range check. Any format rule for them rests with the code that reads them.
	 */
	private String audio;
	private String language;
	private String speed;
	private String text;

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
	public String getSearchCourseId() {
		return searchCourseId;
	}
	public void setSearchCourseId(String searchCourseId) {
		this.searchCourseId = searchCourseId;
	}
	public String getSearchStudentId() {
		return searchStudentId;
	}
	public void setSearchStudentId(String searchStudentId) {
		this.searchStudentId = searchStudentId;
	}
	public String getSearchScoId() {
		return searchScoId;
	}
	public void setSearchScoId(String searchScoId) {
		this.searchScoId = searchScoId;
	}
	public String getAudio() {
		return audio;
	}
	public void setAudio(String audio) {
		this.audio = audio;
	}
	public String getLanguage() {
		return language;
	}
	public void setLanguage(String language) {
		this.language = language;
	}
	public String getSpeed() {
		return speed;
	}
	public void setSpeed(String speed) {
		this.speed = speed;
	}
	public String getText() {
		return text;
	}
	public void setText(String text) {
		this.text = text;
	}
}
