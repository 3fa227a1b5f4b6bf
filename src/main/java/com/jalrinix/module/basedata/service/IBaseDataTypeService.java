package com.jalrinix.module.basedata.service;

import com.jalrinix.module.basedata.domain.BaseDataType;
import com.jalrinix.module.basedata.domain.BaseDataTypeCondition;

import java.util.List;

/**
 * 基础数据类型服务 (transactional, over IBaseDataTypeManager).
 */
public interface IBaseDataTypeService {

	/** Adds the type; returns "typeID,typeName". */
	String addBaseType(BaseDataType baseDataType) throws Exception;

	/** The type with searchTypeID, or null. */
	BaseDataType getBaseDataType(BaseDataTypeCondition condition) throws Exception;

	void updateBaseDataType(BaseDataType baseDataType) throws Exception;

	/** Types with searchTypeCode, all types when it is empty. */
	List<BaseDataType> getBaseDataTypeByTypeCode(BaseDataTypeCondition condition) throws Exception;

	/** Children of the condition's node, all types when it has none. */
	List<BaseDataType> findBaseDataList(BaseDataTypeCondition condition) throws Exception;
}
