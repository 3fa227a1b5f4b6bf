/*
 * Calls the remote question-import operation. Each call builds a fresh proxy whose endpoint comes
 * from the exam application URL system parameter.
 */
package com.jalrinix.webservice.examwebservice.client;

import com.jalrinix.module.systemparameter.service.ISystemParameterService;
import com.jalrinix.webservice.examwebservice.server.impl.ExamWebServiceImplService;
import com.jalrinix.webservice.examwebservice.server.impl.ExamWebservice;
import com.jalrinix.webservice.examwebservice.server.impl.ImportQuestionConditionWrap;

import java.net.URL;
import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Repository;

/**
 * 题库接收试卷webservice
 *
 */
@Repository("com.jalrinix.webservice.examwebservice.client.ExamWebserviceClient")
public class ExamWebserviceClient{
	@Resource(name="com.jalrinix.module.systemparameter.service.impl.SystemParameterServiceImpl")
	private ISystemParameterService systemParameterService;

	public ExamWebservice getService() throws  Exception{
		// A parameter value X yields X/webservice/examWebservice?wsdl. A missing value gives the
		// text null, and new URL then throws MalformedURLException.
		String  wsdlLocation = systemParameterService.getSystemParameter("SysPara_ExamApplicationUrl")+"/webservice/examWebservice?wsdl";
		URL url= new URL(wsdlLocation);
		// The URL-only constructor makes this string the endpoint address, while the WSDL itself
		// comes from the bundled resource.
		ExamWebServiceImplService  service = new ExamWebServiceImplService(url);
		ExamWebservice examWebService = service.getExamWebservicePort();

		return examWebService;
	}

	/**
	 * 导入试题
	 * @param wrap
	 * @return
	 * @throws Exception
	 */
	public List<String> importQuestion(ImportQuestionConditionWrap wrap) throws Exception {
		List<String> list = getService().importQuestion(wrap);
		return list;
	}


}
