/*
 * Builds a JAX-WS client for the user-sync web service from a WSDL bundled beside this class and
 * hands out proxies for its single port. Most constructors load that bundled WSDL through
 * __getWsdlLocation, while the ones taking a URL together with features or a service name pass the
 * caller's URL straight to Service as the WSDL. The one-argument URL constructor instead keeps the
 * bundled WSDL and stores its URL in a static field. The no-argument port getter then sets that
 * URL as the proxy's endpoint address, along with HTTP credentials read from system parameters.
 * Because the field is static and shared by every instance, construct with a URL before asking for
 * a port.
 */
package com.jalrinix.webservice.wssynuser.server.impl;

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

@WebServiceClient(name = "SynUserWebServiceImplService", 
                  wsdlLocation = "http://userservice.example/uum/webservice/SynUserWebServiceImpl?wsdl",
                  targetNamespace = "http://impl.server.wssynuser.webservice.jalrinix.com/") 
public class SynUserWebServiceImplService extends Service {

    /**
     * Resolved once in the static block; getResource yields null when the file is not found next
     * to this class.
     */
    private final static URL SYNUSERWEBSERVICEIMPLSERVICE_WSDL_LOCATION;
    /**
     * Checked by __getWsdlLocation before every bundled-WSDL constructor; the static block assigns
     * it null.
     */
    private final static WebServiceException SYNUSERWEBSERVICEIMPLSERVICE_EXCEPTION;
    private final static QName SYNUSERWEBSERVICEIMPLSERVICE_QNAME = new QName("http://impl.server.wssynuser.webservice.jalrinix.com/", "SynUserWebServiceImplService");

    // endpoint address set on the port; taken from the URL passed to the constructor
    private static String WSDL_LOCATION = null;

    // endpoint address given to this instance's URL constructor; null when none was given
    private String endpointAddress = null;

    static {
        WebServiceException e = null;
        // A relative resource name resolves against this class's package, so the WSDL file must
        // sit in the same package on the classpath.
        SYNUSERWEBSERVICEIMPLSERVICE_WSDL_LOCATION = SynUserWebServiceImplService.class.getResource("./SynUserWebServiceImplService.wsdl");
        SYNUSERWEBSERVICEIMPLSERVICE_EXCEPTION = e;
    }
    
    /**
     * Uses the bundled WSDL; the given location becomes the endpoint address of the port.
     */
    public SynUserWebServiceImplService(URL wsdlLocation) {
        // super must run first, so this constructor always uses the bundled WSDL; its argument
        // serves only as the endpoint address.
        super(__getWsdlLocation(), SYNUSERWEBSERVICEIMPLSERVICE_QNAME);
        // Overwrites the shared static value, so ports created later from instances built without
        // a URL use this address; this instance keeps its own.
        WSDL_LOCATION = wsdlLocation.toString();
        endpointAddress = WSDL_LOCATION;
    }

    /**
     * Leaves the endpoint address at whatever an earlier URL constructor stored, or null if none
     * has run.
     */
    public SynUserWebServiceImplService() {
        super(__getWsdlLocation(), SYNUSERWEBSERVICEIMPLSERVICE_QNAME);
    }
    
    public SynUserWebServiceImplService(WebServiceFeature ... features) {
        super(__getWsdlLocation(), SYNUSERWEBSERVICEIMPLSERVICE_QNAME, features);
    }

    /**
     * Here the URL is the WSDL document itself, and no endpoint address is stored.
     */
    public SynUserWebServiceImplService(URL wsdlLocation, WebServiceFeature ... features) {
        super(wsdlLocation, SYNUSERWEBSERVICEIMPLSERVICE_QNAME, features);
    }

    public SynUserWebServiceImplService(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    public SynUserWebServiceImplService(URL wsdlLocation, QName serviceName, WebServiceFeature ... features) {
        super(wsdlLocation, serviceName, features);
    }

    /**
     * Credentials are read from the system parameters.
     *
     * @return
     *     returns SynUserWebServiceImpl
     */
    @WebEndpoint(name = "SynUserWebServiceImplPort")
    public SynUserWebServiceImpl getSynUserWebServiceImplPort() {
    	// The proxy has to exist before its request context can be configured.
    	SynUserWebServiceImpl port = super.getPort(new QName("http://impl.server.wssynuser.webservice.jalrinix.com/", "SynUserWebServiceImplPort"), SynUserWebServiceImpl.class);
    	  // Finds the bean by its implementation class name, so the Spring context must be up when
    	  // a port is requested.
    	  ISystemParameterService systemParameterService = (ISystemParameterService) SpringBeanUtil.getBean("com.jalrinix.module.systemparameter.service.impl.SystemParameterServiceImpl");
          // Both values are read on every call, so changed parameters reach the next port; they
          // are set as HTTP basic credentials below.
          String userName = systemParameterService.getSystemParameter("SysPara_Ws_Username");
          String passWord = systemParameterService.getSystemParameter("SysPara_Ws_Password");
          ((BindingProvider)port).getRequestContext().put(BindingProvider.USERNAME_PROPERTY, userName);
          ((BindingProvider)port).getRequestContext().put(BindingProvider.PASSWORD_PROPERTY, passWord);
          ((BindingProvider)port).getRequestContext().put(BindingProvider.ENDPOINT_ADDRESS_PROPERTY, endpointAddress != null ? endpointAddress : WSDL_LOCATION);
    	// The endpoint comes from this instance's URL, else the static field, overriding the address given in the WSDL.
    	return port;
    }

    /**
     *
     * @param features
     *     A list of {@link javax.xml.ws.WebServiceFeature} to configure on the proxy.  Supported features not in the <code>features</code> parameter will have their default values.
     * @return
     *     returns SynUserWebServiceImpl
     */
    @WebEndpoint(name = "SynUserWebServiceImplPort")
    public SynUserWebServiceImpl getSynUserWebServiceImplPort(WebServiceFeature... features) {
        // Sets no credentials and no endpoint, so calls go to the WSDL's address unless the caller
        // edits the request context.
        return super.getPort(new QName("http://impl.server.wssynuser.webservice.jalrinix.com/", "SynUserWebServiceImplPort"), SynUserWebServiceImpl.class, features);
    }

    private static URL __getWsdlLocation() {
        if (SYNUSERWEBSERVICEIMPLSERVICE_EXCEPTION != null) {
            throw SYNUSERWEBSERVICEIMPLSERVICE_EXCEPTION;
        }
        return SYNUSERWEBSERVICEIMPLSERVICE_WSDL_LOCATION;
    }

}
