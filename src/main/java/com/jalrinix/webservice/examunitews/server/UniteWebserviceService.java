/*
 * Builds JAX-WS proxies for the UniteWebservice port from a WSDL bundled as a class resource. The
 * no-argument port getter adds HTTP credentials read from system parameters, plus an endpoint
 * address kept in a static field. Only the URL-only constructor fills that field; the other
 * constructors that take a URL hand it to the runtime as the WSDL location instead.
 */
package com.jalrinix.webservice.examunitews.server;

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

@WebServiceClient(name = "UniteWebserviceService", 
                  wsdlLocation = "http://ws-host-one.example/exam/webservice/uniteWebservice?wsdl",
                  targetNamespace = "http://server.examunitews.webservice.jalrinix.com/") 
public class UniteWebserviceService extends Service {

    private final static URL UNITEWEBSERVICESERVICE_WSDL_LOCATION;
    private final static WebServiceException UNITEWEBSERVICESERVICE_EXCEPTION;
    private final static QName UNITEWEBSERVICESERVICE_QNAME = new QName("http://server.examunitews.webservice.jalrinix.com/", "UniteWebserviceService");

    // endpoint address set on the port; taken from the URL passed to the constructor
    private static String WSDL_LOCATION = null;

    static {
        WebServiceException e = null;
        // Resolved with Class.getResource relative to this class; it is null when the resource is
        // absent, and the default constructors then pass that null on.
        UNITEWEBSERVICESERVICE_WSDL_LOCATION = UniteWebserviceService.class.getResource("./UniteWebserviceService.wsdl");
        // Always null here, so __getWsdlLocation never throws.
        UNITEWEBSERVICESERVICE_EXCEPTION = e;
    }

    public UniteWebserviceService() {
        super(__getWsdlLocation(), UNITEWEBSERVICESERVICE_QNAME);
    }

    public UniteWebserviceService(WebServiceFeature ... features) {
        super(__getWsdlLocation(), UNITEWEBSERVICESERVICE_QNAME, features);
    }

    /**
     * The argument is not used as the WSDL; it is stored as the endpoint address for ports
     * obtained later. A null argument throws NullPointerException after the superclass is built.
     */
    public UniteWebserviceService(URL wsdlLocation) {
        super(__getWsdlLocation(), UNITEWEBSERVICESERVICE_QNAME);
        // The field is static, so this overwrites the address for every instance of the class,
        // including ones built earlier.
        WSDL_LOCATION = wsdlLocation.toString();
    }

    public UniteWebserviceService(URL wsdlLocation, WebServiceFeature ... features) {
        super(wsdlLocation, UNITEWEBSERVICESERVICE_QNAME, features);
    }

    public UniteWebserviceService(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    public UniteWebserviceService(URL wsdlLocation, QName serviceName, WebServiceFeature ... features) {
        super(wsdlLocation, serviceName, features);
    }

    /**
     *
     * @return
     *     returns UniteWebservice
     */
    @WebEndpoint(name = "UniteWebservicePort")
    public UniteWebservice getUniteWebservicePort() {
       // Credentials are fetched from the Spring bean on every call, so a changed parameter
       // applies to the next port obtained.
       UniteWebservice uniteWebservice = super.getPort(new QName("http://server.examunitews.webservice.jalrinix.com/", "UniteWebservicePort"), UniteWebservice.class);
        // 添加用户名和密码
       ISystemParameterService systemParameterService = (ISystemParameterService)SpringBeanUtil.getBean("com.jalrinix.module.systemparameter.service.impl.SystemParameterServiceImpl");
       String userName  = systemParameterService.getSystemParameter("SysPara_Ws_Username");
       String passWord = systemParameterService.getSystemParameter("SysPara_Ws_Password");
       BindingProvider p = (BindingProvider) uniteWebservice;
       p.getRequestContext().put(BindingProvider.USERNAME_PROPERTY, userName);
       p.getRequestContext().put(BindingProvider.PASSWORD_PROPERTY, passWord);
       // Holds the last URL given to the URL-only constructor in this JVM, or null if that
       // constructor has not run.
       p.getRequestContext().put(BindingProvider.ENDPOINT_ADDRESS_PROPERTY, WSDL_LOCATION);
        return uniteWebservice;
    }

    /**
     *
     * @param features
     *     A list of {@link javax.xml.ws.WebServiceFeature} to configure on the proxy.  Supported features not in the <code>features</code> parameter will have their default values.
     * @return
     *     returns UniteWebservice
     */
    @WebEndpoint(name = "UniteWebservicePort")
    public UniteWebservice getUniteWebservicePort(WebServiceFeature... features) {
        // Unlike the no-argument getter, this sets no credentials or endpoint address on the
        // request context.
        return super.getPort(new QName("http://server.examunitews.webservice.jalrinix.com/", "UniteWebservicePort"), UniteWebservice.class, features);
    }

    private static URL __getWsdlLocation() {
        if (UNITEWEBSERVICESERVICE_EXCEPTION != null) {
            throw UNITEWEBSERVICESERVICE_EXCEPTION;
        }
        return UNITEWEBSERVICESERVICE_WSDL_LOCATION;
    }

}
