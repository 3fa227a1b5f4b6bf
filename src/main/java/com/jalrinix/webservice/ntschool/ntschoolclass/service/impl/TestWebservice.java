/*
 * Forwards a method name and parameter string to a remote service through the shared ntschool
 * client, always naming the same fixed target class; test() sends null for both and returns the
 * raw reply.
 */
package com.jalrinix.webservice.ntschool.ntschoolclass.service.impl;

import com.jalrinix.webservice.ntschool.client.NtschoolCommonWebserviceClient;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;

@Service("com.jalrinix.webservice.ntschool.ntschoolclass.service.impl.TestWebservice")
public class TestWebservice {
	
	@Autowired
	@Qualifier("com.jalrinix.webservice.ntschool.client.NtschoolCommonWebserviceClient")
	private NtschoolCommonWebserviceClient webserviceClient;
	
	public String getResult(String methodName,String params) throws Exception {
		// The class-name string picks the remote target; only the method name and parameters vary
		// per call.
		return webserviceClient.execute(methodName,
				"com.jalrinix.module.webservice.common.service.impl.Test1ServiceImpl", params);
	}
	
	public String test() throws Exception {
		try {
			String resultStr=getResult(null, null);
			return resultStr;
		} catch (Exception e) {
			throw e;
		}
	}
}
