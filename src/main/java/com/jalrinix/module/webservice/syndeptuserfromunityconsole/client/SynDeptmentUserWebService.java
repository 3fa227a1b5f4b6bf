/*
 * Calls the remote department and user synchronisation service through a JAX-WS proxy whose WSDL
 * address comes from a system parameter. Every public call builds a fresh proxy with getService,
 * sends the condition wrapper and returns the wrapper the remote side sends back. Because the
 * address is read on each call, a change to the parameter applies to the next call.
 */
package com.jalrinix.module.webservice.syndeptuserfromunityconsole.client;

import com.jalrinix.module.systemparameter.service.ISystemParameterService;
import com.jalrinix.module.webservice.syndeptuserfromunityconsole.service.impl.SynDeptUserConditionWrap;
import com.jalrinix.module.webservice.syndeptuserfromunityconsole.service.impl.SynDeptUserServiceImpl;
import com.jalrinix.module.webservice.syndeptuserfromunityconsole.service.impl.SynDeptUserWebService;

import java.net.URL;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component("com.jalrinix.module.webservice.syndeptuserfromunityconsole.client.SynDeptmentUserWebService")
public class SynDeptmentUserWebService {
	@Autowired
	@Qualifier("com.jalrinix.module.systemparameter.service.impl.SystemParameterServiceImpl")
	private ISystemParameterService systemParameterService;
	
	/**
	 * 获取Webservice 的本地代理对象
	 */
	public SynDeptUserServiceImpl getService() throws Exception{
		// Reads the base address from the system parameter and appends the fixed WSDL path. If the
		// parameter is null, the text begins with null and has no protocol, so the URL constructor
		// throws MalformedURLException.
		URL url = new URL(systemParameterService.getSystemParameter("SysPara_Unityconsole_Webservice_URL")+"/webservice/synDeptUserWebService?wsdl");
		return new SynDeptUserWebService(url).getSynDeptUserServiceImplPort();
	}
	
	/**
	 * 同步部门和用户信息数据
	 * @param synUserConditionWrap
	 * @return SynDeptUserConditionWrap
	 */
	public SynDeptUserConditionWrap getSynDeptAndUserInfo(SynDeptUserConditionWrap synUserConditionWrap) throws Exception{
		// The returned wrapper replaces the argument, so callers must use the return value, not
		// the object they passed in.
		synUserConditionWrap=getService().getSynDeptAndUserInfo(synUserConditionWrap);
		return synUserConditionWrap;
	}

	/**
	 * 同步部门数据
	 * @param synUserConditionWrap
	 * @return SynDeptUserConditionWrap
	 */
	public SynDeptUserConditionWrap getSynDeptInfo(SynDeptUserConditionWrap synUserConditionWrap) throws Exception{
		synUserConditionWrap=getService().getSynDeptInfo(synUserConditionWrap);
		return synUserConditionWrap;
	}
	/**
	 * 同步用户数据
	 * @param synUserConditionWrap
	 * @return SynDeptUserConditionWrap
	 */
	public SynDeptUserConditionWrap getSynUsernfo(SynDeptUserConditionWrap synUserConditionWrap) throws Exception{
		synUserConditionWrap=getService().getSynUsernfo(synUserConditionWrap);
		return synUserConditionWrap;
	}
	/**
	 * 同步用户部门参照数据
	 * @param synUserConditionWrap
	 * @return SynDeptUserConditionWrap
	 */
	public SynDeptUserConditionWrap getSynDeptUserReferenceInfo(SynDeptUserConditionWrap synUserConditionWrap) throws Exception{
		synUserConditionWrap=getService().getSynDeptUserReferenceInfo(synUserConditionWrap);
		return synUserConditionWrap;
	}
}
