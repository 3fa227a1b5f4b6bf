/*
 * Spring MVC controller at /module/resaudio for audio resources. It adds no handlers and only
 * gives AbstractBaseController the audio service, the module path and a page base path under
 * /portal/project.
 */
package com.jalrinix.ol.module.courseware.ui.controller;

import com.jalrinix.core.service.IBaseService;
import com.jalrinix.core.ui.controller.AbstractBaseController;
import com.jalrinix.ol.module.courseware.service.IResAudioService;
import com.jalrinix.ol.module.courseware.ui.commond.ResAudioQueryCommond;
import com.jalrinix.ol.module.courseware.ui.commond.ResAudioValidCommond;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;

@Controller("resAudioController")
@RequestMapping("/module/resaudio")
public class ResAudioController extends AbstractBaseController<ResAudioValidCommond,ResAudioQueryCommond> {

	/**
	 * Returned by getModulePath as this module's URL prefix.
	 */
	public static final String MODULE_PATH = "/module/resaudio";
	
	/**
	 * The qualifier selects the audio service bean by name; that bean must exist.
	 */
	@Autowired 
	@Qualifier("com.jalrinix.ol.module.courseware.service.impl.ResAudioServiceImpl")
	private IResAudioService resAudioService;
	
	@Override
	public IBaseService getService() {
		return resAudioService;
	}

	@Override
	public String getModulePath() {
		return MODULE_PATH;
	}
	
	/**
	 * 覆盖方法获取页面的基本路径
	 */
	@Override
    public String getPageBasePath(){
	    // Views resolve under the portal project tree instead of the default base path.
	    return "/portal/project/module/resaudio";
	}
	
}
