package com.jalrinix.module.basedata.dao;

import com.jalrinix.core.basedao.dao.IDaoSupport;
import com.jalrinix.module.basedata.domain.BaseData;
import com.jalrinix.module.basedata.domain.BaseDataCondition;

import java.util.List;

public interface IBaseDataDao extends IDaoSupport {

	/** Data matching the condition, by order number. */
	List<BaseData> getBaseDataList(BaseDataCondition condition) throws Exception;

	/** Saves the data; one without dataID gets a new one. */
	void addBaseData(BaseData baseData) throws Exception;

	/** Sets the active state searchActive on the data baseDataIds. */
	void updateActiveState(BaseDataCondition condition) throws Exception;
}
