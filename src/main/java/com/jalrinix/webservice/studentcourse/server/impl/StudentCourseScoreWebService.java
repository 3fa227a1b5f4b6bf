/*
 * Declares the JAX-WS endpoint for the student course score service, with one operation that takes
 * a JSON string and returns a JSON string. The request and response are wrapped in
 * FindStudentCourseScore and FindStudentCourseScoreResponse elements, and a server fault arrives
 * as Exception_Exception. StudentCourseScoreClient obtains an implementation from
 * StudentCourseScoreWebServiceService and uses it as a plain method call. The annotation action
 * names and namespaces must match the service description.
 */
package com.jalrinix.webservice.studentcourse.server.impl;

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
 * 此类已由 JAX-WS RI 生成。
 * 
 */
@WebService(name = "StudentCourseScoreWebService", targetNamespace = "http://server.studentcourse.webservice.jalrinix.com/")
@XmlSeeAlso({
    // Lists ObjectFactory so JAXB includes the wrapper and fault element mappings when binding
    // this interface.
    ObjectFactory.class
})
public interface StudentCourseScoreWebService {


    /**
     * 
     * @param paramJsonStr
     * @return
     *     returns java.lang.String
     * @throws Exception_Exception
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "findStudentCourseScore", targetNamespace = "http://server.studentcourse.webservice.jalrinix.com/", className = "com.jalrinix.webservice.studentcourse.server.impl.FindStudentCourseScore")
    @ResponseWrapper(localName = "findStudentCourseScoreResponse", targetNamespace = "http://server.studentcourse.webservice.jalrinix.com/", className = "com.jalrinix.webservice.studentcourse.server.impl.FindStudentCourseScoreResponse")
    @Action(input = "http://server.studentcourse.webservice.jalrinix.com/StudentCourseScoreWebService/findStudentCourseScoreRequest", output = "http://server.studentcourse.webservice.jalrinix.com/StudentCourseScoreWebService/findStudentCourseScoreResponse", fault = {
        @FaultAction(className = Exception_Exception.class, value = "http://server.studentcourse.webservice.jalrinix.com/StudentCourseScoreWebService/findStudentCourseScore/Fault/Exception")
    })
    public String findStudentCourseScore(
        @WebParam(name = "paramJsonStr", targetNamespace = "")
        String paramJsonStr)
        throws Exception_Exception
    ;

}
