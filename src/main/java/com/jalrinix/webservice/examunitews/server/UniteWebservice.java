/*
 * Declares the service endpoint interface that a JAX-WS proxy implements for one remote call.
 * excute sends a method name, a bean id and a parameter XML string, and returns a ResultInfo. The
 * runtime wraps the three arguments in an Excute element and takes the reply out of
 * ExcuteResponse, using the classes and namespaces given in the wrapper annotations.
 */
package com.jalrinix.webservice.examunitews.server;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.ws.RequestWrapper;
import javax.xml.ws.ResponseWrapper;

/**
 * Points JAXB at ObjectFactory so it can find the wrapper and result types.
 */
@WebService(targetNamespace = "http://server.examunitews.webservice.jalrinix.com/", name = "UniteWebservice")
@XmlSeeAlso({ObjectFactory.class})
public interface UniteWebservice {

    /**
     * 
     * @param beanId
     * @param methodName
     * @param paramXml
     * @return
     *     returns com.jalrinix.webservice.examunitews.server.ResultInfo
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "excute", targetNamespace = "http://server.examunitews.webservice.jalrinix.com/", className = "com.jalrinix.webservice.examunitews.server.Excute")
    @ResponseWrapper(localName = "excuteResponse", targetNamespace = "http://server.examunitews.webservice.jalrinix.com/", className = "com.jalrinix.webservice.examunitews.server.ExcuteResponse")
    public ResultInfo excute(
        @WebParam(name = "methodName", targetNamespace = "")
        java.lang.String methodName,
        @WebParam(name = "beanId", targetNamespace = "")
        java.lang.String beanId,
        @WebParam(name = "paramXml", targetNamespace = "")
        java.lang.String paramXml
    );
}
