package com.jalrinix.module.basedata.dao;

import com.jalrinix.core.basedao.dao.IDaoSupport;
import com.jalrinix.core.servicetemplate.treetemplate.jsonbean.jsonnodeparameters.UpdateOrderParameter;
import com.jalrinix.module.basedata.domain.BaseDataType;
import com.jalrinix.module.basedata.domain.BaseDataTypeCondition;

import java.util.List;

public interface IBaseDataTypeDao extends IDaoSupport {

	/** The type with searchTypeID, or null. */
	BaseDataType getBaseDataType(BaseDataTypeCondition condition) throws Exception;

	/** Saves the type; one without typeID gets a new one. */
	void addBaseDataType(BaseDataType baseDataType) throws Exception;

	void updateBaseDataType(BaseDataType baseDataType) throws Exception;

	/** Types with searchTypeCode, all types when it is empty. */
	List<BaseDataType> getBaseDataTypeByTypeCode(BaseDataTypeCondition condition) throws Exception;

	/** True when no type has the condition's node as parent. */
	boolean isLeapNode(BaseDataTypeCondition condition) throws Exception;

	/** Children of the condition's node, all types when it is empty; by order number. */
	List<BaseDataType> listBaseDataType(BaseDataTypeCondition condition) throws Exception;

	void updateTreeOrderNum(UpdateOrderParameter updateOrderParameter) throws Exception;

	/** Moves the type searchTypeID under newParentID. */
	void updateTreeParentID(BaseDataTypeCondition condition) throws Exception;
}
