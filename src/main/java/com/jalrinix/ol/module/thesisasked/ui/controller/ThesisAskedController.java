/*
 * Maps requests under the thesis requirement path onto the generic base controller. The base
 * controller gets the service, the module path and the page base path it needs from the overrides
 * here, and the generic parameters fix which command types it uses.
 */
package com.jalrinix.ol.module.thesisasked.ui.controller;

import com.jalrinix.core.service.IBaseService;
import com.jalrinix.core.ui.controller.AbstractBaseController;
import com.jalrinix.ol.module.thesisasked.service.IThesisAskedService;
import com.jalrinix.ol.module.thesisasked.ui.commond.ThesisAskedQueryCommond;
import com.jalrinix.ol.module.thesisasked.ui.commond.ThesisAskedValidCommond;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;

@Controller("thesisAskedController")
@RequestMapping("/module/thesisasked")
public class ThesisAskedController extends AbstractBaseController<ThesisAskedValidCommond,ThesisAskedQueryCommond>{

	/**
	 * 当前模块的相对路径
	 */ 
	public static final String MODULE_PATH = "/module/thesisasked";
	
	@Autowired
	@Qualifier("com.jalrinix.ol.module.thesisasked.service.impl.ThesisAskedServiceImpl")
	private IThesisAskedService thesisAskedService;
	
	@Override
	public IBaseService getService() {
		return thesisAskedService;
	}

	@Override
	public String getModulePath() {
		return MODULE_PATH;
	}
	
	@Override
	public String getPageBasePath() {
		// Prefixes the module path, giving /portal/project/module/thesisasked as the page base.
		return "/portal/project" + MODULE_PATH;
	}

}
