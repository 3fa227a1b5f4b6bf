package com.jalrinix.webservice.wssyndept.server.impl;

import javax.xml.ws.WebFault;

/**
 * Fault thrown by the UUM department sync service; its detail element is this package's Exception bean.
 */
@WebFault(name = "Exception", targetNamespace = "http://impl.server.wssyndept.webservice.jalrinix.com/")
public class Exception_Exception extends java.lang.Exception {

	private static final long serialVersionUID = 1L;

	private Exception faultInfo;

	public Exception_Exception(String message, Exception faultInfo) {
		super(message);
		this.faultInfo = faultInfo;
	}

	public Exception_Exception(String message, Exception faultInfo, Throwable cause) {
		super(message, cause);
		this.faultInfo = faultInfo;
	}

	public Exception getFaultInfo() {
		return faultInfo;
	}

}
