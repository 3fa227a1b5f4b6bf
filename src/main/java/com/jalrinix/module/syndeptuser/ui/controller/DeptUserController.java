/*
 * Exposes an HTTP endpoint that runs the full department and user synchronization on demand and
 * records each run in the transfer log. The outcome of the injected sync service is written into
 * the ResultState argument and into a BaseDataTransferLogValidCommond. That record is saved
 * through a log service looked up by bean name on every call. The bound query command parameter is
 * never read.
 */
package com.jalrinix.module.syndeptuser.ui.controller;

import com.jalrinix.core.ui.commond.ResultState;
import com.jalrinix.module.basedatatransferlog.domain.BaseDataTransferLog;
import com.jalrinix.module.basedatatransferlog.service.IBaseDataTransferLogService;
import com.jalrinix.module.basedatatransferlog.ui.commond.BaseDataTransferLogValidCommond;
import com.jalrinix.module.syndeptuser.service.IDeptUserService;
import com.jalrinix.module.syndeptuser.ui.commond.DeptUserQueryCommond;
import com.jalrinix.utils.utils.SpringBeanUtil;

import java.util.Date;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.log4j.Logger;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.ModelAttribute;
import org.springframework.web.bind.annotation.RequestMapping;

/** 
 * 类名称：DeptUserController
 * 类描述：同步部门信息和用户信息与统一控制台 
 */
@Controller("DeptUserController")
@RequestMapping(DeptUserController.MODULE_PATH)
public class DeptUserController {
	/**
	 * Shared by all requests and used only to record the exception of a failed run.
	 */
	Logger logger=Logger.getLogger(DeptUserController.class);
	/**
	 * Joined with the method mapping below, so the endpoint path is this prefix followed by
	 * /getSynDeptAndUserInfo.
	 */
	public static final String MODULE_PATH = "/module/syndeptuserfromunityconsole";
	@Resource(name="com.jalrinix.module.syndeptuser.service.impl.DeptUserServiceImpl")
	private IDeptUserService deptUserServiceImpl;
	
	@RequestMapping(value="/getSynDeptAndUserInfo")
	public String getSynDeptAndUserInfo(@ModelAttribute ("resultList") DeptUserQueryCommond queryCommond,HttpServletRequest request,
			HttpServletResponse response,ResultState resultState)  throws Exception{
		// Looked up on each request rather than injected; this lookup sits outside the try, so if
		// it fails the exception leaves the method and no log record is written.
		IBaseDataTransferLogService logService =(IBaseDataTransferLogService)SpringBeanUtil.getBean("com.jalrinix.module.basedatatransferlog.service.impl.BaseDataTransferLogServiceImpl");
				
			try {
				// A null return would throw on unboxing at the if below and be handled by the
				// catch as a failed run.
				Boolean result=deptUserServiceImpl.synDeptAndUserInfo();
			    // State 100 and message success are set first; the false branch changes the
			    // state to 200 and the message to failure.
			    resultState.setState(100);
				resultState.setMessage("success");
				BaseDataTransferLogValidCommond validCommond=new BaseDataTransferLogValidCommond();
				if(result){
					validCommond.setRemarkContent("success");
					validCommond.setResult(BaseDataTransferLog.SYN_RESULT_Y);
				}else{
					resultState.setState(200);
					resultState.setMessage("failure");
					validCommond.setRemarkContent("failure");
					validCommond.setResult(BaseDataTransferLog.SYN_RESULT_N);
				}
				// Both outcomes tag the record with the combined department-and-user type and the
				// current time.
				validCommond.setStorageName(DeptUserQueryCommond.SYN_DEPTANDUSERINFO);
				validCommond.setTransactDate(new Date());
				// If this save throws, the catch below writes a second, failure record for the
				// same run.
				logService.save(validCommond);

			} catch (Exception e) {
				logger.error("schedule for SynDeptAndUserInfo is error !",e);
				// The catch sets state 200 but leaves the message untouched; its own save is
				// unguarded, so an error there propagates out of the method.
				resultState.setState(200);
				BaseDataTransferLogValidCommond validCommond=new BaseDataTransferLogValidCommond();
				validCommond.setRemarkContent("failure");
				validCommond.setResult(BaseDataTransferLog.SYN_RESULT_N);
				validCommond.setStorageName(DeptUserQueryCommond.SYN_DEPTANDUSERINFO);
				validCommond.setTransactDate(new Date());
				logService.save(validCommond);
			} 
		// The same view name is returned whatever happens, so the outcome is carried only in
		// resultState and the saved log record.
		return "/getSynDeptAndUserInfo";
	}
}
