/*
 * Calls the remote user-sync SOAP service: it builds a port from a WSDL address read from a system
 * parameter, then packs query commands or user lists into SynUserConditionWrap requests. Each
 * public call fetches a new port through getService.
 */
package com.jalrinix.webservice.wssynuser.client;

import com.jalrinix.module.systemparameter.service.ISystemParameterService;
import com.jalrinix.ol.module.synuser.condition.SynUserCondition;
import com.jalrinix.ol.module.synuser.ui.commond.SynUserQueryCommond;
import com.jalrinix.webservice.wssynuser.server.impl.SynUserConditionWrap;
import com.jalrinix.webservice.wssynuser.server.impl.SynUserWebServiceImpl;
import com.jalrinix.webservice.wssynuser.server.impl.SynUserWebServiceImplService;
import com.jalrinix.webservice.wssynuser.server.impl.WebServiceSynUser;

import java.net.URL;
import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Component;

@Component("com.jalrinix.webservice.wssynuser.client.SynUserWebService")
public class SynUserWebService {

	@Resource(name="com.jalrinix.module.systemparameter.service.impl.SystemParameterServiceImpl")
	private ISystemParameterService systemParameterService;

	// 根据系统参数中的UUM地址获取同步用户服务端口
	public SynUserWebServiceImpl getService() throws Exception {
		// The WSDL address is the SysPara_UumApplicationUrl parameter with the endpoint path
		// appended, so a malformed parameter makes the URL constructor throw.
		URL wsdlURL = new URL(systemParameterService
				.getSystemParameter("SysPara_UumApplicationUrl")
				+ "/webservice/SynUserWebServiceImpl?wsdl");
		SynUserWebServiceImplService ss = new SynUserWebServiceImplService(
				wsdlURL);
		SynUserWebServiceImpl synUserWebServiceImpl = ss
				.getSynUserWebServiceImplPort();
		return synUserWebServiceImpl;
	}

	public SynUserConditionWrap getSynUserFromUUM(
			SynUserQueryCommond commond) throws Exception {
		SynUserConditionWrap wrap = new SynUserConditionWrap();
		wrap.setSystemName(commond.getQuerySystemName());
		// Only the system name is sent, and the server's wrap is returned unchanged.
		SynUserConditionWrap returnWrap = this.getService().getSynUserInfo(wrap);
		return returnWrap;
	}

	public void addSynUserSystemForUUM(SynUserCondition deptCondition)
			throws Exception {
		// A null or empty user list skips the remote call, so no port is built.
		if (deptCondition.getWsSynUser() != null
				&& deptCondition.getWsSynUser().size() > 0) {
			SynUserConditionWrap  wrap = new SynUserConditionWrap();
			// getSynUserList creates the list when it is absent and returns the live list, so
			// addAll fills the wrap directly.
			List<WebServiceSynUser> list = wrap.getSynUserList();
			list.addAll(deptCondition.getWsSynUser());
			wrap.setSystemName(deptCondition.getSystemName());
			this.getService().addSynUserSystem(wrap);
		}
	}

}
