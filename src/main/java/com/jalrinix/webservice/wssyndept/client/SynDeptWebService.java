/*
 * Client-side access to the UUM organisation service. getService builds a new SOAP proxy on every
 * call from the base address in the system parameter SysPara_UumApplicationUrl, so no proxy is
 * cached. Each operation packs its input into a SynDeptConditionWrap before calling that proxy.
 */
package com.jalrinix.webservice.wssyndept.client;

import com.jalrinix.module.systemparameter.service.ISystemParameterService;
import com.jalrinix.ol.module.syndept.condition.SynDeptCondition;
import com.jalrinix.ol.module.syndept.ui.commond.SynDeptQueryCommond;
import com.jalrinix.webservice.wssyndept.server.impl.SynDeptConditionWrap;
import com.jalrinix.webservice.wssyndept.server.impl.SynDeptWebServiceImpl;
import com.jalrinix.webservice.wssyndept.server.impl.SynDeptWebServiceImplService;
import com.jalrinix.webservice.wssyndept.server.impl.WebServiceSynDept;

import java.net.URL;
import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Repository;

@Repository("com.jalrinix.webservice.wssyndept.client.synDeptWebService")
public class SynDeptWebService {
	
	@Resource(name="com.jalrinix.module.systemparameter.service.impl.SystemParameterServiceImpl")
	private 	ISystemParameterService systemParameterService;
	
	/**
	 * 获取UUMwebService客户端代理类
	 * @return
	 * @throws Exception 
	 */
	public SynDeptWebServiceImpl getService() throws Exception{
		
		// The parameter value followed by the fixed path forms this URL;
		// SynDeptWebServiceImplService keeps it and later sets it as the port's endpoint address,
		// so the parameter must hold the base address of the remote application.
		URL url = new URL( systemParameterService.getSystemParameter("SysPara_UumApplicationUrl")+"/webservice/SynDeptWebServiceImpl?wsdl");
		SynDeptWebServiceImplService service = new SynDeptWebServiceImplService(url);
		SynDeptWebServiceImpl synDeptWebServiceImpl = service.getSynDeptWebServiceImplPort();
		return synDeptWebServiceImpl;
	}
	
	/**
	 * 从UUM中获取组织机构
	 * @param commond
	 * @return
	 * @throws Exception
	 */
	public SynDeptConditionWrap getSynDeptFromUUM(SynDeptQueryCommond commond)throws Exception{
		SynDeptConditionWrap wrap = new SynDeptConditionWrap();
		wrap.setSystemName(commond.getQuerySystemName());
		// Only the system name is sent; whatever lists the remote side fills in come back in the
		// returned wrap.
		SynDeptConditionWrap returnWrap = this.getService().getSynDeptInfo(wrap);
		return returnWrap;
	}
	
	/**
	 * 添加组织机构系统信息至UUM中
	 * @param deptCondition
	 * @return
	 * @throws Exception
	 */
	public boolean addSynDeptSystemForUUM(SynDeptCondition deptCondition)throws Exception{
		SynDeptConditionWrap wrap = new SynDeptConditionWrap();
		List<WebServiceSynDept> list = wrap.getSynDeptList();
		// A null or empty department list skips the remote call entirely and still reports
		// success.
		if(deptCondition.getWsSynDept()==null ||deptCondition.getWsSynDept().size()<1 ){
		    return true;
		} else{
			// getSynDeptList returns the wrap's live list, so adding to it fills the outgoing
			// request.
			list.addAll(deptCondition.getWsSynDept());
		}
		wrap.setSystemName(deptCondition.getSystemName());
		try {
            this.getService().addDeptSystem(wrap);
        } catch (Exception e) {
            // Failures are printed and rethrown, so the true below is returned only when the
            // remote call completes.
            e.printStackTrace();
            throw e;
        }
		return true;
	}


}
