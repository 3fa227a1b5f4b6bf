/*
 * Exposes the AICC descriptor-structure module under the /module/aiccdesstructure URL prefix,
 * inheriting its request handling from AbstractBaseController. It declares no handlers of its own;
 * it only supplies the base class with the service, the module path and the page base path through
 * its overridden getters.
 */
package com.jalrinix.ol.module.courseware.ui.controller;

import com.jalrinix.core.service.IBaseService;
import com.jalrinix.core.ui.controller.AbstractBaseController;
import com.jalrinix.ol.module.courseware.service.IAiccDesStructureService;
import com.jalrinix.ol.module.courseware.ui.commond.AiccDesStructureQueryCommond;
import com.jalrinix.ol.module.courseware.ui.commond.AiccDesStructureValidCommond;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;

@Controller("aiccDesStructureController")
@RequestMapping(value = "/module/aiccdesstructure")
public class AiccDesStructureController extends
		AbstractBaseController<AiccDesStructureValidCommond,AiccDesStructureQueryCommond> {
	public static final String MODULE_PATH = "/module/aiccdesstructure";
	
	public String getModulePath() {
		return MODULE_PATH;
	}

	/**
	 * Injected by qualifier name, so the name must match the bean name of the service
	 * implementation exactly or the controller will not be wired.
	 */
	@Autowired
	@Qualifier("com.jalrinix.ol.module.courseware.service.impl.AiccDesStructureServiceImpl")
	private IAiccDesStructureService aiccDesStructureService;
	public IBaseService getService() {
		return this.aiccDesStructureService;
	}
	/**
	 * Prefixes the module path, giving /portal/project/module/aiccdesstructure.
	 */
	public String getPageBasePath() {
		return "/portal/project" + getModulePath();
	}

}
