/*
 * Exposes a SOAP service that applies dictionary types and base data sent by another system to the
 * local stores. addOrUpdateBaseDataInfo handles five optional batches in a fixed order: new types,
 * updated types, new data, updated data, then activation changes. Because of this order, types
 * exist before the data rows that point to them. synAllBaseDataInfo upserts a full snapshot by
 * matching IDs against maps of the stored records, then clears and rebuilds the base-data cache.
 * Both methods use the three services fetched in the constructor, return null and report failures
 * only as exceptions.
 */
package com.jalrinix.module.webservice.synbasedata.server;

import com.jalrinix.module.basedata.domain.BaseData;
import com.jalrinix.module.basedata.domain.BaseDataCondition;
import com.jalrinix.module.basedata.domain.BaseDataType;
import com.jalrinix.module.basedata.domain.BaseDataTypeCondition;
import com.jalrinix.module.basedata.service.IBaseDataService;
import com.jalrinix.module.basedata.service.IBaseDataTypeService;
import com.jalrinix.module.basedata.service.cache.BaseDataCacheUtil;
import com.jalrinix.module.webservice.synbasedata.server.domain.BaseDateInfoWrap;
import com.jalrinix.utils.utils.PropertyUtil;
import com.jalrinix.utils.utils.SpringBeanUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.jws.WebMethod;
import javax.jws.WebService;

import org.springframework.beans.BeanUtils;

@WebService
public class SynBaseDataWebService {

	private IBaseDataTypeService baseDataTypeService;
	
	private IBaseDataService baseDataService;
	
	private BaseDataCacheUtil baseDataCacheUtil;
	
	/**
	 * The services are fetched by name string at construction, so those beans must be available
	 * when the endpoint instance is created.
	 */
	public SynBaseDataWebService(){
		this.baseDataTypeService = (IBaseDataTypeService)SpringBeanUtil.getBean("com.jalrinix.module.basedata.service.impl.BaseDataTypeServiceImpl");
		this.baseDataService = (IBaseDataService)SpringBeanUtil.getBean("com.jalrinix.module.basedata.service.impl.BaseDataServiceImpl");
		this.baseDataCacheUtil=(BaseDataCacheUtil)SpringBeanUtil.getBean("com.jalrinix.module.basedata.service.cache.BaseDataCacheUtil");
	}
	
	/**
	 * 同步数据服务接口
	 * @param addType 增加字典类型
	 * @param updateType 修改字典类型
	 * @param addData 增加基础数据
	 * @param updateData 修改基础数据
	 * @param discardData 废弃基础数据
	 * @return
	 */
	@WebMethod
	public String addOrUpdateBaseDataInfo(BaseDateInfoWrap addType, BaseDateInfoWrap updateType,
			BaseDateInfoWrap addData, BaseDateInfoWrap updateData, BaseDateInfoWrap discardData) throws Exception {
		// A null wrap, or a list that PropertyUtil.objectNotEmpty rejects, skips only its own
		// batch; the other batches still run.
		if(addType !=null) {
			List<BaseDataType> typeList = addType.getBaseDataTypeList();
			// 增加字典类型
			if(PropertyUtil.objectNotEmpty(typeList)) {
				// Each type is added without checking for a stored type with the same ID.
				for(BaseDataType baseDataType : typeList)
					baseDataTypeService.addBaseType(baseDataType);
			}
		}
		if(updateType !=null) {
			List<BaseDataType> typeList = updateType.getBaseDataTypeList();
			// 更新字典类型
			if(PropertyUtil.objectNotEmpty(typeList)) {
				for(BaseDataType baseDataType : typeList){
				BaseDataTypeCondition condition = new BaseDataTypeCondition();
				condition.setSearchTypeID(baseDataType.getTypeID());
				// This is an upsert: a stored type with a non-empty ID is overwritten, and
				// otherwise the incoming type is inserted as given.
				BaseDataType localDataType = baseDataTypeService.getBaseDataType(condition);
				if(localDataType!=null&&PropertyUtil.objectNotEmpty(localDataType.getTypeID())){
					// copyProperties copies every matching property from the incoming type onto
					// the stored one, including the ID, and the stored object is then updated.
					BeanUtils.copyProperties(baseDataType, localDataType);
					baseDataTypeService.updateBaseDataType(localDataType);
				}
				else//如果没有就新增一个
					baseDataTypeService.addBaseType(baseDataType);
				}
			}
		}
		if(addData !=null) {
			List<BaseData> dataList = addData.getBaseDataList();
			// 增加基础数据
			if(PropertyUtil.objectNotEmpty(dataList)) {
				for(BaseData baseData : dataList){
				BaseDataTypeCondition condition = new BaseDataTypeCondition();
				// Each data row must carry a type, because a null type throws here before anything
				// for that row is saved.
				condition.setSearchTypeID(baseData.getBaseDataType().getTypeID());
				BaseDataType localDataType = baseDataTypeService.getBaseDataType(condition);
				// The type is created on demand, and then the row is added whether or not a row
				// with that data ID is already stored.
				if(localDataType==null||!PropertyUtil.objectNotEmpty(localDataType.getTypeID())){
					baseDataTypeService.addBaseType(baseData.getBaseDataType());
				}
				baseDataService.addBaseData(baseData);
				}
			}
		}
		if(updateData !=null) {
			List<BaseData> dataList = updateData.getBaseDataList();
			// 更新基础数据
			if(PropertyUtil.objectNotEmpty(dataList)) {
				for(BaseData baseData : dataList){
					BaseDataTypeCondition condition = new BaseDataTypeCondition();
					condition.setSearchTypeID(baseData.getBaseDataType().getTypeID());
					BaseDataType localDataType = baseDataTypeService.getBaseDataType(condition);
					// Only a null lookup adds the type here; a stored type with an empty ID is
					// kept, which differs from the add-data batch.
					if(localDataType==null)
						baseDataTypeService.addBaseType(baseData.getBaseDataType());
					// Rows are matched by data ID: a stored row with a non-empty ID is
					// overwritten, and otherwise the incoming row is inserted.
					BaseData localBaseData = baseDataService.getBaseDataByID(baseData.getDataID());
					if(localBaseData!=null&&PropertyUtil.objectNotEmpty(localBaseData.getDataID())){
						BeanUtils.copyProperties(baseData, localBaseData);
						baseDataService.updateBaseData(localBaseData);
					}
					else//如果没有就新增一个
						baseDataService.addBaseData(baseData);
				 
				}
			}
		}
		if(discardData !=null) {
			List<BaseData> dataList = discardData.getBaseDataList();
			// 废弃或启用基础数据
			if(PropertyUtil.objectNotEmpty(dataList)) {
				for(BaseData baseData : dataList){
					BaseDataTypeCondition condition = new BaseDataTypeCondition();
					condition.setSearchTypeID(baseData.getBaseDataType().getTypeID());
					BaseDataType localDataType = baseDataTypeService.getBaseDataType(condition);
					if(localDataType==null)
						baseDataTypeService.addBaseType(baseData.getBaseDataType());
					BaseData localBaseData = baseDataService.getBaseDataByID(baseData.getDataID());
					if(localBaseData!=null&&PropertyUtil.objectNotEmpty(localBaseData.getDataID())){
						// After this copy the stored row holds the incoming active state, which is
						// passed as text to discardOrReuseBaseData for this one ID only.
						BeanUtils.copyProperties(baseData, localBaseData);
						BaseDataCondition baseDataCondition = new BaseDataCondition();
						String dataarr[] = {localBaseData.getDataID()};
						baseDataCondition.setBaseDataIds(dataarr);
						baseDataCondition.setSearchActive(localBaseData.getActiveState()+"");
						baseDataService.discardOrReuseBaseData(baseDataCondition);
					}
					else{
						// A missing row is inserted first, so the activation change has a stored
						// row to act on.
						baseDataService.addBaseData(baseData);
						BaseDataCondition baseDataCondition = new BaseDataCondition();
						String dataarr[] = {baseData.getDataID()};
						baseDataCondition.setBaseDataIds(dataarr);
						baseDataCondition.setSearchActive(baseData.getActiveState()+"");
						baseDataService.discardOrReuseBaseData(baseDataCondition);
					}
				}
			}
		}
		
		// The result carries no status, so callers learn of failures only from a thrown exception.
		return null;
	}
	

	
	@WebMethod
	public String synAllBaseDataInfo(BaseDateInfoWrap dataInfoWrap) throws Exception {
		// The wrap and both of its lists must be non-null, because the loops below iterate them
		// directly.
		List<BaseDataType> typeList = dataInfoWrap.getBaseDataTypeList();
		List<BaseData> dataList = dataInfoWrap.getBaseDataList();
		
		// Stored types and data are indexed by ID once, so each incoming record is matched in
		// memory instead of by one query per row; if two stored records share an ID, the later one
		// in the list wins.
		List<BaseDataType> bdts = baseDataTypeService.getBaseDataTypeByTypeCode(new BaseDataTypeCondition());
		Map<String,BaseDataType> typeMap = new HashMap<String,BaseDataType>();
		for(BaseDataType type : bdts)
			typeMap.put(type.getTypeID(), type);
		List<BaseData> baseDataLists = baseDataService.getBaseDataList(new BaseDataCondition());
		Map<String,BaseData> dataMap = new HashMap<String,BaseData>();
		for(BaseData data : baseDataLists)
			dataMap.put(data.getDataID(), data);
		// 增加或更新字典类型
		for(BaseDataType dataType:typeList){
			BaseDataType baseDataType = typeMap.get(dataType.getTypeID());
			if(baseDataType!=null&&PropertyUtil.objectNotEmpty(baseDataType.getTypeID())){
				// treepath is excluded from the copy, so the stored value survives the update;
				// addOrUpdateBaseDataInfo, by contrast, copies every property.
				BeanUtils.copyProperties(dataType, baseDataType,new String[]{"treepath"});
				baseDataTypeService.updateBaseDataType(baseDataType);
			}
			else//如果没有就新增一个
				baseDataTypeService.addBaseType(dataType);
		}
		// 增加或更新数据字典
		for(BaseData data:dataList){
			// Data rows get the same upsert by data ID, and they also keep their stored treepath.
			BaseData baseData = dataMap.get(data.getDataID());
			if(baseData!=null&&PropertyUtil.objectNotEmpty(baseData.getDataID())){
				BeanUtils.copyProperties(data, baseData,new String[]{"treepath"});
				baseDataService.updateBaseData(baseData);
			}
			else//如果没有就新增一个
				baseDataService.addBaseData(data);
		}
		// The three caches are cleared before the rebuild, so entries built from the old records
		// do not linger.
		baseDataCacheUtil.delBaseData();
		baseDataCacheUtil.delBaseDataList();
		baseDataCacheUtil.delBaseDataTypeIdToTypeCodes();
		SpringBeanUtil.getApplicationContext();
		
		// 重新加载缓存
		Map baseDataListMap = new HashMap();
		Map baseDataTypeIdToCodes=new HashMap();
		List<BaseDataType> bdlist = baseDataTypeService.findBaseDataList(new BaseDataTypeCondition());
		Map dbsMap = new HashMap();
		if(bdlist!=null&&bdlist.size()>0){
			// One condition object is reused across types, and both search fields are reset on
			// each pass, so no filter carries over from the previous type.
			BaseDataCondition baseDataCondition = new BaseDataCondition();
			for(BaseDataType bdt:bdlist){
				baseDataCondition.setSearchActiveState(BaseData.IS_ACTIVE_Y + "");
				baseDataCondition.setSearchDataTypeID(bdt.getTypeID());
				// Only rows in the active state are loaded into the cache.
				List<BaseData> basedataLists = baseDataService.getBaseDataList(baseDataCondition);
				if(basedataLists!=null&&!"".equals(basedataLists)){
					for(BaseData baseData:basedataLists){
						baseData.setBaseDataType(bdt);
						// dbsMap is keyed by data code alone, so rows with the same code under
						// different types overwrite each other, and the later type wins.
						dbsMap.put(baseData.getDataCode(), baseData);
					}
				}
				else{
					// A null result is replaced by an empty list, so every type code still gets an
					// entry.
					basedataLists=new ArrayList<BaseData>();
				}
				// baseDataListMap groups the rows by type code, and baseDataTypeIdToCodes maps
				// each type ID to its code.
				baseDataListMap.put(bdt.getTypeCode(), basedataLists);
				baseDataTypeIdToCodes.put(bdt.getTypeID(), bdt.getTypeCode());
			}
		}
		// The maps are written only after the loop completes, so until this point readers find the
		// caches cleared above.
		baseDataCacheUtil.putBaseDataList(baseDataListMap);
		baseDataCacheUtil.putBaseDataTypeIdToTypeCodes(baseDataTypeIdToCodes);
		baseDataCacheUtil.putBaseData(dbsMap);
		baseDataCacheUtil.getBaseDataList();
		return null;
	}
}
