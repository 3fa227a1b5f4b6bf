/*
 * Declares the business operations on base data types. BaseDataTypeServiceImpl forwards to it
 * inside its transaction, and its listBaseDataType is what feeds the base data cache with every
 * type.
 */
package com.jalrinix.module.basedata.manager;

import com.jalrinix.core.basedao.condition.BaseTreeCondition;
import com.jalrinix.module.basedata.domain.BaseDataType;
import com.jalrinix.module.basedata.domain.BaseDataTypeCondition;

import java.util.List;

/**
 * 基础数据类型业务; the tree methods take a BaseDataTypeCondition.
 */
public interface IBaseDataTypeManager {

	/** Adds the type; returns "typeID,typeName". */
	String addBaseDataType(BaseDataType baseDataType) throws Exception;

	/**
	 * Lookup by the condition's searchTypeID.
	 */
	BaseDataType getBaseDataType(BaseDataTypeCondition condition) throws Exception;

	/**
	 * Returns a list, not one type, because a code lookup can match several types.
	 */
	List<BaseDataType> getBaseDataTypeByTypeCode(BaseDataTypeCondition condition) throws Exception;

	/**
	 * Tests the condition's node, the parent whose children are counted.
	 */
	boolean isLeapNode(BaseDataTypeCondition condition) throws Exception;

	/**
	 * Backs the service's findBaseDataList, which the cache calls with an empty condition to get
	 * every type.
	 */
	List<BaseDataType> listBaseDataType(BaseDataTypeCondition condition) throws Exception;

	void updateBaseDataType(BaseDataType baseDataType) throws Exception;

	/**
	 * Parameter typed as the base class, while the order list lives on BaseDataTypeCondition.
	 */
	void updateTreeOrderNum(BaseTreeCondition condition) throws Exception;

	/**
	 * Reads searchTypeID and newParentID, both fields of BaseDataTypeCondition.
	 */
	void updateTreeParentID(BaseTreeCondition condition) throws Exception;
}
