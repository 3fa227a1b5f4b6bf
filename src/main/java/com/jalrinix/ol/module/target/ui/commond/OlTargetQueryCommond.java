/*
 * Carries the search criteria for a paged query of targets, on top of the paging state inherited
 * from BasePageQueryCommond. Every member is a plain field with a getter and setter pair, and
 * nothing here checks, parses or combines the values. Any field left unset stays null, because
 * none has a default and all are reference types.
 */
package com.jalrinix.ol.module.target.ui.commond;

import com.jalrinix.core.ui.commond.IQueryCommond;
import com.jalrinix.core.ui.commond.impl.BasePageQueryCommond;

import java.util.Date;

public class OlTargetQueryCommond extends BasePageQueryCommond implements IQueryCommond {
    //待删除标识符
    private String[] searchIds;
    //查询条件标识符
    private String searchId;
    //查询条件指标名称
    private String searchTargetName;
    //查询条件所属单位
    private String searchDepName;
    //查询条件指标开始日期
    private String searchBeginDateStr;
    //查询条件指标结束日期
    private String searchEndDateStr;
    //查询条件指标是否激励
    private Integer searchIsAward;
    //查询条件指标有效状态
    private Integer searchActiveState;
    //查询条件发布状态
    private Integer serachPublicState;
    //查询条件是否查询子节点
    private String searchIsChildDep;
    //查询条件部门标识
    private String searchDepId;
    //查询条件树根节点路径
    private String searchTreePath;
    //查询条件指标对象标识符
    private String searchTargetId;
    //查询条件指标所属人员标识符
    private String searchTargetUserId;
    //查询条件指标创建日期
    private Date searchTargetDate;
    //查询条件年份
    private String searchYear;
    //查询条件人员Id
    private String searchUserId;

    /**
     * Holds the identifiers to delete in one request. The setter stores the caller's array
     * reference, so later changes to that array show through this getter.
     */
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

    public String getSearchTargetName() {
        return searchTargetName;
    }

    public void setSearchTargetName(String searchTargetName) {
        this.searchTargetName = searchTargetName;
    }

    public String getSearchDepName() {
        return searchDepName;
    }

    public void setSearchDepName(String searchDepName) {
        this.searchDepName = searchDepName;
    }

    /**
     * The begin and end dates stay as raw text and are never parsed here, so their format is left
     * to whoever reads them, unlike searchTargetDate, which is already a Date.
     */
    public String getSearchBeginDateStr() {
        return searchBeginDateStr;
    }

    public void setSearchBeginDateStr(String searchBeginDateStr) {
        this.searchBeginDateStr = searchBeginDateStr;
    }

    public String getSearchEndDateStr() {
        return searchEndDateStr;
    }

    public void setSearchEndDateStr(String searchEndDateStr) {
        this.searchEndDateStr = searchEndDateStr;
    }

    public Integer getSearchIsAward() {
        return searchIsAward;
    }

    public void setSearchIsAward(Integer searchIsAward) {
        this.searchIsAward = searchIsAward;
    }

    public Integer getSearchActiveState() {
        return searchActiveState;
    }

    public void setSearchActiveState(Integer searchActiveState) {
        this.searchActiveState = searchActiveState;
    }

    /**
     * The bean property is named serachPublicState after this getter and setter pair, so request
     * parameters and expression lookups must use that exact spelling to reach the publish-state
     * criterion.
     */
    public Integer getSerachPublicState() {
        return serachPublicState;
    }

    public void setSerachPublicState(Integer serachPublicState) {
        this.serachPublicState = serachPublicState;
    }

    /**
     * A String rather than a Boolean, so any text is accepted, and its meaning as a yes or no flag
     * is decided by the code that reads it.
     */
    public String getSearchIsChildDep() {
        return searchIsChildDep;
    }

    public void setSearchIsChildDep(String searchIsChildDep) {
        this.searchIsChildDep = searchIsChildDep;
    }

    public String getSearchDepId() {
        return searchDepId;
    }

    public void setSearchDepId(String searchDepId) {
        this.searchDepId = searchDepId;
    }

    public String getSearchTreePath() {
        return searchTreePath;
    }

    public void setSearchTreePath(String searchTreePath) {
        this.searchTreePath = searchTreePath;
    }

    public String getSearchTargetId() {
        return searchTargetId;
    }

    public void setSearchTargetId(String searchTargetId) {
        this.searchTargetId = searchTargetId;
    }

    public String getSearchTargetUserId() {
        return searchTargetUserId;
    }

    public void setSearchTargetUserId(String searchTargetUserId) {
        this.searchTargetUserId = searchTargetUserId;
    }

    /**
     * The only criterion typed as Date, so binding it from text depends on whatever date
     * conversion the framework has registered.
     */
    public Date getSearchTargetDate() {
        return searchTargetDate;
    }

    public void setSearchTargetDate(Date searchTargetDate) {
        this.searchTargetDate = searchTargetDate;
    }

    public String getSearchYear() {
        return searchYear;
    }

    public void setSearchYear(String searchYear) {
        this.searchYear = searchYear;
    }

	public String getSearchUserId() {
		return searchUserId;
	}

	public void setSearchUserId(String searchUserId) {
		this.searchUserId = searchUserId;
	}

}
