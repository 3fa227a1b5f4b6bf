/*
 * Spring MVC controller mounted at /module/shellinfo. It plugs the shell-info service into the
 * generic AbstractBaseController, which gets its service, module path and page base path from the
 * three overrides. Two extra endpoints read the logged-in User from the HTTP session and build a
 * QueryBean keyed on that user's ID. They pass the bean to the service and copy the returned files
 * list into the query command, which Spring exposes in the model as resultList.
 */
package com.jalrinix.ol.module.shellinfo.ui.controller;

import com.jalrinix.core.service.IBaseService;
import com.jalrinix.core.springext.mvc.SessionConstant;
import com.jalrinix.core.ui.commond.ResultState;
import com.jalrinix.core.ui.controller.AbstractBaseController;
import com.jalrinix.module.user.domain.User;
import com.jalrinix.ol.module.shellinfo.service.IShellInfoService;
import com.jalrinix.ol.module.shellinfo.ui.commond.ShellInfoQueryCommond;
import com.jalrinix.ol.module.shellinfo.ui.commond.ShellInfoValidCommond;
import com.jalrinix.webservice.learningfiles.bean.QueryBean;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Controller;
import org.springframework.ui.Model;
import org.springframework.web.bind.annotation.ModelAttribute;
import org.springframework.web.bind.annotation.RequestMapping;

@Controller("shellInfoController")
@RequestMapping(value = "/module/shellinfo")
public class ShellInfoController extends AbstractBaseController<ShellInfoValidCommond,ShellInfoQueryCommond>{
	public static final String MODULE_PATH = "/module/shellinfo";
	
	/**
	 * Picks the bean registered under the implementation's full class name rather than resolving
	 * by type alone.
	 */
	@Autowired
	@Qualifier("com.jalrinix.ol.module.shellinfo.service.impl.ShellInfoServiceImpl")
	private IShellInfoService shellInfoService;
	
	@Override
	public IBaseService getService() {
		return this.shellInfoService;
	}

	@Override
	public String getModulePath() {
		return MODULE_PATH;
	}
	
	@Override
	public String getPageBasePath() {
		return "/portal/project/module/shellinfo";
	}
	
	
	/**
	 * Sends the service only the user ID, with no year, page or limit set on the bean.
	 */
	@RequestMapping(value = "/findTest")
	public String findTest(@ModelAttribute("resultList") ShellInfoQueryCommond queryCommond,
		       Model model,HttpServletRequest request,HttpServletResponse response,
		       @ModelAttribute("resultState") ResultState resultState)
		  throws Exception {
		User user = (User)request.getSession().getAttribute(SessionConstant.USER_INFO);		
		QueryBean bean = new QueryBean();
		bean.setUserId(user.getUserId());
		// The bean the service returns replaces the local one, so the files list is read from the
		// returned bean.
		bean = this.shellInfoService.findLearningFiles(bean);
		// The command is bound as model attribute resultList, so the list reaches the model
		// through it.
		queryCommond.setResultList(bean.getFilesList());
         return "";
    }
	
	/**
	 * Follows the same flow as findTest. It also fixes the target year to "2013", the limit to 100
	 * and the page to 1, then calls the detail lookup.
	 */
	@RequestMapping(value = "/findTest2")
	public String findTest2(@ModelAttribute("resultList") ShellInfoQueryCommond queryCommond,
		       Model model,HttpServletRequest request,HttpServletResponse response,
		       @ModelAttribute("resultState") ResultState resultState)
		  throws Exception {
		QueryBean bean = new QueryBean();
		User user = (User)request.getSession().getAttribute(SessionConstant.USER_INFO);
		bean.setUserId(user.getUserId());
		bean.setTargetYear("2013");
		bean.setLimit(100);
		bean.setPage(1);
		bean = this.shellInfoService.findLearningilesDetail(bean);
		queryCommond.setResultList(bean.getFilesList());
        return "";
    }
	
}
