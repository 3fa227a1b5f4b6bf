package com.jalrinix.module.basedata.manager;

import com.jalrinix.module.basedata.domain.BaseData;
import com.jalrinix.module.basedata.domain.BaseDataCondition;

import java.util.List;

/**
 * 基础数据业务.
 */
public interface IBaseDataManager {

	List<BaseData> getBaseDataList(BaseDataCondition condition) throws Exception;

	/** The data with this ID, or null. */
	BaseData getBaseDataByID(String dataID) throws Exception;

	void addBaseData(BaseData baseData) throws Exception;

	void updateBaseData(BaseData baseData) throws Exception;

	/** Discards or reuses the data baseDataIds: their active state becomes searchActive. */
	void discardOrReuseBaseData(BaseDataCondition condition) throws Exception;
}
