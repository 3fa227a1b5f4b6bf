/*
 * Builds a client proxy for the remote document preview web service on each call. The base address
 * comes from the SysPara_CourseURL system parameter and is resolved against the current request by
 * DynamicGetUrl. The WSDL path is then appended before the generated service class creates the
 * port. Any failure in that chain is rethrown as an unchecked exception with a fixed message, and
 * the original cause is not attached.
 */
package com.jalrinix.module.docpreview.impl;

import com.jalrinix.module.docpreview.webservice.DocPreviewWebService;
import com.jalrinix.module.docpreview.webservice.DocPreviewWebServiceService;
import com.jalrinix.module.systemparameter.service.ISystemParameterService;
import com.jalrinix.utils.utils.DynamicGetUrl;

import java.net.URL;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletRequest;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("com.jalrinix.module.docpreview.impl.DocPreviewService")
public class DocPreviewService {
	public DocPreviewWebService getDocPreviewWebService(){
		DocPreviewWebServiceService docPreviewWebServiceService = null;
		URL url = null;
		DocPreviewWebService docPreviewWebServicePort = null;
		//获取课件转换地址
		String COURSE_URLALIAS = systemParameterService.getSystemParameter("SysPara_CourseURL");
		try {
			COURSE_URLALIAS = DynamicGetUrl.getUrl(COURSE_URLALIAS, request);
			url = new URL(COURSE_URLALIAS+"/webservice/docPreviewWebService?wsdl");
			docPreviewWebServiceService = new DocPreviewWebServiceService(url);
			docPreviewWebServicePort = docPreviewWebServiceService.getDocPreviewWebServicePort();
		} catch (Exception e) {
			throw new com.sun.star.uno.RuntimeException("文档预览转换webservice连接异常");
		}
		return docPreviewWebServicePort;
	}
	@Resource(name="com.jalrinix.module.systemparameter.service.impl.SystemParameterServiceImpl")
    private ISystemParameterService systemParameterService;

	/**
	 * Injected request, read only to resolve the configured course address against it.
	 */
	@Autowired
    private HttpServletRequest request;
}
