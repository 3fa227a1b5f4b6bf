/*
 * Builds JAX-WS proxies for the examWebservice port from a WSDL bundled as a class resource. The
 * no-argument port getter reads the web-service username and password from system parameters
 * through a Spring bean lookup. It sets them on the proxy's request context, together with an
 * endpoint address held per instance. Only the URL-only constructor sets that address; the other
 * constructors that take a URL hand it to the runtime as the WSDL location.
 */
package com.jalrinix.webservice.examwebservice.server.impl;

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

@WebServiceClient(name = "ExamWebServiceImplService", 
                  wsdlLocation = "http://ws-host-two.example/exam/webservice/examWebservice?wsdl",
                  targetNamespace = "http://impl.server.examwebservice.webservice.jalrinix.com/") 
public class ExamWebServiceImplService extends Service {

    private final static URL EXAMWEBSERVICEIMPLSERVICE_WSDL_LOCATION;
    private final static WebServiceException EXAMWEBSERVICEIMPLSERVICE_EXCEPTION;
    private final static QName EXAMWEBSERVICEIMPLSERVICE_QNAME = new QName("http://impl.server.examwebservice.webservice.jalrinix.com/", "ExamWebServiceImplService");

    // endpoint address set on the port; taken from the URL passed to the constructor
    private String WSDL_LOCATION = null;

    static {
        WebServiceException e = null;
        // Resolved with Class.getResource relative to this class. It is null when the resource is
        // missing, and the no-URL and URL-only constructors then pass null as the WSDL location.
        EXAMWEBSERVICEIMPLSERVICE_WSDL_LOCATION = ExamWebServiceImplService.class.getResource("./ExamWebServiceImplService.wsdl");
        // Always null, so __getWsdlLocation has no failure path.
        EXAMWEBSERVICEIMPLSERVICE_EXCEPTION = e;
    }

    public ExamWebServiceImplService() {
        super(__getWsdlLocation(), EXAMWEBSERVICEIMPLSERVICE_QNAME);
    }
    
    public ExamWebServiceImplService(WebServiceFeature ... features) {
        super(__getWsdlLocation(), EXAMWEBSERVICEIMPLSERVICE_QNAME, features);
    }

    /**
     * The URL becomes the endpoint address of the ports handed out by this instance.
     */
    public ExamWebServiceImplService(URL wsdlLocation) {
        // The given URL is not used as a WSDL source. A null argument throws NullPointerException
        // on toString.
        super(__getWsdlLocation(), EXAMWEBSERVICEIMPLSERVICE_QNAME);
        WSDL_LOCATION = wsdlLocation.toString();
    }

    /**
     * This constructor and the two below use the argument as the WSDL location and leave the
     * endpoint address null.
     */
    public ExamWebServiceImplService(URL wsdlLocation, WebServiceFeature ... features) {
        super(wsdlLocation, EXAMWEBSERVICEIMPLSERVICE_QNAME, features);
    }

    public ExamWebServiceImplService(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    public ExamWebServiceImplService(URL wsdlLocation, QName serviceName, WebServiceFeature ... features) {
        super(wsdlLocation, serviceName, features);
    }

    /**
     *
     * @return
     *     returns ExamWebservice
     */
    @WebEndpoint(name = "examWebservicePort")
    public ExamWebservice getExamWebservicePort() {
        // A new proxy is made on each call, and each proxy has its own request context, so the
        // settings below do not affect ports already handed out.
        ExamWebservice examWebservice = super.getPort(new QName("http://impl.server.examwebservice.webservice.jalrinix.com/", "examWebservicePort"), ExamWebservice.class);
        // 添加用户名和密码
        ISystemParameterService systemParameterService = (ISystemParameterService)SpringBeanUtil.getBean("com.jalrinix.module.systemparameter.service.impl.SystemParameterServiceImpl");
        // Read on every call, so a changed parameter applies to the next port obtained.
        String userName  = systemParameterService.getSystemParameter("SysPara_Ws_Username");
        String passWord = systemParameterService.getSystemParameter("SysPara_Ws_Password");
        BindingProvider p = (BindingProvider) examWebservice;
        // Standard JAX-WS keys that the HTTP transport uses for basic authentication.
        p.getRequestContext().put(BindingProvider.USERNAME_PROPERTY, userName);
        p.getRequestContext().put(BindingProvider.PASSWORD_PROPERTY, passWord);
        // Null unless this instance was built with the URL-only constructor.
        p.getRequestContext().put(BindingProvider.ENDPOINT_ADDRESS_PROPERTY, WSDL_LOCATION);
        return examWebservice;
    }

    /**
     *
     * @param features
     *     A list of {@link javax.xml.ws.WebServiceFeature} to configure on the proxy.  Supported features not in the <code>features</code> parameter will have their default values.
     * @return
     *     returns ExamWebservice
     */
    @WebEndpoint(name = "examWebservicePort")
    public ExamWebservice getExamWebservicePort(WebServiceFeature... features) {
        // Sets no credentials or endpoint address, unlike the no-argument variant.
        return super.getPort(new QName("http://impl.server.examwebservice.webservice.jalrinix.com/", "examWebservicePort"), ExamWebservice.class, features);
    }

    private static URL __getWsdlLocation() {
        if (EXAMWEBSERVICEIMPLSERVICE_EXCEPTION != null) {
            throw EXAMWEBSERVICEIMPLSERVICE_EXCEPTION;
        }
        // May return null when the bundled WSDL was not found.
        return EXAMWEBSERVICEIMPLSERVICE_WSDL_LOCATION;
    }

}
