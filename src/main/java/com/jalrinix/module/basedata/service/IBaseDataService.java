package com.jalrinix.module.basedata.service;

import com.jalrinix.module.basedata.domain.BaseData;
import com.jalrinix.module.basedata.domain.BaseDataCondition;

import java.util.List;

/**
 * 基础数据服务 (transactional, over IBaseDataManager).
 */
public interface IBaseDataService {

	List<BaseData> getBaseDataList(BaseDataCondition condition) throws Exception;

	/** The data with this ID, or null. */
	BaseData getBaseDataByID(String dataID) throws Exception;

	void addBaseData(BaseData baseData) throws Exception;

	void updateBaseData(BaseData baseData) throws Exception;

	/** Sets the active state searchActive on the data baseDataIds. */
	void discardOrReuseBaseData(BaseDataCondition condition) throws Exception;
}
