/*
 * Service endpoint interface for the remote common service, with one operation, execute, that
 * takes three strings and returns a ResultInfo. JAX-WS wraps the arguments in an Execute element
 * and unwraps the reply from ExecuteResponse, using the wrapper names, namespace and action URIs
 * declared here.
 */
package com.jalrinix.webservice.training.server.impl;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.ws.Action;
import javax.xml.ws.RequestWrapper;
import javax.xml.ws.ResponseWrapper;

/**
 * ObjectFactory is listed so that JAXB also binds the wrapper and result classes when it processes
 * this interface.
 */
@WebService(targetNamespace = "http://server.common.webservice.jalrinix.com/", name = "CommonWebService")
@XmlSeeAlso({
    ObjectFactory.class
})
public interface CommonWebService {
	
	// An empty targetNamespace on the result and on each parameter makes them unqualified child
	// elements of the wrapper.
	@WebMethod
	@WebResult(targetNamespace = "")
	@RequestWrapper(localName = "execute", targetNamespace = "http://server.common.webservice.jalrinix.com/", className = "com.jalrinix.webservice.training.server.impl.Execute")
	@ResponseWrapper(localName = "executeResponse", targetNamespace = "http://server.common.webservice.jalrinix.com/", className = "com.jalrinix.webservice.training.server.impl.ExecuteResponse")
	@Action(input = "http://server.common.webservice.jalrinix.com/CommonWebService/executeRequest", output = "http://server.common.webservice.jalrinix.com/CommonWebService/executeResponse")
	public ResultInfo execute(
			@WebParam(name = "methodName", targetNamespace = "")
			String methodName,
			@WebParam(name = "beanId", targetNamespace = "")
			String beanId,
			@WebParam(name = "params", targetNamespace = "")
			String params);

}
