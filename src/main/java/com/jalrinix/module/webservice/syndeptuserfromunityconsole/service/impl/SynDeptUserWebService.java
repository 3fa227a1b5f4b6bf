/*
 * Client-side JAX-WS service for the department and user sync endpoint. It loads the service
 * description from a WSDL file bundled beside this class and hands out typed
 * SynDeptUserServiceImpl proxies. The no-feature port getter also gives each proxy basic-auth
 * credentials read from system parameters, and, when set, an endpoint address taken from
 * WSDL_LOCATION. That field is set only by the single-URL constructor and belongs to each
 * instance; instances built otherwise keep the address given in the WSDL.
 */
package com.jalrinix.module.webservice.syndeptuserfromunityconsole.service.impl;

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
 * 与unityconsole同步部门和用户的webservice客户端
 *
 */
@WebServiceClient(name = "synDeptUserWebService", targetNamespace = "http://impl.server.syndeptuser.webservice.jalrinix.com/", wsdlLocation = "http://console.example/unityconsole/webservice/synDeptUserWebService?wsdl")
public class SynDeptUserWebService extends Service {

	private static final URL SYNDEPTUSERWEBSERVICE_WSDL_LOCATION;
    private static final WebServiceException SYNDEPTUSERWEBSERVICE_EXCEPTION;
    private static final QName SYNDEPTUSERWEBSERVICE_QNAME = new QName("http://impl.server.syndeptuser.webservice.jalrinix.com/",
			"synDeptUserWebService");
    
    /**
     * The address from this instance's single-URL construction, or null if it was built
     * otherwise.
     */
    private String WSDL_LOCATION=null;
    
    static {
        // The path is resolved relative to this class's package on the classpath; getResource
        // returns null if the file is absent.
        SYNDEPTUSERWEBSERVICE_WSDL_LOCATION = SynDeptUserWebService.class.getResource("./SynDeptUserWebService.wsdl");
        WebServiceException e = null;
        SYNDEPTUSERWEBSERVICE_EXCEPTION = e;
    }

    public SynDeptUserWebService() {
		super(__getWsdlLocation(), SYNDEPTUSERWEBSERVICE_QNAME);
	}

	public SynDeptUserWebService(WebServiceFeature... features) {
		super(__getWsdlLocation(), SYNDEPTUSERWEBSERVICE_QNAME, features);
	}

	/**
	 * The WSDL itself still comes from the bundled file; the URL given here is kept only as the
	 * endpoint address used by getSynDeptUserServiceImplPort().
	 */
	public SynDeptUserWebService(URL wsdlLocation) {
		super(__getWsdlLocation(), SYNDEPTUSERWEBSERVICE_QNAME);
		WSDL_LOCATION = wsdlLocation.toString();
	}

	public SynDeptUserWebService(URL wsdlLocation, WebServiceFeature... features) {
		super(wsdlLocation, SYNDEPTUSERWEBSERVICE_QNAME, features);
	}

	public SynDeptUserWebService(URL wsdlLocation, QName serviceName) {
		super(wsdlLocation, serviceName);
	}

	public SynDeptUserWebService(URL wsdlLocation, QName serviceName, WebServiceFeature... features) {
		super(wsdlLocation, serviceName, features);
	}

    @WebEndpoint(name = "SynDeptUserServiceImplPort")
    public SynDeptUserServiceImpl getSynDeptUserServiceImplPort() {
        SynDeptUserServiceImpl port = super.getPort(new QName("http://impl.server.syndeptuser.webservice.jalrinix.com/", "SynDeptUserServiceImplPort"), SynDeptUserServiceImpl.class);
        //设置用户名、密码和服务地址
        ISystemParameterService systemParameterService = (ISystemParameterService) SpringBeanUtil.getBean("com.jalrinix.module.systemparameter.service.impl.SystemParameterServiceImpl");
        // The parameter service is fetched by bean name from the Spring context each time a port
        // is requested, and it supplies the basic-auth user name and password.
        String userName = systemParameterService.getSystemParameter("SysPara_Ws_Username");
        String passWord = systemParameterService.getSystemParameter("SysPara_Ws_Password");
        ((BindingProvider) port).getRequestContext().put(BindingProvider.USERNAME_PROPERTY, userName);
        ((BindingProvider) port).getRequestContext().put(BindingProvider.PASSWORD_PROPERTY, passWord);
        if (WSDL_LOCATION != null) {
            ((BindingProvider) port).getRequestContext().put(BindingProvider.ENDPOINT_ADDRESS_PROPERTY, WSDL_LOCATION);
        }
        // These request-context entries belong to this proxy only, so ports from the features
        // overload below carry no credentials and no address override.
        return port;
    }

    @WebEndpoint(name = "SynDeptUserServiceImplPort")
    public SynDeptUserServiceImpl getSynDeptUserServiceImplPort(WebServiceFeature... features) {
        return super.getPort(new QName("http://impl.server.syndeptuser.webservice.jalrinix.com/", "SynDeptUserServiceImplPort"), SynDeptUserServiceImpl.class, features);
    }

    /**
     * Every constructor without an explicit WSDL URL calls this, so they all load the bundled
     * resource.
     */
    private static URL __getWsdlLocation() {
        if (SYNDEPTUSERWEBSERVICE_EXCEPTION!= null) {
            throw SYNDEPTUSERWEBSERVICE_EXCEPTION;
        }
        return SYNDEPTUSERWEBSERVICE_WSDL_LOCATION;
    }

}
