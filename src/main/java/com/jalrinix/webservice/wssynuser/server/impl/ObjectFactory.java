package com.jalrinix.webservice.wssynuser.server.impl;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each 
 * Java content interface and Java element interface 
 * generated in the com.jalrinix.webservice.wssynuser.server.impl package. 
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

    private final static QName _GetSynUserInfo_QNAME = new QName("http://impl.server.wssynuser.webservice.jalrinix.com/", "getSynUserInfo");
    private final static QName _GetSynUserInfoResponse_QNAME = new QName("http://impl.server.wssynuser.webservice.jalrinix.com/", "getSynUserInfoResponse");
    private final static QName _AddSynUserSystem_QNAME = new QName("http://impl.server.wssynuser.webservice.jalrinix.com/", "addSynUserSystem");
    private final static QName _AddSynUserSystemResponse_QNAME = new QName("http://impl.server.wssynuser.webservice.jalrinix.com/", "addSynUserSystemResponse");
    /**
     * The local name "Exception" is capitalised, unlike the other element names, to match the
     * fault element's name.
     */
    private final static QName _Exception_QNAME = new QName("http://impl.server.wssynuser.webservice.jalrinix.com/", "Exception");

    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: com.jalrinix.webservice.wssynuser.server.impl
     * 
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link GetSynUserInfo }
     * 
     */
    public GetSynUserInfo createGetSynUserInfo() {
        // Plain no-arg constructor; JAXB calls these factory methods when it creates types during
        // unmarshalling.
        return new GetSynUserInfo();
    }

    /**
     * Create an instance of {@link GetSynUserInfoResponse }
     * 
     */
    public GetSynUserInfoResponse createGetSynUserInfoResponse() {
        return new GetSynUserInfoResponse();
    }

    /**
     * Create an instance of {@link WebServiceUser }
     * 
     */
    public WebServiceUser createWebServiceUser() {
        return new WebServiceUser();
    }

    /**
     * Create an instance of {@link Exception }
     * 
     */
    public Exception createException() {
        return new Exception();
    }

    /**
     * Create an instance of {@link SynUserConditionWrap }
     * 
     */
    public SynUserConditionWrap createSynUserConditionWrap() {
        return new SynUserConditionWrap();
    }

    /**
     * Create an instance of {@link AddSynUserSystem }
     * 
     */
    public AddSynUserSystem createAddSynUserSystem() {
        return new AddSynUserSystem();
    }

    /**
     * Create an instance of {@link WebServiceDepartment }
     * 
     */
    public WebServiceDepartment createWebServiceDepartment() {
        return new WebServiceDepartment();
    }

    /**
     * Create an instance of {@link WebServiceSynUser }
     * 
     */
    public WebServiceSynUser createWebServiceSynUser() {
        return new WebServiceSynUser();
    }

    /**
     * Create an instance of {@link AddSynUserSystemResponse }
     * 
     */
    public AddSynUserSystemResponse createAddSynUserSystemResponse() {
        return new AddSynUserSystemResponse();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetSynUserInfo }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://impl.server.wssynuser.webservice.jalrinix.com/", name = "getSynUserInfo")
    public JAXBElement<GetSynUserInfo> createGetSynUserInfo(GetSynUserInfo value) {
        // The scope argument is null, which declares a global element rather than one local to a
        // type.
        return new JAXBElement<GetSynUserInfo>(_GetSynUserInfo_QNAME, GetSynUserInfo.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetSynUserInfoResponse }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://impl.server.wssynuser.webservice.jalrinix.com/", name = "getSynUserInfoResponse")
    public JAXBElement<GetSynUserInfoResponse> createGetSynUserInfoResponse(GetSynUserInfoResponse value) {
        return new JAXBElement<GetSynUserInfoResponse>(_GetSynUserInfoResponse_QNAME, GetSynUserInfoResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link AddSynUserSystem }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://impl.server.wssynuser.webservice.jalrinix.com/", name = "addSynUserSystem")
    public JAXBElement<AddSynUserSystem> createAddSynUserSystem(AddSynUserSystem value) {
        return new JAXBElement<AddSynUserSystem>(_AddSynUserSystem_QNAME, AddSynUserSystem.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link AddSynUserSystemResponse }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://impl.server.wssynuser.webservice.jalrinix.com/", name = "addSynUserSystemResponse")
    public JAXBElement<AddSynUserSystemResponse> createAddSynUserSystemResponse(AddSynUserSystemResponse value) {
        return new JAXBElement<AddSynUserSystemResponse>(_AddSynUserSystemResponse_QNAME, AddSynUserSystemResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Exception }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://impl.server.wssynuser.webservice.jalrinix.com/", name = "Exception")
    public JAXBElement<Exception> createException(Exception value) {
        // Refers to this package's Exception bean, not java.lang.Exception.
        return new JAXBElement<Exception>(_Exception_QNAME, Exception.class, null, value);
    }

}
