/*
 * Exposes two SOAP operations that each pass the incoming QueryBean to the shell-info service and
 * return that service's result. The service is looked up from the Spring context in a field
 * initializer, so the lookup runs once when the endpoint object is constructed, not on every call.
 */
package com.jalrinix.webservice.learningfiles;

import com.jalrinix.ol.module.shellinfo.service.IShellInfoService;
import com.jalrinix.utils.utils.SpringBeanUtil;
import com.jalrinix.webservice.learningfiles.bean.QueryBean;

import javax.jws.WebParam;
import javax.jws.WebService;

/**
 * <p>学习档案查询的webservice</p>
 */
@WebService
public class LearningFilesWebService {

    private IShellInfoService shellInfoService = (IShellInfoService) SpringBeanUtil
                                                       .getBean("com.jalrinix.ol.module.shellinfo.service.impl.ShellInfoServiceImpl");

    /**
     * 返回查找的课程信息
     * 
     * @param queryBean
     * @return
     *com.jalrinix.webservice.learningfiles.bean.QueryBean 
     */
    public QueryBean findLearningFiles(@WebParam(name = "queryBean") QueryBean queryBean) {
        // The argument is replaced by the service's return value, so the caller receives whatever
        // object the service hands back, which need not be the instance passed in.
        queryBean = shellInfoService.findLearningFiles(queryBean);
        return queryBean;
    }

    /**
     * 返回对应课程的详细信息
     * 
     * @param queryBean
     * @return
     *com.jalrinix.webservice.learningfiles.bean.QueryBean 
     */
    public QueryBean findLearningilesDetail(@WebParam(name = "queryBean") QueryBean queryBean) {
        // The request and response wrapper classes in the jaxws package use this same operation
        // name, findLearningilesDetail, for their XML elements.
        queryBean = shellInfoService.findLearningilesDetail(queryBean);
        return queryBean;
    }

}
