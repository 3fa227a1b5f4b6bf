/*
 * Calls a remote execute operation over SOAP and reduces the reply to one string. getService reads
 * the base address from a system parameter, appends the service path and builds a fresh proxy.
 * execute calls getService once per request, so the address and credentials are read again on
 * every call.
 */
package com.jalrinix.webservice.training.client;

import com.jalrinix.module.systemparameter.service.ISystemParameterService;
import com.jalrinix.utils.utils.PropertyUtil;
import com.jalrinix.webservice.training.server.impl.CommonWebService;
import com.jalrinix.webservice.training.server.impl.CommonWebServiceService;
import com.jalrinix.webservice.training.server.impl.ResultInfo;

import java.net.URL;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;

@Service("com.jalrinix.webservice.training.client.TrainingCommonWebserviceClient")
public class TrainingCommonWebserviceClient {
	
	@Autowired
	@Qualifier("com.jalrinix.module.systemparameter.service.impl.SystemParameterServiceImpl")
	private ISystemParameterService systemParameterService;
	
	public CommonWebService getService() throws Exception {
		URL url = null;
		try {
			// The parameter value is used as a prefix, with the service path and the wsdl query
			// appended. The resulting URL is also kept by CommonWebServiceService as the endpoint
			// address.
			url = new URL(systemParameterService.getSystemParameter("SysPara_Training_Webservice_URL") + "/webservice/commonWebService?wsdl");
			CommonWebServiceService service = new CommonWebServiceService(url);
			return service.getCommonWebServicePort();
		} catch (Exception e) {
			// Any failure, including a malformed URL, becomes an unchecked exception. Its message
			// embeds the cause's text, but the cause itself is not chained.
			throw new RuntimeException("ntschool通用WebService连接异常" + e);
		}
	}
	
	
	/**
	 * 调用通用WebService；成功时返回结果串，失败时返回错误信息，无结果时返回空串
	 * **/
	public String execute(String methodName,String beanId,String params)throws Exception{
		     ResultInfo result = getService().execute(methodName, beanId, params);
		     // Boolean.parseBoolean matches "true" ignoring case, so "TRUE" returns resultStr,
		     // while "false" or "yes" returns errorMsg. A null reply, or a success value that
		     // objectNotEmpty rejects, yields "".
		     if(result != null && PropertyUtil.objectNotEmpty(result.getSuccess())){
		    	 if(Boolean.parseBoolean(result.getSuccess())){
		    		return result.getResultStr();
		    	 }else{
		    		 return result.getErrorMsg();
		    	 }
		     }else{
		    	 return "";
		     }	
	}

}
