/*
 * Declares the one remote operation of the document preview web service and serves as the proxy
 * type returned by DocPreviewWebServiceService. A call sends a file path and a course ID wrapped
 * in GenerateSWF. It returns the String carried back in GenerateSWFResponse.
 */
package com.jalrinix.module.docpreview.webservice;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.ws.Action;
import javax.xml.ws.RequestWrapper;
import javax.xml.ws.ResponseWrapper;

/**
 * Listing ObjectFactory lets JAXB find the request and response wrapper classes when it builds its
 * context for this interface.
 */
@WebService(targetNamespace = "http://webservice.docpreview.module.jalrinix.com/", name = "DocPreviewWebService")
@XmlSeeAlso({
    ObjectFactory.class
})
public interface DocPreviewWebService {

    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "generateSWF", targetNamespace = "http://webservice.docpreview.module.jalrinix.com/", className = "com.jalrinix.module.docpreview.webservice.GenerateSWF")
    @ResponseWrapper(localName = "generateSWFResponse", targetNamespace = "http://webservice.docpreview.module.jalrinix.com/", className = "com.jalrinix.module.docpreview.webservice.GenerateSWFResponse")
    @Action(input = "http://webservice.docpreview.module.jalrinix.com/DocPreviewWebService/generateSWFRequest", output = "http://webservice.docpreview.module.jalrinix.com/DocPreviewWebService/generateSWFResponse")
    public String generateSWF(
        @WebParam(name = "filePath", targetNamespace = "")
        String filePath,
        @WebParam(name = "courseID", targetNamespace = "")
        String courseID);

}
