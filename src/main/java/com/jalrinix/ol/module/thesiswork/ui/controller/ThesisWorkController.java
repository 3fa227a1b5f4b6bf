/*
 * Spring MVC controller for thesis works, mapped under /module/thesiswork. The request handling is
 * generic and comes from AbstractBaseController, typed with the thesis-work valid and query
 * commands. This class only supplies the service those handlers call, the module path and the base
 * path of the view pages.
 */
package com.jalrinix.ol.module.thesiswork.ui.controller;

import com.jalrinix.core.service.IBaseService;
import com.jalrinix.core.ui.controller.AbstractBaseController;
import com.jalrinix.ol.module.thesiswork.service.IThesisWorkService;
import com.jalrinix.ol.module.thesiswork.ui.commond.ThesisWorkQueryCommond;
import com.jalrinix.ol.module.thesiswork.ui.commond.ThesisWorkValidCommond;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 论文作业管理controller
 * @see com.jalrinix.ol.module.thesiswork.ui.controller
 *
 */
@Controller("thesisWorkController")
@RequestMapping(value="/module/thesiswork")
public class ThesisWorkController extends AbstractBaseController<ThesisWorkValidCommond, ThesisWorkQueryCommond> {
	
	/** 定义访问路径 */
	 public static final String MODULE_PATH = "/module"+"/thesiswork";
	 
	 @Autowired
	 @Qualifier("com.jalrinix.ol.module.thesiswork.service.impl.ThesisWorkServiceImpl") 
	 private IThesisWorkService thesisWorkService;
	 
	/**
	 * The base controller routes its generic CRUD calls through this service.
	 */
	@Override
	public IBaseService getService() {
		return thesisWorkService;
	}

	@Override
	public String getModulePath() {
		return MODULE_PATH;
	}
	
	/**
	 * Views resolve under /portal/project/module/thesiswork.
	 */
	@Override
	public String getPageBasePath() {
		return "/portal/project"
				+ MODULE_PATH;
	}

}
