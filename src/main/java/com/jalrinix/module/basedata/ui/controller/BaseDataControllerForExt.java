/*
 * Spring MVC controller that looks up all base data entries with one type code. It hands them to
 * the view named getBaseDataInfoByTypeCode under the model attribute "data".
 */
package com.jalrinix.module.basedata.ui.controller;

import com.jalrinix.module.basedata.domain.BaseData;
import com.jalrinix.module.basedata.domain.BaseDataCondition;
import com.jalrinix.module.basedata.manager.IBaseDataManager;
import com.jalrinix.utils.utils.PropertyUtil;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Controller;
import org.springframework.ui.Model;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;

@Controller("BaseDataControllerForExt")
@RequestMapping("/module/baseDataControllerForExt")
public class BaseDataControllerForExt {
	/**
	 * Holds the same path as the class-level request mapping.
	 */
	public static final String MODULE_PATH = "/module/baseDataControllerForExt";
	
	@Autowired
	@Qualifier("com.jalrinix.module.basedata.manager.impl.BaseDataManagerImpl")
	private IBaseDataManager baseDataManager;
	
	/**
	 * The parameter is required by default, so a request without it is rejected before this method
	 * runs.
	 */
	@RequestMapping(value="getBaseDataInfoByTypeCode")
	public String getBaseDataInfoByTypeCode(Model model, 
			@RequestParam(value="searchBaseTypeCode")String searchBaseTypeCode) throws Exception{
		// When the code is empty, no "data" attribute is added, yet the same view is still
		// returned, so it renders without the list.
		if(PropertyUtil.objectNotEmpty(searchBaseTypeCode)){
			BaseDataCondition condition = new BaseDataCondition();
			condition.setSearchBaseTypeCode(searchBaseTypeCode);
			List<BaseData> list = baseDataManager.getBaseDataList(condition);//获取所有basetypecode=searchcode的所有basedata
			model.addAttribute("data",list);
		}
		
		return "getBaseDataInfoByTypeCode";
	}
}
