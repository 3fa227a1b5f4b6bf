/*
 * Builds the JAX-WS client for the common service and hands out proxies for its one port. The
 * no-arg, feature-only and single-URL constructors load the WSDL from a classpath resource next to
 * this class. The single-URL constructor keeps its URL only as a string. getCommonWebServicePort()
 * applies that string as the endpoint address and attaches the user name and password read from
 * system parameters for HTTP authentication.
 */
package com.jalrinix.webservice.training.server.impl;

import com.jalrinix.module.systemparameter.service.ISystemParameterService;
import com.jalrinix.utils.utils.SpringBeanUtil;

import java.net.URL;

import javax.xml.namespace.QName;
import javax.xml.ws.BindingProvider;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;
import javax.xml.ws.WebServiceException;
import javax.xml.ws.WebServiceFeature;

@WebServiceClient(name = "CommonWebServiceService", targetNamespace = "http://server.common.webservice.jalrinix.com/", wsdlLocation = "http://training.example/training/webservice/commonWebService?wsdl")
public class CommonWebServiceService extends Service {

	/**
	 * Classpath URL of the bundled WSDL, resolved once at class load; Class.getResource gives null
	 * if the file is absent.
	 */
	private final static URL COMMONWEBSERVICESERVICE_WSDL_LOCATION;
	private final static WebServiceException COMMONWEBSERVICESERVICE_EXCEPTION;
	private final static QName COMMONWEBSERVICESERVICE_QNAME = new QName(
			"http://server.common.webservice.jalrinix.com/",
			"CommonWebServiceService");

	/**
	 * Held per instance: the URL passed to the single-URL constructor becomes the endpoint for
	 * ports created by that instance.
	 */
	private String WSDL_LOCATION = "";
	static {
		WebServiceException e = null;
		URL resource = CommonWebServiceService.class
				.getResource("./CommonWebServiceService.wsdl");
		COMMONWEBSERVICESERVICE_WSDL_LOCATION = resource;
		COMMONWEBSERVICESERVICE_EXCEPTION = e;
	}

	public CommonWebServiceService() {
		super(__getWsdlLocation(), COMMONWEBSERVICESERVICE_QNAME);
	}

	public CommonWebServiceService(WebServiceFeature... features) {
		super(__getWsdlLocation(), COMMONWEBSERVICESERVICE_QNAME, features);
	}

	/**
	 * 重要代码此构造方法一定要有
	 */
	public CommonWebServiceService(URL wsdlLocation) {
		// The argument does not locate the WSDL, because the bundled one still defines the
		// service. Its string form is saved for the endpoint override in
		// getCommonWebServicePort().
		super(__getWsdlLocation(), COMMONWEBSERVICESERVICE_QNAME);
		WSDL_LOCATION = wsdlLocation.toString();
	}

	public CommonWebServiceService(URL wsdlLocation,
			WebServiceFeature... features) {
		// Unlike the single-URL constructor, this one uses the URL as the WSDL location itself and
		// stores no endpoint override.
		super(wsdlLocation, COMMONWEBSERVICESERVICE_QNAME, features);
	}

	public CommonWebServiceService(URL wsdlLocation, QName serviceName) {
		super(wsdlLocation, serviceName);
	}

	public CommonWebServiceService(URL wsdlLocation, QName serviceName,
			WebServiceFeature... features) {
		super(wsdlLocation, serviceName, features);
	}

	/**
	 * 
	 * @return returns CommonWebService
	 */
	@WebEndpoint(name = "CommonWebServicePort")
	public CommonWebService getCommonWebServicePort() {
		// The port name must match a port of the service in the loaded WSDL, otherwise getPort
		// throws a WebServiceException.
		CommonWebService port = super.getPort(new QName(
				"http://server.common.webservice.jalrinix.com/",
				"CommonWebServicePort"), CommonWebService.class);

		/*webservice认证设置*/
		ISystemParameterService systemParameterService = (ISystemParameterService) SpringBeanUtil
				.getBean("com.jalrinix.module.systemparameter.service.impl.SystemParameterServiceImpl");
		// This class receives no injected beans, so the parameter service is fetched from the
		// Spring context each time a port is requested.
		String userName = systemParameterService
				.getSystemParameter("SysPara_Ws_Username");
		String passWord = systemParameterService
				.getSystemParameter("SysPara_Ws_Password");
		((BindingProvider) port).getRequestContext().put(
				BindingProvider.USERNAME_PROPERTY, userName);
		((BindingProvider) port).getRequestContext().put(
				BindingProvider.PASSWORD_PROPERTY, passWord);

		((BindingProvider) port).getRequestContext().put(
				BindingProvider.ENDPOINT_ADDRESS_PROPERTY, WSDL_LOCATION);
		// The proxy carries the user name, the password and the stored URL string as its endpoint.
		// Calls therefore go to the address given at construction, not to the one in the bundled
		// WSDL.
		return port;
	}

	/**
	 * 
	 * @param features
	 *            A list of {@link javax.xml.ws.WebServiceFeature} to configure
	 *            on the proxy. Supported features not in the
	 *            <code>features</code> parameter will have their default
	 *            values.
	 * @return returns CommonWebService
	 */
	@WebEndpoint(name = "CommonWebServicePort")
	public CommonWebService getCommonWebServicePort(WebServiceFeature... features) {
		// This variant sets no credentials and no endpoint override, so its proxy keeps the
		// address from the loaded WSDL.
		return super.getPort(new QName("http://server.common.webservice.jalrinix.com/", "CommonWebServicePort"), CommonWebService.class,
				features);
	}

	private static URL __getWsdlLocation() {
		// The static block leaves this exception null, so the check passes and the resource URL is
		// returned.
		if (COMMONWEBSERVICESERVICE_EXCEPTION != null) {
			throw COMMONWEBSERVICESERVICE_EXCEPTION;
		}
		return COMMONWEBSERVICESERVICE_WSDL_LOCATION;
	}

}
