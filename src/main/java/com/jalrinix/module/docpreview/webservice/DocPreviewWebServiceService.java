/*
 * Creates JAX-WS proxies for the document preview service. The no-argument, feature-only and
 * single-URL constructors parse a WSDL bundled with the class, while the others parse the WSDL
 * location they are given. The single-URL constructor keeps the given address. The no-argument
 * getDocPreviewWebServicePort() later sets that address as the endpoint, together with basic-auth
 * credentials read from system parameters, so callers construct with a URL and then ask for the
 * port.
 */
package com.jalrinix.module.docpreview.webservice;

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

@WebServiceClient(name = "DocPreviewWebServiceService", targetNamespace = "http://webservice.docpreview.module.jalrinix.com/", wsdlLocation = "http://course.example:8080/course/webservice/docPreviewWebService?wsdl")
public class DocPreviewWebServiceService
    extends Service
{

    private final static URL DOCPREVIEWWEBSERVICESERVICE_WSDL_LOCATION;
    private final static WebServiceException DOCPREVIEWWEBSERVICESERVICE_EXCEPTION;
    private final static QName DOCPREVIEWWEBSERVICESERVICE_QNAME = new QName("http://webservice.docpreview.module.jalrinix.com/", "DocPreviewWebServiceService");

    static {
        URL url = null;
        WebServiceException e = null;
        // The name is resolved relative to this class's package on the classpath; a missing
        // resource yields null.
        url= DocPreviewWebServiceService.class.getResource("./HandleCoursewareServiceService.wsdl");
    
        DOCPREVIEWWEBSERVICESERVICE_WSDL_LOCATION = url;
        // The exception stays null, so __getWsdlLocation never throws and simply returns this URL.
        DOCPREVIEWWEBSERVICESERVICE_EXCEPTION = e;
        
    }

    public DocPreviewWebServiceService() {
        super(__getWsdlLocation(), DOCPREVIEWWEBSERVICESERVICE_QNAME);
    }

    public DocPreviewWebServiceService(WebServiceFeature... features) {
        super(__getWsdlLocation(), DOCPREVIEWWEBSERVICESERVICE_QNAME, features);
    }

    /**
     * Uses the bundled WSDL and remembers the given address as the endpoint.
     */
    public DocPreviewWebServiceService(URL wsdlLocation) {
        // From DocPreviewService the argument ends in /webservice/docPreviewWebService?wsdl, and
        // that whole string, query included, becomes the endpoint address.
        super(__getWsdlLocation(), DOCPREVIEWWEBSERVICESERVICE_QNAME);
        // The endpoint is kept per instance; WSDL_LOCATION keeps the most recent one for instances
        // built without an address.
        endpointAddress = wsdlLocation.toString();
        WSDL_LOCATION = endpointAddress;
    }

    public DocPreviewWebServiceService(URL wsdlLocation, WebServiceFeature... features) {
        super(wsdlLocation, DOCPREVIEWWEBSERVICESERVICE_QNAME, features);
    }

    public DocPreviewWebServiceService(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    public DocPreviewWebServiceService(URL wsdlLocation, QName serviceName, WebServiceFeature... features) {
        super(wsdlLocation, serviceName, features);
    }

    /**
     * 
     * @return
     *     returns DocPreviewWebService
     */
    @WebEndpoint(name = "DocPreviewWebServicePort")
    public DocPreviewWebService getDocPreviewWebServicePort() {
    	// Only this overload configures the port. Credentials come from the SysPara_Ws_Username
    	// and SysPara_Ws_Password parameters, looked up through the Spring bean on every call. The
    	// endpoint is this instance's address or, for instances built without one, the last
    	// address stored by the URL constructor, which is null if that constructor has not run
    	// yet.
    	DocPreviewWebService port = super.getPort(new QName("http://webservice.docpreview.module.jalrinix.com/", "DocPreviewWebServicePort"), DocPreviewWebService.class);
    	ISystemParameterService systemParameterService = (ISystemParameterService) SpringBeanUtil
				.getBean("com.jalrinix.module.systemparameter.service.impl.SystemParameterServiceImpl");
		String userName = systemParameterService.getSystemParameter("SysPara_Ws_Username");
		String passWord = systemParameterService.getSystemParameter("SysPara_Ws_Password");
		((BindingProvider) port).getRequestContext().put(
				BindingProvider.USERNAME_PROPERTY, userName);
		((BindingProvider) port).getRequestContext().put(
				BindingProvider.PASSWORD_PROPERTY, passWord);
		((BindingProvider) port).getRequestContext().put(
				BindingProvider.ENDPOINT_ADDRESS_PROPERTY, endpointAddress != null ? endpointAddress : WSDL_LOCATION);
		return port;
    }

    /**
     * 
     * @param features
     *     A list of {@link javax.xml.ws.WebServiceFeature} to configure on the proxy.  Supported features not in the <code>features</code> parameter will have their default values.
     * @return
     *     returns DocPreviewWebService
     */
    @WebEndpoint(name = "DocPreviewWebServicePort")
    public DocPreviewWebService getDocPreviewWebServicePort(WebServiceFeature... features) {
        // Returns a bare port with no credentials or endpoint address set, so calls use the
        // address from the WSDL that was loaded.
        return super.getPort(new QName("http://webservice.docpreview.module.jalrinix.com/", "DocPreviewWebServicePort"), DocPreviewWebService.class, features);
    }

    private static URL __getWsdlLocation() {
        if (DOCPREVIEWWEBSERVICESERVICE_EXCEPTION!= null) {
            throw DOCPREVIEWWEBSERVICESERVICE_EXCEPTION;
        }
        return DOCPREVIEWWEBSERVICESERVICE_WSDL_LOCATION;
    }
    /**
     * Shared by all instances and overwritten by each URL-constructed one; it is the fallback
     * endpoint for instances without their own address.
     */
    private static String WSDL_LOCATION = null;
    private String endpointAddress = null;

}
