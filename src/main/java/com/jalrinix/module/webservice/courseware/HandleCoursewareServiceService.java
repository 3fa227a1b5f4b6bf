/*
 * Builds client proxies for the remote courseware operation. The no-argument, features-only and
 * URL-only constructors read the WSDL from a file beside this class on the classpath; the other
 * constructors use the URL they are given. The no-argument port getter also puts a username and
 * password from system parameters into the request context. When the URL-only constructor was
 * used, that getter also sets the proxy's endpoint address to the given URL. Construct the service
 * first and then call a getter; each getter call builds a new proxy.
 */
package com.jalrinix.module.webservice.courseware;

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

@WebServiceClient(name = "HandleCoursewareServiceService", 
                  wsdlLocation = "http://course.example/course/webservice/handleCoursewareService?wsdl",
                  targetNamespace = "http://courseware.webservice.module.jalrinix.com/") 
public class HandleCoursewareServiceService extends Service {

    /**
     * Resolved once from the classpath; Class.getResource gives null when the file is absent, and
     * that null is then passed to the Service constructor.
     */
    private static final URL HANDLECOURSEWARESERVICESERVICE_WSDL_LOCATION;

    private static final WebServiceException HANDLECOURSEWARESERVICESERVICE_EXCEPTION;

    private static final QName HANDLECOURSEWARESERVICESERVICE_QNAME = new QName("http://courseware.webservice.module.jalrinix.com/", "HandleCoursewareServiceService");
    
    // 实际调用的服务端点地址
    private String WSDL_LOCATION = null;

    static {
        WebServiceException e = null;
        // The leading ./ makes the lookup relative to this class's package directory.
        HANDLECOURSEWARESERVICESERVICE_WSDL_LOCATION = HandleCoursewareServiceService.class.getResource("./HandleCoursewareServiceService.wsdl");
        HANDLECOURSEWARESERVICESERVICE_EXCEPTION = e;
    }

    public HandleCoursewareServiceService() {
        super(__getWsdlLocation(), HANDLECOURSEWARESERVICESERVICE_QNAME);
    }

    public HandleCoursewareServiceService(WebServiceFeature ... features) {
        super(__getWsdlLocation(), HANDLECOURSEWARESERVICESERVICE_QNAME, features);
    }

    /**
     * 使用本地WSDL构建服务，传入的地址作为调用的端点地址
     */
    public HandleCoursewareServiceService(URL wsdlLocation) {
        // The argument is not used as the WSDL source; the service is built from the classpath
        // WSDL.
        super(__getWsdlLocation(), HANDLECOURSEWARESERVICESERVICE_QNAME);
        // Kept per instance and applied only by the no-argument port getter; the features variant
        // of the getter ignores it.
        WSDL_LOCATION = wsdlLocation.toString();
    }

    public HandleCoursewareServiceService(URL wsdlLocation, WebServiceFeature ... features) {
        // Here the given URL is the WSDL location itself and no endpoint override is recorded, so
        // the service address is whatever that WSDL declares.
        super(wsdlLocation, HANDLECOURSEWARESERVICESERVICE_QNAME, features);
    }

    public HandleCoursewareServiceService(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    public HandleCoursewareServiceService(URL wsdlLocation, QName serviceName, WebServiceFeature ... features) {
        super(wsdlLocation, serviceName, features);
    }    

    /**
     *
     * @return
     *     returns HandleCoursewareService
     */
    @WebEndpoint(name = "HandleCoursewareServicePort")
    public HandleCoursewareService getHandleCoursewareServicePort() {
        // The proxy returned by getPort also implements BindingProvider, which the casts below
        // depend on.
        HandleCoursewareService handleCoursewareServicePort = super.getPort(new QName("http://courseware.webservice.module.jalrinix.com/", "HandleCoursewareServicePort"), HandleCoursewareService.class);
        // The parameter service is fetched by a class-name string through SpringBeanUtil, so that
        // bean must be available whenever a port is requested.
        ISystemParameterService systemParameterService = (ISystemParameterService)SpringBeanUtil.getBean("com.jalrinix.module.systemparameter.service.impl.SystemParameterServiceImpl");
        // The values are stored under the standard JAX-WS username and password properties, which
        // the runtime sends as HTTP basic authentication.
        String userName = systemParameterService.getSystemParameter("SysPara_Ws_Username");//从系统参数表中获取用户名
        String passWord = systemParameterService.getSystemParameter("SysPara_Ws_Password");//从系统参数表中获取密码
        ((BindingProvider)handleCoursewareServicePort).getRequestContext().put(BindingProvider.USERNAME_PROPERTY,userName);//设置系统参数中的用户名 
        ((BindingProvider)handleCoursewareServicePort).getRequestContext().put(BindingProvider.PASSWORD_PROPERTY, passWord);//设置系统参数中的用户密码
        // The override is set only when the URL-only constructor ran; otherwise the address comes
        // from the WSDL's port definition.
        if (WSDL_LOCATION != null) {
            ((BindingProvider)handleCoursewareServicePort).getRequestContext().put(BindingProvider.ENDPOINT_ADDRESS_PROPERTY, WSDL_LOCATION);
        }
        return handleCoursewareServicePort;
    }

    /**
     *
     * @param features
     *     A list of {@link javax.xml.ws.WebServiceFeature} to configure on the proxy.  Supported features not in the <code>features</code> parameter will have their default values.
     * @return
     *     returns HandleCoursewareService
     */
    @WebEndpoint(name = "HandleCoursewareServicePort")
    public HandleCoursewareService getHandleCoursewareServicePort(WebServiceFeature... features) {
        // This variant sets neither credentials nor the endpoint override, so its calls carry only
        // what the WSDL and features supply.
        return super.getPort(new QName("http://courseware.webservice.module.jalrinix.com/", "HandleCoursewareServicePort"), HandleCoursewareService.class, features);
    }

    private static URL __getWsdlLocation() {
        if (HANDLECOURSEWARESERVICESERVICE_EXCEPTION!= null) {
            throw HANDLECOURSEWARESERVICESERVICE_EXCEPTION;
        }
        return HANDLECOURSEWARESERVICESERVICE_WSDL_LOCATION;
    }

}
