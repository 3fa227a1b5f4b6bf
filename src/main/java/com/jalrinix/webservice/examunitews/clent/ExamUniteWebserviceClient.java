/*
 * Calls the remote unified exam webservice. getService reads the base address from the system
 * parameter SysPara_ExamApplicationUrl, appends the WSDL path and builds a JAX-WS port.
 * addExamRecord converts the bean to JSON and invokes the remote excute operation with the method
 * and bean names held in ExamRecordBean, returning the success value of the reply.
 */
package com.jalrinix.webservice.examunitews.clent;

import com.jalrinix.module.systemparameter.service.ISystemParameterService;
import com.jalrinix.utils.JSONUtils;
import com.jalrinix.webservice.examunitews.bean.ExamRecordBean;
import com.jalrinix.webservice.examunitews.server.ResultInfo;
import com.jalrinix.webservice.examunitews.server.UniteWebservice;
import com.jalrinix.webservice.examunitews.server.UniteWebserviceService;

import java.net.URL;

import javax.annotation.Resource;

import org.springframework.stereotype.Repository;

/**
 * 
 * 考试统一webservice客户端
 *
 */

@Repository("com.jalrinix.webservice.examunitews.clent.ExamUniteWebserviceClient")
public class ExamUniteWebserviceClient {

	@Resource(name="com.jalrinix.module.systemparameter.service.impl.SystemParameterServiceImpl")
	private ISystemParameterService systemParameterService;
	
	/**
	 * A new service and port are built on every call, so each addExamRecord re-reads the parameter
	 * and the WSDL. The parameter should hold the base address without a trailing slash, because
	 * the appended path starts with one.
	 */
	public UniteWebservice getService() throws Exception{
		
		// 连接webservice
		URL url = new URL(systemParameterService.getSystemParameter("SysPara_ExamApplicationUrl")+"/webservice/uniteWebservice?wsdl");
		// Creating the service reads the WSDL from the built URL, so an unreachable or malformed
		// address fails here, before any operation is called.
		UniteWebserviceService service = new UniteWebserviceService(url);
		UniteWebservice examUniteWebService = service.getUniteWebservicePort();
		return examUniteWebService;
	}

	/**
	 * 通过考试统一webservice添加考试记录
	 * @param bean
	 * @throws Exception
	 */
	public String addExamRecord(ExamRecordBean bean)throws Exception{
		String paramJsonStr = JSONUtils.objToJson(bean);
		ResultInfo resultInfo =  this.getService().excute(ExamRecordBean.ADD_EXAM_RECORD_METHOD, ExamRecordBean.ADD_EXAM_RECORD_BEAN, paramJsonStr);
		// Only the success value of the reply is passed back to the caller.
		String result = resultInfo.getSuccess();
		return result;
	}
}
