/*
 * Declares the SOAP contract for one remote operation that sends a single string and gets back a
 * boolean. HandleCoursewareServiceService builds proxies of this interface, and the wrapper
 * annotations bind each call to the HandleCourseware and HandleCoursewareResponse JAXB classes.
 */
package com.jalrinix.module.webservice.courseware;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.ws.Action;
import javax.xml.ws.RequestWrapper;
import javax.xml.ws.ResponseWrapper;

/**
 * ObjectFactory is listed so JAXB knows the request and response wrapper classes when it builds
 * the binding for this interface.
 */
@WebService(targetNamespace = "http://courseware.webservice.module.jalrinix.com/", name = "HandleCoursewareService")
@XmlSeeAlso({ObjectFactory.class})
public interface HandleCoursewareService {

    // The argument and result use an empty namespace, so their elements are unqualified inside the
    // namespaced wrapper elements.
    @WebMethod
    @RequestWrapper(localName = "handleCourseware", targetNamespace = "http://courseware.webservice.module.jalrinix.com/", className = "com.jalrinix.module.webservice.courseware.HandleCourseware")
    @ResponseWrapper(localName = "handleCoursewareResponse", targetNamespace = "http://courseware.webservice.module.jalrinix.com/", className = "com.jalrinix.module.webservice.courseware.HandleCoursewareResponse")
    @Action(input = "http://courseware.webservice.module.jalrinix.com/HandleCoursewareService/handleCoursewareRequest", output = "http://courseware.webservice.module.jalrinix.com/HandleCoursewareService/handleCoursewareResponse")
    @WebResult(targetNamespace = "")
    public boolean handleCourseware(

        @WebParam(targetNamespace = "", name = "arg0")
        java.lang.String arg0
    );
}
