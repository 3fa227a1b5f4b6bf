package com.jalrinix.module.webservice.syndeptuserfromunityconsole.service.impl;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.ws.RequestWrapper;
import javax.xml.ws.ResponseWrapper;

/**
 * <p>
 * Title: SynDeptUserServiceImpl
 * </p>
 *
 */
@WebService(targetNamespace = "http://impl.server.syndeptuser.webservice.jalrinix.com/", name = "SynDeptUserServiceImpl")
@XmlSeeAlso(value = {
    com.jalrinix.module.webservice.syndeptuserfromunityconsole.service.impl.ObjectFactory.class
})
public interface SynDeptUserServiceImpl {

    /**
     * 
     * @param synUserConditionWrap
     * @return returns com.jalrinix.module.webservice.syndeptuserfromunityconsole.service.impl.SynDeptUserConditionWrap
     * @throws Exception_Exception
     */
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "getSynUsernfo", targetNamespace = "http://impl.server.syndeptuser.webservice.jalrinix.com/", className = "com.jalrinix.module.webservice.syndeptuserfromunityconsole.service.impl.GetSynUsernfo")
    @WebMethod
    @ResponseWrapper(localName = "getSynUsernfoResponse", targetNamespace = "http://impl.server.syndeptuser.webservice.jalrinix.com/", className = "com.jalrinix.module.webservice.syndeptuserfromunityconsole.service.impl.GetSynUsernfoResponse")
    public SynDeptUserConditionWrap getSynUsernfo(
    		@WebParam(name = "synUserConditionWrap", targetNamespace = "")
        SynDeptUserConditionWrap synUserConditionWrap)
        throws Exception_Exception
    ;

    /**
     * 
     * @param synUserConditionWrap
     * @return returns com.jalrinix.module.webservice.syndeptuserfromunityconsole.service.impl.SynDeptUserConditionWrap
     * @throws Exception_Exception
     */
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "getSynDeptAndUserInfo", targetNamespace = "http://impl.server.syndeptuser.webservice.jalrinix.com/", className = "com.jalrinix.module.webservice.syndeptuserfromunityconsole.service.impl.GetSynDeptAndUserInfo")
    @WebMethod
    @ResponseWrapper(localName = "getSynDeptAndUserInfoResponse", targetNamespace = "http://impl.server.syndeptuser.webservice.jalrinix.com/", className = "com.jalrinix.module.webservice.syndeptuserfromunityconsole.service.impl.GetSynDeptAndUserInfoResponse")
    public SynDeptUserConditionWrap getSynDeptAndUserInfo(
        @WebParam(name = "synUserConditionWrap", targetNamespace = "")
        SynDeptUserConditionWrap synUserConditionWrap)
        throws Exception_Exception
    ;

    /**
     * 
     * @param synUserConditionWrap
     * @return returns com.jalrinix.module.webservice.syndeptuserfromunityconsole.service.impl.SynDeptUserConditionWrap
     * @throws Exception_Exception
     */
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "getSynDeptInfo", targetNamespace = "http://impl.server.syndeptuser.webservice.jalrinix.com/", className = "com.jalrinix.module.webservice.syndeptuserfromunityconsole.service.impl.GetSynDeptInfo")
    @WebMethod
    @ResponseWrapper(localName = "getSynDeptInfoResponse", targetNamespace = "http://impl.server.syndeptuser.webservice.jalrinix.com/", className = "com.jalrinix.module.webservice.syndeptuserfromunityconsole.service.impl.GetSynDeptInfoResponse")
    public SynDeptUserConditionWrap getSynDeptInfo(
        @WebParam(name = "synUserConditionWrap", targetNamespace = "")
        SynDeptUserConditionWrap synUserConditionWrap)
        throws Exception_Exception
    ;

    /**
     * 
     * @param synUserConditionWrap
     * @return returns com.jalrinix.module.webservice.syndeptuserfromunityconsole.service.impl.SynDeptUserConditionWrap
     * @throws Exception_Exception
     */
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "getSynDeptUserReferenceInfo", targetNamespace = "http://impl.server.syndeptuser.webservice.jalrinix.com/", className = "com.jalrinix.module.webservice.syndeptuserfromunityconsole.service.impl.GetSynDeptUserReferenceInfo")
    @WebMethod
    @ResponseWrapper(localName = "getSynDeptUserReferenceInfoResponse", targetNamespace = "http://impl.server.syndeptuser.webservice.jalrinix.com/", className = "com.jalrinix.module.webservice.syndeptuserfromunityconsole.service.impl.GetSynDeptUserReferenceInfoResponse")
    public SynDeptUserConditionWrap getSynDeptUserReferenceInfo(
        @WebParam(name = "synUserConditionWrap", targetNamespace = "")
        SynDeptUserConditionWrap synUserConditionWrap)
        throws Exception_Exception
    ;
    
    
}
