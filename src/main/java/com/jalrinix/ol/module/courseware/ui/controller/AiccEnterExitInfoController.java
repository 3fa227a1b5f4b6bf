/*
 * Records when a user enters and leaves the AICC player shell, on top of the generic handling
 * inherited from AbstractBaseController. Each of the two handlers receives the bound command,
 * reads the current user from the HTTP session, stamps that user's id onto the command, and passes
 * it to the enter-exit service. Both run the service call only when a courseware id is present,
 * and both return an empty string.
 */
package com.jalrinix.ol.module.courseware.ui.controller;

import com.jalrinix.core.service.IBaseService;
import com.jalrinix.core.springext.mvc.SessionConstant;
import com.jalrinix.core.ui.commond.ResultState;
import com.jalrinix.core.ui.controller.AbstractBaseController;
import com.jalrinix.module.user.domain.User;
import com.jalrinix.ol.module.courseware.service.IAiccEnterExitInfoService;
import com.jalrinix.ol.module.courseware.ui.commond.AiccEnterExitInfoQueryCommond;
import com.jalrinix.ol.module.courseware.ui.commond.AiccEnterExitInfoValidCommond;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.ModelAttribute;
import org.springframework.web.bind.annotation.RequestMapping;

@Controller("aiccEnterExitInfoController")
@RequestMapping(value = "/module/aiccenterexitinfo")
public class AiccEnterExitInfoController extends
		AbstractBaseController<AiccEnterExitInfoValidCommond, AiccEnterExitInfoQueryCommond> {
	
	public static final String MODULE_PATH = "/module/aiccenterexitinfo";
	
	public String getModulePath() {
		return MODULE_PATH;
	}
	
	/**
	 * Injected by qualifier name; the name must match the bean name of the service implementation
	 * or wiring fails.
	 */
	@Autowired
	@Qualifier("com.jalrinix.module.aicc.enterexitinfo.service.impl.AiccEnterExitInfoServiceImpl")
	private IAiccEnterExitInfoService aiccEnterExitInfoService;
	public IBaseService getService() {
		return this.aiccEnterExitInfoService;
	}
	
	/**
	 * Gives /portal/project/module/aiccenterexitinfo.
	 */
	public String getPageBasePath() {
		return "/portal/project" + getModulePath();
	}
	
	/**
	 * 进入AICC播放器
	 */
	@RequestMapping("/enterPlayerShell")
	public String enterPlayerShell(@ModelAttribute("result") AiccEnterExitInfoValidCommond validCommond,
			HttpServletRequest request,HttpServletResponse response,@ModelAttribute("resultState") ResultState resultState) throws Exception {
		// A null or empty courseware id skips the session lookup and the service call altogether,
		// so nothing is recorded.
		if(null != validCommond.getCourseWareId() && !"".equals(validCommond.getCourseWareId())){
			// 获取用户Id
			User user = (User)request.getSession().getAttribute(SessionConstant.USER_INFO);
			// The user comes from the session under SessionConstant.USER_INFO; if none is stored
			// there, user is null and getUserId throws NullPointerException. The id must be set
			// before the service call so the service gets both ids together.
			validCommond.setUserId(user.getUserId());
			aiccEnterExitInfoService.enterPlayerShell(validCommond);
		}
		// The same empty string is returned whether or not the service was called.
		return "";
	}
	
	/**
	 * 退出AICC播放器
	 */
	@RequestMapping("/exitPlayerShell")
	public String exitPlayerShell(@ModelAttribute("result") AiccEnterExitInfoValidCommond validCommond,
			HttpServletRequest request,HttpServletResponse response,@ModelAttribute("resultState") ResultState resultState) throws Exception {
		// Same guard and session-user lookup as enterPlayerShell; only the service method called
		// differs.
		if(null != validCommond.getCourseWareId() && !"".equals(validCommond.getCourseWareId())){
			// 获取用户Id
			User user = (User)request.getSession().getAttribute(SessionConstant.USER_INFO);
			validCommond.setUserId(user.getUserId());
			aiccEnterExitInfoService.exitPlayerShell(validCommond);
		}
		return "";
	}

}
