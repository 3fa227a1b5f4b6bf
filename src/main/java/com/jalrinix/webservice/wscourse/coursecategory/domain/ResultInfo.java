/*
 * Result of the course category tree query. It carries a success flag, a failure reason and the
 * tree nodes returned. Each accessor reads or writes its field directly.
 */
package com.jalrinix.webservice.wscourse.coursecategory.domain;

import com.jalrinix.ol.core.servicetemplate.treetemplate.jsonbean.JsonTreeBean;

import java.util.List;

/**
 * 课程类库树节点查询的返回结果：是否成功、失败原因及树节点列表
 */
public class ResultInfo {

	public static final String STATE_SUCCESS = "true";
	public static final String STATE_FAIL = "false";

	/**
	 * Compare with STATE_SUCCESS or STATE_FAIL using equals; the setter accepts any string.
	 */
	private String isSuccess;
	private String failReason;
	/**
	 * Stays null until set, for example when the query fails before any node is found.
	 */
	private List<JsonTreeBean> treeNodeList;

	public String getIsSuccess() {
		return isSuccess;
	}

	public void setIsSuccess(String isSuccess) {
		this.isSuccess = isSuccess;
	}

	public String getFailReason() {
		return failReason;
	}

	public void setFailReason(String failReason) {
		this.failReason = failReason;
	}

	public List<JsonTreeBean> getTreeNodeList() {
		return treeNodeList;
	}

	public void setTreeNodeList(List<JsonTreeBean> treeNodeList) {
		this.treeNodeList = treeNodeList;
	}
}
