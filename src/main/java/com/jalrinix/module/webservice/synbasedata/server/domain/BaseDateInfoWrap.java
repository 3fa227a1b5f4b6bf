/*
 * Carries the base data types and the base data values as two separate lists in one object for the
 * sync service; either list stays null until it is set.
 */
package com.jalrinix.module.webservice.synbasedata.server.domain;

import com.jalrinix.module.basedata.domain.BaseData;
import com.jalrinix.module.basedata.domain.BaseDataType;

import java.util.List;

/**
 * Base data types and values sent to the base data sync web service.
 */
public class BaseDateInfoWrap {
	private List<BaseDataType> baseDataTypeList;
	private List<BaseData> baseDataList;

	public List<BaseDataType> getBaseDataTypeList() {
		return baseDataTypeList;
	}

	public void setBaseDataTypeList(List<BaseDataType> baseDataTypeList) {
		this.baseDataTypeList = baseDataTypeList;
	}

	public List<BaseData> getBaseDataList() {
		return baseDataList;
	}

	public void setBaseDataList(List<BaseData> baseDataList) {
		this.baseDataList = baseDataList;
	}
}
