/*
 * Declares the service endpoint interface for the remote question import. importQuestion sends one
 * ImportQuestionConditionWrap, which holds file bytes, a course resource id and a user id, and
 * gets back a list of strings. The runtime wraps the argument in ImportQuestion and takes the list
 * out of ImportQuestionResponse. A fault carrying the Exception element reaches the caller as
 * Exception_Exception.
 */
package com.jalrinix.webservice.examwebservice.server.impl;

import java.util.List;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.ws.Action;
import javax.xml.ws.FaultAction;
import javax.xml.ws.RequestWrapper;
import javax.xml.ws.ResponseWrapper;

/**
 * The name examWebservice maps to the WSDL port type. ObjectFactory registers the wrapper,
 * condition and Exception types with JAXB.
 */
@WebService(targetNamespace = "http://impl.server.examwebservice.webservice.jalrinix.com/", name = "examWebservice")
@XmlSeeAlso({ObjectFactory.class})
public interface ExamWebservice {

    /**
     * 
     * @param conditionWrap
     * @return
     *     returns java.util.List<String>
     * @throws Exception_Exception 
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "importQuestion", targetNamespace = "http://impl.server.examwebservice.webservice.jalrinix.com/", className = "com.jalrinix.webservice.examwebservice.server.impl.ImportQuestion")
    @ResponseWrapper(localName = "importQuestionResponse", targetNamespace = "http://impl.server.examwebservice.webservice.jalrinix.com/", className = "com.jalrinix.webservice.examwebservice.server.impl.ImportQuestionResponse")
    @Action(input = "http://impl.server.examwebservice.webservice.jalrinix.com/examWebservice/importQuestionRequest", output = "http://impl.server.examwebservice.webservice.jalrinix.com/examWebservice/importQuestionResponse", fault = {@FaultAction(className = Exception_Exception.class, value = "http://impl.server.examwebservice.webservice.jalrinix.com/examWebservice/importQuestion/Fault/Exception")})
    public List<String> importQuestion(
        @WebParam(name = "conditionWrap", targetNamespace = "")
        com.jalrinix.webservice.examwebservice.server.impl.ImportQuestionConditionWrap conditionWrap
    ) throws Exception_Exception;
}
