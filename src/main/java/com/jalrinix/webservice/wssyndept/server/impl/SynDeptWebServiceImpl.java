/*
 * Service endpoint interface for the remote organisation service. JAX-WS builds client proxies
 * from it, and the wrapper annotations tie each operation to the request and response classes in
 * this package, whose types ObjectFactory registers through @XmlSeeAlso.
 */
package com.jalrinix.webservice.wssyndept.server.impl;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.ws.RequestWrapper;
import javax.xml.ws.ResponseWrapper;

@WebService(targetNamespace = "http://impl.server.wssyndept.webservice.jalrinix.com/", name = "SynDeptWebServiceImpl")
@XmlSeeAlso({ObjectFactory.class})
public interface SynDeptWebServiceImpl {

	// The argument travels as element arg0 inside getSynDeptInfo, and the result comes back as the
	// return element of getSynDeptInfoResponse.
	@WebMethod
	@WebResult(targetNamespace = "")
	@RequestWrapper(localName = "getSynDeptInfo", targetNamespace = "http://impl.server.wssyndept.webservice.jalrinix.com/", className = "com.jalrinix.webservice.wssyndept.server.impl.GetSynDeptInfo")
	@ResponseWrapper(localName = "getSynDeptInfoResponse", targetNamespace = "http://impl.server.wssyndept.webservice.jalrinix.com/", className = "com.jalrinix.webservice.wssyndept.server.impl.GetSynDeptInfoResponse")
	public SynDeptConditionWrap getSynDeptInfo(
			@WebParam(name = "arg0", targetNamespace = "") SynDeptConditionWrap commond)
					throws Exception_Exception;

	// No result is declared, matching the empty addDeptSystemResponse type; a remote fault
	// surfaces as Exception_Exception.
	@WebMethod
	@RequestWrapper(localName = "addDeptSystem", targetNamespace = "http://impl.server.wssyndept.webservice.jalrinix.com/", className = "com.jalrinix.webservice.wssyndept.server.impl.AddDeptSystem")
	@ResponseWrapper(localName = "addDeptSystemResponse", targetNamespace = "http://impl.server.wssyndept.webservice.jalrinix.com/", className = "com.jalrinix.webservice.wssyndept.server.impl.AddDeptSystemResponse")
	public void addDeptSystem(
			@WebParam(name = "arg0", targetNamespace = "") SynDeptConditionWrap commond)
					throws Exception_Exception;
}
