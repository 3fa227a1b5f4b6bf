/*
 * Carries what the base data type service and manager read for lookups and tree edits: an ID or
 * code to search by, and the parent and order changes that the tree methods apply.
 */
package com.jalrinix.module.basedata.domain;

import com.jalrinix.core.basedao.condition.BaseTreeCondition;
import com.jalrinix.core.servicetemplate.treetemplate.jsonbean.jsonnodeparameters.UpdateOrderParameter;

import java.util.List;

/**
 * 基础数据类型查询条件. The inherited node is the parent whose children are listed or tested.
 */
public class BaseDataTypeCondition extends BaseTreeCondition {
	/**
	 * ID read by getBaseDataType; the service returns null when no type has it.
	 */
	private String searchTypeID;
	/**
	 * Code read by getBaseDataTypeByTypeCode.
	 */
	private String searchTypeCode;
	/** Parent that updateTreeParentID moves the type searchTypeID under. */
	private String newParentID;
	/**
	 * Order changes that updateTreeOrderNum applies, one UpdateOrderParameter per entry.
	 */
	private List<UpdateOrderParameter> updateOrderParameter;

	public String getSearchTypeID() {
		return searchTypeID;
	}

	public void setSearchTypeID(String searchTypeID) {
		this.searchTypeID = searchTypeID;
	}

	public String getSearchTypeCode() {
		return searchTypeCode;
	}

	public void setSearchTypeCode(String searchTypeCode) {
		this.searchTypeCode = searchTypeCode;
	}

	public String getNewParentID() {
		return newParentID;
	}

	public void setNewParentID(String newParentID) {
		this.newParentID = newParentID;
	}

	public List<UpdateOrderParameter> getUpdateOrderParameter() {
		return updateOrderParameter;
	}

	public void setUpdateOrderParameter(List<UpdateOrderParameter> updateOrderParameter) {
		this.updateOrderParameter = updateOrderParameter;
	}
}
