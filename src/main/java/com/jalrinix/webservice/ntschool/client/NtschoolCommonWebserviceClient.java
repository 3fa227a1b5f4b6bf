/*
 * Spring service that calls a remote generic web service, whose base address comes from a system
 * parameter. getService builds a new port from that address's WSDL on every call. execute passes a
 * method name, bean id and parameter string to the remote service and reduces the ResultInfo to a
 * single string.
 */
package com.jalrinix.webservice.ntschool.client;

import com.jalrinix.module.systemparameter.service.ISystemParameterService;
import com.jalrinix.utils.utils.PropertyUtil;
import com.jalrinix.webservice.training.server.impl.CommonWebService;
import com.jalrinix.webservice.training.server.impl.CommonWebServiceService;
import com.jalrinix.webservice.training.server.impl.ResultInfo;

import java.net.URL;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;

@Service("com.jalrinix.webservice.ntschool.client.NtschoolCommonWebserviceClient")
public class NtschoolCommonWebserviceClient {
	
	@Autowired
	@Qualifier("com.jalrinix.module.systemparameter.service.impl.SystemParameterServiceImpl")
	private ISystemParameterService systemParameterService;
	
	public CommonWebService getService() throws Exception{
		URL url = null;
		try {
			url = new URL(systemParameterService.getSystemParameter("SysPara_Ntschool_Webservice_URL")+"/webservice/commonWebService?wsdl");
			CommonWebServiceService service = new CommonWebServiceService(url);
			return service.getCommonWebServicePort();
		} catch (Exception e) {
			// Any failure while building the URL or loading the WSDL is rethrown unchecked, with
			// the cause's text appended to the message rather than chained.
			throw new RuntimeException("ntschool通用WebService连接异常"+e);
		}
	}
	
	public String execute(String methodName,String beanId,String params) throws Exception{
		ResultInfo result = getService().execute(methodName, beanId, params);
		// When the success flag parses as true, the result string is returned. Any other non-empty
		// flag returns the error message, and a missing result or flag returns an empty string.
		if(result!=null&&PropertyUtil.objectNotEmpty(result.getSuccess())){
			if(Boolean.parseBoolean(result.getSuccess())){
				return result.getResultStr();
			}else{
				return result.getErrorMsg();
			}
		}
		return "";
	}

}
