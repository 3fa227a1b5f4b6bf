/*
 * Broad filter bag for category-course link queries. It carries only state: single and array forms
 * of link, course and category ids, text filters, status codes, and flags that change how publish
 * state is applied. Nothing here checks combinations of fields. Whether a singular field or its
 * array form wins, or whether a flag overrides an explicit state, is decided by whatever code
 * reads the object.
 */
package com.jalrinix.ol.module.catecourselink.ui.commond;

import com.jalrinix.core.ui.commond.IQueryCommond;
import com.jalrinix.core.ui.commond.impl.BasePageQueryCommond;

/**   
 * 课程展示查询对象
 */
public class CateCourseLinkQueryCommond  extends BasePageQueryCommond implements IQueryCommond {

	
	/**关联ID**/
	private String[] searchLinkIds;
	/**关联ID**/
	private String searchLinkId;	
	
	/**编目编号**/
	private String searchCategoryCode;	
	/**层级关系**/
	private Integer searchOrderNum;	
	
	/**课程ID**/
	private String searchCourseId;	
	/**课程ID数组**/
	private String[] searchCourseIds;
	
	/**专栏ID**/
	private String searchCateId;

	/**专栏ID数组**/
	private String[] searchCateIds;
	/** 课程名称***/
	private String searchCourseName;	
	
	/**课程类型**/
	private  Integer  searchCourseType;	
	/**课程发布状态**/
	private Integer searchPublishState;	
	
	/**发布范围**/
	private Integer searchPublishRange;	
	
	/**课程选课方式**/
	private String searchChooseWay;
	
	/**
	 * Sentinel for searchChooseWay that lets a query ask for courses with no choose way. Compare
	 * it with equals, since the field is a String.
	 */
	public static final String CHOOSE_WAY_NO_CHOOSE="NO_CHOOSE";//表示没有选课方式
	
	/**选修该课程的用户名**/
	private String searchChoosedUserId;

	/**课程讲师名**/
	private String searchTeacherName;

	/**课程发布年**/
	private String searchPassYear;

	/**课程答题状态***/
	private Integer searchPassState;
	
	/**查询的课程**/
	private String[] searchUnChooseCourseIDs;
	/** 是否查询所有子栏目数据 0:查询栏目数据，1：查询所在栏目及其子栏目数据**/
	public Integer searchByCategory;
	
	/**
	 * This is a primitive boolean, so unlike the Integer flags it is never null and starts as
	 * false.
	 */
	private boolean isContainsSub;// 是否包含下级分类
	
	/**不在类型内**/
	private String searchNotInCode;
	
	private String pageTag;//页面标签 此属性用于标识页面标签
	
	/**首页最新课程的查询条数**/
	private Integer courseRows;

	private Integer isMCourseQuery;// 是否为外网课程查询 1:是，0：否，若查询方式是此值为1，则课程发布状态一直为已发布
	
	private Integer searchMobilePublishState;// 课程发布至移动端的状态 1:已发布，0：未发布，为空则两种都查询
	
	private Integer isMobileCategory;// 是否是移动端分类，1:是，0：否(或其他)，为1时，只查询发布状态为已发布到移动端的课程
	
	private Integer searchCourseTerminalType;// 课程终端类型
	
	/**编目所在的路径**/
	private String searchPath;
	
	/**课程分组code**/
	private String searchGroupCode;
	private String[] searchCourseGroupIds;
	  
	/** 是否回收站： 1：是回收站，0：不是回收站*/
    private Integer searchCateState;
    
    /** 是否首页启用： 1：否，0：是*/
    private Integer searchActiveStatus;
    
    /***栏目树路径***/
    private String[] searchTreePathes;
	
	/**
	 * Several filters come as both a single value and an array (link, course and category id).
	 * Both may be set at once, and this class does not reconcile them.
	 */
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
	public String getSearchCategoryCode() {
		return searchCategoryCode;
	}
	public void setSearchCategoryCode(String searchCategoryCode) {
		this.searchCategoryCode = searchCategoryCode;
	}
	public Integer getSearchOrderNum() {
		return searchOrderNum;
	}
	public void setSearchOrderNum(Integer searchOrderNum) {
		this.searchOrderNum = searchOrderNum;
	}
	public String getSearchCourseId() {
		return searchCourseId;
	}
	public void setSearchCourseId(String searchCourseId) {
		this.searchCourseId = searchCourseId;
	}
	public String getSearchCateId() {
		return searchCateId;
	}
	public void setSearchCateId(String searchCateId) {
		this.searchCateId = searchCateId;
	}
	public String getSearchCourseName() {
		return searchCourseName;
	}
	public void setSearchCourseName(String searchCourseName) {
		this.searchCourseName = searchCourseName;
	}
	public Integer getSearchCourseType() {
		return searchCourseType;
	}
	public void setSearchCourseType(Integer searchCourseType) {
		this.searchCourseType = searchCourseType;
	}
	/**
	 * When isMCourseQuery is 1, publish state is meant to be pinned to published, so a value here
	 * can be overridden by that flag.
	 */
	public Integer getSearchPublishState() {
		return searchPublishState;
	}
	public void setSearchPublishState(Integer searchPublishState) {
		this.searchPublishState = searchPublishState;
	}
	public Integer getSearchPublishRange() {
		return searchPublishRange;
	}
	public void setSearchPublishRange(Integer searchPublishRange) {
		this.searchPublishRange = searchPublishRange;
	}
	
	public String getSearchChooseWay() {
		return searchChooseWay;
	}
	public void setSearchChooseWay(String searchChooseWay) {
		this.searchChooseWay = searchChooseWay;
	}
	public String[] getSearchCourseIds() {
		return searchCourseIds;
	}
	public void setSearchCourseIds(String[] searchCourseIds) {
		this.searchCourseIds = searchCourseIds;
	}
	
	public String getSearchChoosedUserId() {
		return searchChoosedUserId;
	}
	public void setSearchChoosedUserId(String searchChoosedUserId) {
		this.searchChoosedUserId = searchChoosedUserId;
	}
	public String getSearchTeacherName() {
		return searchTeacherName;
	}
	public void setSearchTeacherName(String searchTeacherName) {
		this.searchTeacherName = searchTeacherName;
	}
	public String getSearchPassYear() {
		return searchPassYear;
	}
	public void setSearchPassYear(String searchPassYear) {
		this.searchPassYear = searchPassYear;
	}
	public String[] getSearchUnChooseCourseIDs() {
		return searchUnChooseCourseIDs;
	}
	public void setSearchUnChooseCourseIDs(String[] searchUnChooseCourseIDs) {
		this.searchUnChooseCourseIDs = searchUnChooseCourseIDs;
	}
	/**
	 * searchByCategory is public as well as having accessors, so code may set it directly and
	 * bypass the setter.
	 */
	public Integer getSearchByCategory() {
		return searchByCategory;
	}
	public void setSearchByCategory(Integer searchByCategory) {
		this.searchByCategory = searchByCategory;
	}
	/**
	 * Under JavaBeans boolean naming, these accessors expose the property as containsSub, not
	 * isContainsSub, which is the name a bean mapper sees.
	 */
	public boolean isContainsSub() {
		return isContainsSub;
	}
	public void setContainsSub(boolean isContainsSub) {
		this.isContainsSub = isContainsSub;
	}
	public String getSearchNotInCode() {
		return searchNotInCode;
	}
	public void setSearchNotInCode(String searchNotInCode) {
		this.searchNotInCode = searchNotInCode;
	}
	/**
	 * searchGroupCode takes a single code, while searchCourseGroupIds takes several ids; they are
	 * separate filters with different keys.
	 */
	public String getSearchGroupCode() {
		return searchGroupCode;
	}
	public void setSearchGroupCode(String searchGroupCode) {
		this.searchGroupCode = searchGroupCode;
	}
	public String[] getSearchCateIds() {
		return searchCateIds;
	}
	public void setSearchCateIds(String[] searchCateIds) {
		this.searchCateIds = searchCateIds;
	}
	public String[] getSearchCourseGroupIds() {
		return searchCourseGroupIds;
	}
	public void setSearchCourseGroupIds(String[] searchCourseGroupIds) {
		this.searchCourseGroupIds = searchCourseGroupIds;
	}
	/**
	 * searchPassState and the other Integer codes may be null, and unboxing one into an int
	 * without a check throws NullPointerException.
	 */
	public Integer getSearchPassState() {
		return searchPassState;
	}
	public void setSearchPassState(Integer searchPassState) {
		this.searchPassState = searchPassState;
	}
	public Integer getSearchCateState() {
		return searchCateState;
	}
	public void setSearchCateState(Integer searchCateState) {
		this.searchCateState = searchCateState;
	}
	public String[] getSearchTreePathes() {
		return searchTreePathes;
	}
	public void setSearchTreePathes(String[] searchTreePathes) {
		this.searchTreePathes = searchTreePathes;
	}
	/**
	 * The sense is reversed from the usual flag: pass 0 to filter for enabled entries and 1 for
	 * disabled ones.
	 */
	public Integer getSearchActiveStatus() {
		return searchActiveStatus;
	}
	public void setSearchActiveStatus(Integer searchActiveStatus) {
		this.searchActiveStatus = searchActiveStatus;
	}
	public String getPageTag() {
		return pageTag;
	}
	public void setPageTag(String pageTag) {
		this.pageTag = pageTag;
	}
	public Integer getCourseRows() {
		return courseRows;
	}
	public void setCourseRows(Integer courseRows) {
		this.courseRows = courseRows;
	}
	/**
	 * The getter keeps the is prefix after get, so the bean property is isMCourseQuery, unlike
	 * containsSub for the boolean.
	 */
	public Integer getIsMCourseQuery() {
		return isMCourseQuery;
	}
	public void setIsMCourseQuery(Integer isMCourseQuery) {
		this.isMCourseQuery = isMCourseQuery;
	}
	/**
	 * Null here means no mobile publish filter, which differs from 0, since 0 asks for unpublished
	 * courses only.
	 */
	public Integer getSearchMobilePublishState() {
		return searchMobilePublishState;
	}
	public void setSearchMobilePublishState(Integer searchMobilePublishState) {
		this.searchMobilePublishState = searchMobilePublishState;
	}
	/**
	 * This overlaps with searchMobilePublishState. A value of 1 here already implies
	 * mobile-published, so the two should agree when both are set.
	 */
	public Integer getIsMobileCategory() {
		return isMobileCategory;
	}
	public void setIsMobileCategory(Integer isMobileCategory) {
		this.isMobileCategory = isMobileCategory;
	}
	public Integer getSearchCourseTerminalType() {
		return searchCourseTerminalType;
	}
	public void setSearchCourseTerminalType(Integer searchCourseTerminalType) {
		this.searchCourseTerminalType = searchCourseTerminalType;
	}
	/**
	 * searchPath is the last filter in the class. Any field added after it needs a matching getter
	 * and setter for bean-based mapping to see it.
	 */
	public String getSearchPath() {
		return searchPath;
	}
	public void setSearchPath(String searchPath) {
		this.searchPath = searchPath;
	}
	
	
}
