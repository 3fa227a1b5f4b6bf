/*
 * Exposes the base data manager as a Spring service, with each method passing its argument
 * unchanged to the manager method of the same purpose. The class-level @Transactional runs every
 * public call inside a Spring-managed transaction, so the manager and DAO work of one call share
 * that transaction.
 */
package com.jalrinix.module.basedata.service.impl;

import com.jalrinix.module.basedata.domain.BaseData;
import com.jalrinix.module.basedata.domain.BaseDataCondition;
import com.jalrinix.module.basedata.manager.IBaseDataManager;
import com.jalrinix.module.basedata.service.IBaseDataService;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * BaseDataCacheUtil looks this bean up by this exact name.
 */
@Service("com.jalrinix.module.basedata.service.impl.BaseDataServiceImpl")
@Transactional
public class BaseDataServiceImpl implements IBaseDataService {
	@Resource(name = "com.jalrinix.module.basedata.manager.impl.BaseDataManagerImpl")
	private IBaseDataManager baseDataManager;

	@Override
	public List<BaseData> getBaseDataList(BaseDataCondition condition) throws Exception {
		return baseDataManager.getBaseDataList(condition);
	}

	@Override
	public BaseData getBaseDataByID(String dataID) throws Exception {
		// Returns null when the manager finds no row with this ID.
		return baseDataManager.getBaseDataByID(dataID);
	}

	@Override
	public void addBaseData(BaseData baseData) throws Exception {
		baseDataManager.addBaseData(baseData);
	}

	@Override
	public void updateBaseData(BaseData baseData) throws Exception {
		baseDataManager.updateBaseData(baseData);
	}

	/**
	 * Changes the active state of all listed IDs within this call's one transaction.
	 */
	@Override
	public void discardOrReuseBaseData(BaseDataCondition condition) throws Exception {
		baseDataManager.discardOrReuseBaseData(condition);
	}
}
