/*
 * Exposes the base data type manager as a transactional Spring service, with every method
 * delegating to a single manager call. Two of them reach a manager method under a different name,
 * and findBaseDataList is the entry the data cache uses to read all types.
 */
package com.jalrinix.module.basedata.service.impl;

import com.jalrinix.module.basedata.domain.BaseDataType;
import com.jalrinix.module.basedata.domain.BaseDataTypeCondition;
import com.jalrinix.module.basedata.manager.IBaseDataTypeManager;
import com.jalrinix.module.basedata.service.IBaseDataTypeService;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * BaseDataCacheUtil looks this bean up by this exact name.
 */
@Service("com.jalrinix.module.basedata.service.impl.BaseDataTypeServiceImpl")
@Transactional
public class BaseDataTypeServiceImpl implements IBaseDataTypeService {
	/**
	 * Bean name must match the manager implementation's registered name.
	 */
	@Resource(name = "com.jalrinix.module.basedata.manager.impl.BaseDataTypeManagerImpl")
	private IBaseDataTypeManager baseDataTypeManager;

	/**
	 * Named addBaseType here but addBaseDataType on the manager; the "typeID,typeName" string is
	 * passed back unchanged.
	 */
	@Override
	public String addBaseType(BaseDataType baseDataType) throws Exception {
		return baseDataTypeManager.addBaseDataType(baseDataType);
	}

	@Override
	public BaseDataType getBaseDataType(BaseDataTypeCondition condition) throws Exception {
		return baseDataTypeManager.getBaseDataType(condition);
	}

	@Override
	public void updateBaseDataType(BaseDataType baseDataType) throws Exception {
		baseDataTypeManager.updateBaseDataType(baseDataType);
	}

	@Override
	public List<BaseDataType> getBaseDataTypeByTypeCode(BaseDataTypeCondition condition) throws Exception {
		return baseDataTypeManager.getBaseDataTypeByTypeCode(condition);
	}

	/**
	 * Delegates to listBaseDataType; with an empty condition this is the full type list the cache
	 * loads.
	 */
	@Override
	public List<BaseDataType> findBaseDataList(BaseDataTypeCondition condition) throws Exception {
		return baseDataTypeManager.listBaseDataType(condition);
	}
}
