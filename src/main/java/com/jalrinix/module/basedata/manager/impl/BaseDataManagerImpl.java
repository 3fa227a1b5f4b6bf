/*
 * Implements the base data operations by forwarding each call to the base data DAO, either to its
 * specific queries or to the generic find and update it inherits.
 */
package com.jalrinix.module.basedata.manager.impl;

import com.jalrinix.module.basedata.dao.IBaseDataDao;
import com.jalrinix.module.basedata.domain.BaseData;
import com.jalrinix.module.basedata.domain.BaseDataCondition;
import com.jalrinix.module.basedata.manager.IBaseDataManager;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service("com.jalrinix.module.basedata.manager.impl.BaseDataManagerImpl")
public class BaseDataManagerImpl implements IBaseDataManager {
	@Resource(name = "com.jalrinix.module.basedata.dao.impl.BaseDataDaoImpl")
	private IBaseDataDao baseDataDao;

	@Override
	public List<BaseData> getBaseDataList(BaseDataCondition condition) throws Exception {
		return baseDataDao.getBaseDataList(condition);
	}

	@Override
	public BaseData getBaseDataByID(String dataID) throws Exception {
		// Generic lookup by entity class and primary key; the cast is needed because find returns
		// the general entity type.
		return (BaseData) baseDataDao.find(BaseData.class, dataID);
	}

	@Override
	public void addBaseData(BaseData baseData) throws Exception {
		baseDataDao.addBaseData(baseData);
	}

	@Override
	public void updateBaseData(BaseData baseData) throws Exception {
		// Uses the inherited generic update instead of a data-specific DAO method.
		baseDataDao.update(baseData);
	}

	@Override
	public void discardOrReuseBaseData(BaseDataCondition condition) throws Exception {
		// A single DAO call sets searchActive on every ID in baseDataIds.
		baseDataDao.updateActiveState(condition);
	}
}
