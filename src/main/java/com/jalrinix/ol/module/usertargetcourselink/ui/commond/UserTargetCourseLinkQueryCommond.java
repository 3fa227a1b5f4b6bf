/*
 * Carries the filter values and paging settings for searches over target-course link records.
 * Paging comes from BasePageQueryCommond, and every filter here is a plain property that stays
 * null until a setter runs. Several filters exist both as a single value and as an array, such as
 * course and link id, so a query can match one record or a set.
 */
package com.jalrinix.ol.module.usertargetcourselink.ui.commond;

import com.jalrinix.core.ui.commond.IQueryCommond;
import com.jalrinix.core.ui.commond.impl.BasePageQueryCommond;

/**
 * 指标课程关联表 查询参数对象。
 * 
 */
public class UserTargetCourseLinkQueryCommond extends BasePageQueryCommond implements IQueryCommond {

   /**
    * Array form of the link-key filter; searchLinkId further down holds the single-key form.
    */
   private String[] searchLinkIds;	// 关联主键

   private String searchCourseId;  //课程ID
   
   /**
    * Set form of the course filter; it sits beside searchCourseId rather than replacing it.
    */
   private String[] searchCourseIds;  //课程ID
   
   private String[] searchUserTargetIds;
   
   private String searchUserId;
   
   /**
    * The state filters are boxed Integers, so they can be left null; a primitive int would default
    * to 0 instead.
    */
   private Integer searchTargetPublishState;
  
   private Integer searchTargetActiveState; 
   private Integer searchPassStatus;
   private String [] searchTargetIds;

   public String[] getSearchTargetIds() {
	   return searchTargetIds;
   }
	public void setSearchTargetIds(String[] searchTargetIds) {
		// The array is stored by reference with no copy, so later changes to the caller's array
		// show through this field. The other array setters work the same way.
		this.searchTargetIds = searchTargetIds;
	}
	public Integer getSearchPassStatus() {
		return searchPassStatus;
	}
	public void setSearchPassStatus(Integer searchPassStatus) {
		this.searchPassStatus = searchPassStatus;
	}

/**
 * Single-key counterpart of searchLinkIds. It is declared among the accessors but behaves like any
 * other field.
 */
private String searchLinkId;	// 关联主键
	public String[] getSearchLinkIds() {
		return searchLinkIds;
	}
	public void setSearchLinkIds(String[] searchLinkIds) {
		this.searchLinkIds = searchLinkIds;
	}
	
	public String getSearchLinkId() {
		return searchLinkId;
	}
	
	public void setSearchLinkId(String searchLinkId) {
		this.searchLinkId = searchLinkId;
	}
	
	public String getSearchCourseId() {
		return searchCourseId;
	}
	public void setSearchCourseId(String searchCourseId) {
		this.searchCourseId = searchCourseId;
	}
	public String[] getSearchUserTargetIds() {
		return searchUserTargetIds;
	}
	public void setSearchUserTargetIds(String[] searchUserTargetIds) {
		this.searchUserTargetIds = searchUserTargetIds;
	}
	public String[] getSearchCourseIds() {
		return searchCourseIds;
	}
	public void setSearchCourseIds(String[] searchCourseIds) {
		this.searchCourseIds = searchCourseIds;
	}
	public String getSearchUserId() {
		return searchUserId;
	}
	public void setSearchUserId(String searchUserId) {
		this.searchUserId = searchUserId;
	}
	public Integer getSearchTargetPublishState() {
		return searchTargetPublishState;
	}
	public void setSearchTargetPublishState(Integer searchTargetPublishState) {
		this.searchTargetPublishState = searchTargetPublishState;
	}
	public Integer getSearchTargetActiveState() {
		return searchTargetActiveState;
	}
	public void setSearchTargetActiveState(Integer searchTargetActiveState) {
		this.searchTargetActiveState = searchTargetActiveState;
	}
	   
   
}
