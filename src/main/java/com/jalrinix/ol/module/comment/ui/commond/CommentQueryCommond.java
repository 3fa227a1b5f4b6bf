/*
 * Holds the filter values for looking up comments, on top of a paged query base. Every field is a
 * plain property with a getter and setter and no checks. findList in CommentWebService builds one
 * from the caller's JSON, passes it to the comment service and then serializes it back with the
 * result list. find builds one by hand with only a type code and one ID.
 */
package com.jalrinix.ol.module.comment.ui.commond;

import com.jalrinix.core.ui.commond.IQueryCommond;
import com.jalrinix.core.ui.commond.impl.BasePageQueryCommond;

import java.util.Date;

/**
 * Wrappers such as Integer and Date stay null when the caller leaves them out, so a missing filter
 * can be told apart from a given value. Only searchWithOutAdmin is a primitive, so it can never be
 * null.
 */
public class CommentQueryCommond extends BasePageQueryCommond implements IQueryCommond {
	
	/**
	 * ID数组
	 */
	private String[] searchIDs;
	
	/**
	 * ID
	 */
	private String searchID;
	
	/**
	 * 所属实体（课程、帖子等ID）
	 */
    private String searchEntityID;
    
    /**
     * 回复ID
     */
    private String searchReplyID;
    
    /**
     * 回复ID数组
     */
    private String[] searchReplyIDs;
    
    /**
     * 时间 - 起始
     */
    private Date searchCreateDateStart;
    
    /**
     * 时间 - 结束
     */
    private Date searchCreateDateEnd;
    
    /**
     * 状态
     */
    private Integer searchPublishState;
    
    /**
     * 审批时间 - 起始
     */
    private Date searchApproveDateStart;
    
    /**
     * 审批时间 - 结束
     */
    private Date searchApproveDateEnd;
    
    /**
     *类型编码
     */
    private String searchTypeCode;
    
    /**
     * 提交人ID
     */
    private String searchSubmitUserID;

    /**
     * 提交人name
     */
    private String searchSubmitUserName;
    
    /**
     * 审批人ID
     */
    private String searchApprovalUserID;
    
    /**
     * 审批人name
     */
    private String searchApprovalUserName;
    
    /**
     * 是否排除admin
     */
    private boolean searchWithOutAdmin = true;
    
    /**
     * 课程名称
     */
    private String searchCourseName;
    
    /**
	 * 置顶排序号
	 */
	public Integer searchTopOrderNum;

	/**
	 * The ID array and the single searchID are separate fields. Nothing here keeps them
	 * consistent, so a caller can set both.
	 */
	public String[] getSearchIDs() {
		return searchIDs;
	}

	public void setSearchIDs(String[] searchIDs) {
		this.searchIDs = searchIDs;
	}

	public String getSearchID() {
		return searchID;
	}

	/**
	 * find in CommentWebService sets only this, together with type COURSE, to fetch one comment.
	 */
	public void setSearchID(String searchID) {
		this.searchID = searchID;
	}

	public String getSearchEntityID() {
		return searchEntityID;
	}

	public void setSearchEntityID(String searchEntityID) {
		this.searchEntityID = searchEntityID;
	}

	public String getSearchReplyID() {
		return searchReplyID;
	}

	public void setSearchReplyID(String searchReplyID) {
		this.searchReplyID = searchReplyID;
	}

	public Date getSearchCreateDateStart() {
		return searchCreateDateStart;
	}

	/**
	 * Start and end bounds have independent setters with no ordering check, so an end before the
	 * start is stored as given.
	 */
	public void setSearchCreateDateStart(Date searchCreateDateStart) {
		this.searchCreateDateStart = searchCreateDateStart;
	}

	public Date getSearchCreateDateEnd() {
		return searchCreateDateEnd;
	}

	public void setSearchCreateDateEnd(Date searchCreateDateEnd) {
		this.searchCreateDateEnd = searchCreateDateEnd;
	}

	public Integer getSearchPublishState() {
		return searchPublishState;
	}

	public void setSearchPublishState(Integer searchPublishState) {
		this.searchPublishState = searchPublishState;
	}

	public Date getSearchApproveDateStart() {
		return searchApproveDateStart;
	}

	public void setSearchApproveDateStart(Date searchApproveDateStart) {
		this.searchApproveDateStart = searchApproveDateStart;
	}

	public Date getSearchApproveDateEnd() {
		return searchApproveDateEnd;
	}

	public void setSearchApproveDateEnd(Date searchApproveDateEnd) {
		this.searchApproveDateEnd = searchApproveDateEnd;
	}

	/**
	 * findList replaces a null or empty type code with COURSE before the query runs, so on that
	 * path the service never sees it blank.
	 */
	public String getSearchTypeCode() {
		return searchTypeCode;
	}

	public void setSearchTypeCode(String searchTypeCode) {
		this.searchTypeCode = searchTypeCode;
	}

	public String getSearchSubmitUserID() {
		return searchSubmitUserID;
	}

	public void setSearchSubmitUserID(String searchSubmitUserID) {
		this.searchSubmitUserID = searchSubmitUserID;
	}

	public String getSearchApprovalUserID() {
		return searchApprovalUserID;
	}

	public void setSearchApprovalUserID(String searchApprovalUserID) {
		this.searchApprovalUserID = searchApprovalUserID;
	}

	/**
	 * Defaults to true when the object is built, so a query that never calls the setter keeps the
	 * true value.
	 */
	public boolean isSearchWithOutAdmin() {
		return searchWithOutAdmin;
	}

	public void setSearchWithOutAdmin(boolean searchWithOutAdmin) {
		this.searchWithOutAdmin = searchWithOutAdmin;
	}

	public String getSearchCourseName() {
		return searchCourseName;
	}

	public void setSearchCourseName(String searchCourseName) {
		this.searchCourseName = searchCourseName;
	}

	public String getSearchSubmitUserName() {
		return searchSubmitUserName;
	}

	public void setSearchSubmitUserName(String searchSubmitUserName) {
		this.searchSubmitUserName = searchSubmitUserName;
	}

	public String getSearchApprovalUserName() {
		return searchApprovalUserName;
	}

	public void setSearchApprovalUserName(String searchApprovalUserName) {
		this.searchApprovalUserName = searchApprovalUserName;
	}
	
	/**
	 * Unlike the other fields, searchTopOrderNum is declared public, so code can also read or
	 * write it directly, without this pair.
	 */
	public Integer getSearchTopOrderNum() {
		return searchTopOrderNum;
	}

	public void setSearchTopOrderNum(Integer searchTopOrderNum) {
		this.searchTopOrderNum = searchTopOrderNum;
	}

	public String[] getSearchReplyIDs() {
		return searchReplyIDs;
	}

	/**
	 * Stores the array reference as passed, so later changes to the caller's array show through
	 * here.
	 */
	public void setSearchReplyIDs(String[] searchReplyIDs) {
		this.searchReplyIDs = searchReplyIDs;
	}
}
