package com.jalrinix.webservice.wssyndept.server.impl;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each 
 * Java content interface and Java element interface 
 * generated in the com.jalrinix.webservice.wssyndept.server.impl package. 
 * <p>An ObjectFactory allows you to programatically 
 * construct new instances of the Java representation 
 * for XML content. The Java representation of XML 
 * content can consist of schema derived interfaces 
 * and classes representing the binding of schema 
 * type definitions, element declarations and model 
 * groups.  Factory methods for each of these are 
 * provided in this class.
 * 
 */
@XmlRegistry
public class ObjectFactory {

    private final static QName _AddDeptSystemResponse_QNAME = new QName("http://impl.server.wssyndept.webservice.jalrinix.com/", "addDeptSystemResponse");
    private final static QName _AddDeptSystem_QNAME = new QName("http://impl.server.wssyndept.webservice.jalrinix.com/", "addDeptSystem");
    private final static QName _GetSynDeptInfoResponse_QNAME = new QName("http://impl.server.wssyndept.webservice.jalrinix.com/", "getSynDeptInfoResponse");
    private final static QName _GetSynDeptInfo_QNAME = new QName("http://impl.server.wssyndept.webservice.jalrinix.com/", "getSynDeptInfo");
    /**
     * This is the fault element name; the JAXB fault bean is the Exception class in this package.
     */
    private final static QName _Exception_QNAME = new QName("http://impl.server.wssyndept.webservice.jalrinix.com/", "Exception");


    public ObjectFactory() {
    }

    /**
     * Create a new instance of the generated object. 
     * This method is called by JAXB's XML binding process.
     */
    public SynDeptConditionWrap createSynDeptConditionWrap() {
        return new SynDeptConditionWrap();
    }

    public GetSynDeptInfo createGetSynDeptInfo() {
        return new GetSynDeptInfo();
    }

    public GetSynDeptInfoResponse createGetSynDeptInfoResponse() {
        return new GetSynDeptInfoResponse();
    }

    public WebServiceSynDept createWebServiceSynDept() {
        return new WebServiceSynDept();
    }

    public AddDeptSystem createAddDeptSystem() {
        return new AddDeptSystem();
    }

    public WebServiceDepartment createWebServiceDepartment() {
        return new WebServiceDepartment();
    }

    public AddDeptSystemResponse createAddDeptSystemResponse() {
        return new AddDeptSystemResponse();
    }

    public Exception createException() {
        return new Exception();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link AddDeptSystemResponse }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://impl.server.wssyndept.webservice.jalrinix.com/", name = "addDeptSystemResponse")
    public JAXBElement<AddDeptSystemResponse> createAddDeptSystemResponse(AddDeptSystemResponse value) {
        // The scope is null, so each element is declared globally in the namespace rather than
        // local to another type.
        return new JAXBElement<AddDeptSystemResponse>(_AddDeptSystemResponse_QNAME, AddDeptSystemResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link AddDeptSystem }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://impl.server.wssyndept.webservice.jalrinix.com/", name = "addDeptSystem")
    public JAXBElement<AddDeptSystem> createAddDeptSystem(AddDeptSystem value) {
        return new JAXBElement<AddDeptSystem>(_AddDeptSystem_QNAME, AddDeptSystem.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetSynDeptInfoResponse }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://impl.server.wssyndept.webservice.jalrinix.com/", name = "getSynDeptInfoResponse")
    public JAXBElement<GetSynDeptInfoResponse> createGetSynDeptInfoResponse(GetSynDeptInfoResponse value) {
        return new JAXBElement<GetSynDeptInfoResponse>(_GetSynDeptInfoResponse_QNAME, GetSynDeptInfoResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetSynDeptInfo }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://impl.server.wssyndept.webservice.jalrinix.com/", name = "getSynDeptInfo")
    public JAXBElement<GetSynDeptInfo> createGetSynDeptInfo(GetSynDeptInfo value) {
        return new JAXBElement<GetSynDeptInfo>(_GetSynDeptInfo_QNAME, GetSynDeptInfo.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Exception }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://impl.server.wssyndept.webservice.jalrinix.com/", name = "Exception")
    public JAXBElement<Exception> createException(Exception value) {
        // Inside this package, Exception refers to the JAXB fault bean defined here, not
        // java.lang.Exception.
        return new JAXBElement<Exception>(_Exception_QNAME, Exception.class, null, value);
    }

}
