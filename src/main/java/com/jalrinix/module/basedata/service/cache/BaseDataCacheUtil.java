/*
 * Keeps the active base data in three maps that load builds together from every type and every
 * active data row, read through the two services. Each getter holds the object's lock and calls
 * load when its own map is null, and load then replaces all three maps at once. The put and del
 * methods swap or drop a single map, so the next getter of a dropped map rebuilds the whole cache
 * from the database.
 */
package com.jalrinix.module.basedata.service.cache;

import com.jalrinix.module.basedata.domain.BaseData;
import com.jalrinix.module.basedata.domain.BaseDataCondition;
import com.jalrinix.module.basedata.domain.BaseDataType;
import com.jalrinix.module.basedata.domain.BaseDataTypeCondition;
import com.jalrinix.module.basedata.service.IBaseDataService;
import com.jalrinix.module.basedata.service.IBaseDataTypeService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.springframework.stereotype.Component;

/**
 * In-memory cache of the active base data: by data code, lists by type code (every type, in order
 * number), and type ID to type code. Loaded from the database on first use and again after the
 * maps were deleted; put replaces a map.
 */
@Component("com.jalrinix.module.basedata.service.cache.BaseDataCacheUtil")
public class BaseDataCacheUtil {
	@Resource(name = "com.jalrinix.module.basedata.service.impl.BaseDataTypeServiceImpl")
	private IBaseDataTypeService baseDataTypeService;

	@Resource(name = "com.jalrinix.module.basedata.service.impl.BaseDataServiceImpl")
	private IBaseDataService baseDataService;

	/**
	 * Data code to active row, across all types.
	 */
	private Map<String, BaseData> baseData;
	/**
	 * Type code to that type's active rows.
	 */
	private Map<String, List<BaseData>> baseDataList;
	/**
	 * Type ID to type code, built by load for grouping rows by type.
	 */
	private Map<String, String> baseDataTypeIdToTypeCodes;

	/**
	 * Synchronized like the other methods, so two first callers cannot both hit the database.
	 * After delBaseData the next call rebuilds all three maps, not just this one.
	 */
	public synchronized Map<String, BaseData> getBaseData() throws Exception {
		if (baseData == null) {
			load();
		}
		return baseData;
	}

	public synchronized Map<String, List<BaseData>> getBaseDataList() throws Exception {
		if (baseDataList == null) {
			load();
		}
		return baseDataList;
	}

	/**
	 * Stores the caller's map reference as the new cache content for this key only.
	 */
	public synchronized void putBaseData(Map<String, BaseData> baseData) {
		this.baseData = baseData;
	}

	public synchronized void putBaseDataList(Map<String, List<BaseData>> baseDataList) {
		this.baseDataList = baseDataList;
	}

	public synchronized void putBaseDataTypeIdToTypeCodes(Map<String, String> baseDataTypeIdToTypeCodes) {
		this.baseDataTypeIdToTypeCodes = baseDataTypeIdToTypeCodes;
	}

	/**
	 * Drops only this map; the next getBaseData reloads everything.
	 */
	public synchronized void delBaseData() {
		baseData = null;
	}

	public synchronized void delBaseDataList() {
		baseDataList = null;
	}

	public synchronized void delBaseDataTypeIdToTypeCodes() {
		baseDataTypeIdToTypeCodes = null;
	}

	/**
	 * Runs only under the lock of the synchronized getter that calls it. The maps are built in
	 * locals and assigned at the end, so an exception from a service leaves the old fields
	 * unchanged.
	 */
	private void load() throws Exception {
		Map<String, BaseData> data = new HashMap<String, BaseData>();
		Map<String, List<BaseData>> lists = new HashMap<String, List<BaseData>>();
		Map<String, String> typeCodes = new HashMap<String, String>();
		// An empty condition has no node, so the service returns every type, and each type gets a
		// list even when it has no active rows.
		for (BaseDataType type : baseDataTypeService.findBaseDataList(new BaseDataTypeCondition())) {
			lists.put(type.getTypeCode(), new ArrayList<BaseData>());
			typeCodes.put(type.getTypeID(), type.getTypeCode());
		}
		BaseDataCondition condition = new BaseDataCondition();
		// IS_ACTIVE_Y plus "" turns the Integer into the text that the condition field holds.
		condition.setSearchActiveState(BaseData.IS_ACTIVE_Y + "");
		for (BaseData item : baseDataService.getBaseDataList(condition)) {
			// Goes from the row's type ID to its code and appends to that code's list; for
			// example, a row of type T1 whose type code is SEX lands in lists.get("SEX").
			lists.get(typeCodes.get(item.getBaseDataType().getTypeID())).add(item);
			// Keyed by data code alone, so when two rows share a code the later one in the list
			// replaces the earlier.
			data.put(item.getDataCode(), item);
		}
		// The three fields are set together at the end, so callers never see a mix of old and new
		// maps.
		baseData = data;
		baseDataList = lists;
		baseDataTypeIdToTypeCodes = typeCodes;
	}
}
