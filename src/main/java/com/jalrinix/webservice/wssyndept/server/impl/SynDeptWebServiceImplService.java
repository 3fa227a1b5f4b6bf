/*
 * JAX-WS service class that produces proxies for the organisation service interface. Most
 * constructors load the WSDL either from a file next to this class or from a caller-supplied URL.
 * The URL-only constructor instead records its argument in the static WSDL_LOCATION.
 * getSynDeptWebServiceImplPort() then creates the port, sets credentials from the system
 * parameters SysPara_Ws_Username and SysPara_Ws_Password, and points the endpoint at
 * WSDL_LOCATION, so it relies on that constructor having run earlier.
 */
package com.jalrinix.webservice.wssyndept.server.impl;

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

/**
 * The constructors here do not read the annotation's wsdlLocation; they take the WSDL from
 * __getWsdlLocation() or from an explicit URL argument.
 */
@WebServiceClient(name = "SynDeptWebServiceImplService", 
                  wsdlLocation = "http://uum-server.example/uum/webservice/SynDeptWebServiceImpl?wsdl",
                  targetNamespace = "http://impl.server.wssyndept.webservice.jalrinix.com/") 
public class SynDeptWebServiceImplService extends Service {

    private static final URL SYNDEPTWEBSERVICEIMPLSERVICE_WSDL_LOCATION;

    private static final WebServiceException SYNDEPTWEBSERVICEIMPLSERVICE_EXCEPTION;
    private static final QName SYNDEPTWEBSERVICEIMPLSERVICE_QNAME = new QName("http://impl.server.wssyndept.webservice.jalrinix.com/", "SynDeptWebServiceImplService");
    /**
     * Static, so it holds the URL from the most recent call to the URL-only constructor, shared by
     * every instance and thread.
     */
    private static String WSDL_LOCATION = null;
    

    static {
    	WebServiceException e = null;
    	// Resolved relative to this class's package on the classpath; getResource returns null if
    	// the file is absent.
    	SYNDEPTWEBSERVICEIMPLSERVICE_WSDL_LOCATION = SynDeptWebServiceImplService.class.getResource("./SynDeptWebServiceImplService.wsdl");
        // e is never assigned, so the stored exception stays null and __getWsdlLocation() returns
        // the resource URL.
        SYNDEPTWEBSERVICEIMPLSERVICE_EXCEPTION = e;
    }
    
    public SynDeptWebServiceImplService() {
        super(__getWsdlLocation(), SYNDEPTWEBSERVICEIMPLSERVICE_QNAME);
    }
    
    public SynDeptWebServiceImplService(WebServiceFeature ... features) {
        super(__getWsdlLocation(), SYNDEPTWEBSERVICEIMPLSERVICE_QNAME, features);
    }
    
    /**
     * The argument is not used to load the WSDL; it is only kept as the endpoint address that
     * getSynDeptWebServiceImplPort() applies.
     */
    public SynDeptWebServiceImplService(URL wsdlLocation) {
        super(__getWsdlLocation(), SYNDEPTWEBSERVICEIMPLSERVICE_QNAME);
        WSDL_LOCATION = wsdlLocation.toString();
    }
    
    /**
     * Unlike the one-argument URL constructor, this and the constructors below load the WSDL from
     * the given URL and leave WSDL_LOCATION unchanged.
     */
    public SynDeptWebServiceImplService(URL wsdlLocation, WebServiceFeature ... features) {
        super(wsdlLocation, SYNDEPTWEBSERVICEIMPLSERVICE_QNAME, features);
    }

    public SynDeptWebServiceImplService(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }
    
    public SynDeptWebServiceImplService(URL wsdlLocation, QName serviceName, WebServiceFeature ... features) {
        super(wsdlLocation, serviceName, features);
    }    

    /**
     *
     * @return
     *     returns SynDeptWebServiceImpl
     */
    @WebEndpoint(name = "SynDeptWebServiceImplPort")
    public SynDeptWebServiceImpl getSynDeptWebServiceImplPort() {
    	// Credentials and endpoint come from state read at call time, so changed system parameters
    	// apply to the next port created.
    	SynDeptWebServiceImpl port =  super.getPort(new QName("http://impl.server.wssyndept.webservice.jalrinix.com/", "SynDeptWebServiceImplPort"), SynDeptWebServiceImpl.class);
    	ISystemParameterService systemParameterService = (ISystemParameterService) SpringBeanUtil
				.getBean("com.jalrinix.module.systemparameter.service.impl.SystemParameterServiceImpl");
    	String userName = systemParameterService.getSystemParameter("SysPara_Ws_Username");
    	String passWord = systemParameterService.getSystemParameter("SysPara_Ws_Password");
    	((BindingProvider)port).getRequestContext().put(BindingProvider.USERNAME_PROPERTY, userName);
    	((BindingProvider)port).getRequestContext().put(BindingProvider.PASSWORD_PROPERTY, passWord);
    	((BindingProvider)port).getRequestContext().put(BindingProvider.ENDPOINT_ADDRESS_PROPERTY, WSDL_LOCATION);
        return port;
    }

    /**
     * 
     * @param features
     *            A list of {@link javax.xml.ws.WebServiceFeature} to configure on the proxy. Supported features not in the <code>features</code> parameter will have their default values.
     * @return
     *     returns SynDeptWebServiceImpl
     */
    @WebEndpoint(name = "SynDeptWebServiceImplPort")
    public SynDeptWebServiceImpl getSynDeptWebServiceImplPort(WebServiceFeature... features) {
        // This overload sets neither credentials nor the endpoint address, so calls go to the
        // address declared in the loaded WSDL.
        return super.getPort(new QName("http://impl.server.wssyndept.webservice.jalrinix.com/", "SynDeptWebServiceImplPort"), SynDeptWebServiceImpl.class, features);
    }

    private static URL __getWsdlLocation() {
        if (SYNDEPTWEBSERVICEIMPLSERVICE_EXCEPTION!= null) {
            throw SYNDEPTWEBSERVICEIMPLSERVICE_EXCEPTION;
        }
        return SYNDEPTWEBSERVICEIMPLSERVICE_WSDL_LOCATION;
    }

}
