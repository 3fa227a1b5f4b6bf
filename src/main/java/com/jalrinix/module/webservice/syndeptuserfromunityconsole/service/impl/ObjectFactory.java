/*
 * Tells JAXB how to build every request, response and data type of the department and user sync
 * service, and how to wrap them as root elements. The service interface's @XmlSeeAlso points JAXB
 * at this registry, so the runtime learns the wrapper types from here. The no-argument create
 * methods return fresh empty beans. The one-argument overloads pair a value with one of the QName
 * constants below to make a JAXBElement, which a marshaller needs to write an object as a
 * top-level element. All the QNames share one namespace and differ only in their local names.
 */
package com.jalrinix.module.webservice.syndeptuserfromunityconsole.service.impl;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

@XmlRegistry
public class ObjectFactory {

	private final static QName _GetSynDeptAndUserInfo_QNAME = new QName("http://impl.server.syndeptuser.webservice.jalrinix.com/",
			"getSynDeptAndUserInfo");
    private final static QName _Exception_QNAME = new QName("http://impl.server.syndeptuser.webservice.jalrinix.com/",
			"Exception");
    private final static QName _GetSynUsernfoResponse_QNAME = new QName("http://impl.server.syndeptuser.webservice.jalrinix.com/",
			"getSynUsernfoResponse");
    private final static QName _GetSynDeptInfo_QNAME = new QName("http://impl.server.syndeptuser.webservice.jalrinix.com/",
			"getSynDeptInfo");
    private final static QName _GetSynDeptUserReferenceInfo_QNAME = new QName("http://impl.server.syndeptuser.webservice.jalrinix.com/",
			"getSynDeptUserReferenceInfo");
    private final static QName _GetSynUsernfo_QNAME = new QName("http://impl.server.syndeptuser.webservice.jalrinix.com/",
			"getSynUsernfo");
    private final static QName _GetSynDeptUserReferenceInfoResponse_QNAME = new QName("http://impl.server.syndeptuser.webservice.jalrinix.com/",
			"getSynDeptUserReferenceInfoResponse");
    private final static QName _GetSynDeptAndUserInfoResponse_QNAME = new QName("http://impl.server.syndeptuser.webservice.jalrinix.com/",
			"getSynDeptAndUserInfoResponse");
    private final static QName _GetSynDeptInfoResponse_QNAME = new QName("http://impl.server.syndeptuser.webservice.jalrinix.com/",
			"getSynDeptInfoResponse");

	/**
	 * JAXB instantiates the registry reflectively, so it needs this public no-argument
	 * constructor.
	 */
	public ObjectFactory() {
	}


	/**
	 * Returns an empty request bean; its fields are filled by the caller or by JAXB while
	 * unmarshalling.
	 */
	public GetSynDeptAndUserInfo createGetSynDeptAndUserInfo() {
		return new GetSynDeptAndUserInfo();
	}

	public GetSynDeptUserReferenceInfo createGetSynDeptUserReferenceInfo() {
		return new GetSynDeptUserReferenceInfo();
	}

	public GetSynUsernfo createGetSynUsernfo() {
		return new GetSynUsernfo();
	}

	public GetSynDeptInfo createGetSynDeptInfo() {
		return new GetSynDeptInfo();
	}

	/**
	 * Builds the response bean whose return field receives the wrap sent back by getSynUsernfo.
	 */
	public GetSynUsernfoResponse createGetSynUsernfoResponse() {
		return new GetSynUsernfoResponse();
	}

	public Department createDepartment() {
		return new Department();
	}

	public User createUser() {
		return new User();
	}

	public GetSynDeptAndUserInfoResponse createGetSynDeptAndUserInfoResponse() {
		return new GetSynDeptAndUserInfoResponse();
	}

	public DepartmentUser createDepartmentUser() {
		return new DepartmentUser();
	}

	/**
	 * Builds the bean bound to the Exception element declared further down.
	 */
	public Exception createException() {
		return new Exception();
	}

	public GetSynDeptInfoResponse createGetSynDeptInfoResponse() {
		return new GetSynDeptInfoResponse();
	}

	public GetSynDeptUserReferenceInfoResponse createGetSynDeptUserReferenceInfoResponse() {
		return new GetSynDeptUserReferenceInfoResponse();
	}

	/**
	 * The wrap built here is the shared payload type that every request and response bean in this
	 * registry carries.
	 */
	public SynDeptUserConditionWrap createSynDeptUserConditionWrap() {
		return new SynDeptUserConditionWrap();
	}



	/**
	 * Wraps a request bean as a root getSynDeptAndUserInfo element. The null scope makes the
	 * declaration global rather than local to an enclosing type.
	 */
	@XmlElementDecl(namespace = "http://impl.server.syndeptuser.webservice.jalrinix.com/", name = "getSynDeptAndUserInfo")
	public JAXBElement<GetSynDeptAndUserInfo> createGetSynDeptAndUserInfo(
	GetSynDeptAndUserInfo value) {
		return new JAXBElement<GetSynDeptAndUserInfo>(
		_GetSynDeptAndUserInfo_QNAME, GetSynDeptAndUserInfo.class, null, value);
	}

	/**
	 * Same pattern for the Exception element; together with createException() above, this lets
	 * JAXB both build the bean and name it as a root element.
	 */
	@XmlElementDecl(namespace = "http://impl.server.syndeptuser.webservice.jalrinix.com/", name = "Exception")
	public JAXBElement<Exception> createException(Exception value) {
		return new JAXBElement<Exception>(_Exception_QNAME, Exception.class,
				null, value);
	}


	/**
	 * Used when a getSynUsernfoResponse must be written as a standalone document rather than
	 * nested inside a SOAP body built by JAX-WS.
	 */
	@XmlElementDecl(namespace = "http://impl.server.syndeptuser.webservice.jalrinix.com/", name = "getSynUsernfoResponse")
	public JAXBElement<GetSynUsernfoResponse> createGetSynUsernfoResponse(
	GetSynUsernfoResponse value) {
		return new JAXBElement<GetSynUsernfoResponse>(
		_GetSynUsernfoResponse_QNAME, GetSynUsernfoResponse.class, null,
		value);
	}


	/**
	 * Each request element has a paired response element further down, and both are wrapped the
	 * same way: constant QName, bean class, null scope, value.
	 */
	@XmlElementDecl(namespace = "http://impl.server.syndeptuser.webservice.jalrinix.com/", name = "getSynDeptInfo")
	public JAXBElement<GetSynDeptInfo> createGetSynDeptInfo(
	GetSynDeptInfo value) {
		return new JAXBElement<GetSynDeptInfo>(_GetSynDeptInfo_QNAME,
				GetSynDeptInfo.class, null, value);
	}


	/**
	 * Request wrapper for the department-user reference query, named by
	 * _GetSynDeptUserReferenceInfo_QNAME.
	 */
	@XmlElementDecl(namespace = "http://impl.server.syndeptuser.webservice.jalrinix.com/", name = "getSynDeptUserReferenceInfo")
	public JAXBElement<GetSynDeptUserReferenceInfo> createGetSynDeptUserReferenceInfo(
	GetSynDeptUserReferenceInfo value) {
		return new JAXBElement<GetSynDeptUserReferenceInfo>(
		_GetSynDeptUserReferenceInfo_QNAME,
		GetSynDeptUserReferenceInfo.class, null, value);
	}


	@XmlElementDecl(namespace = "http://impl.server.syndeptuser.webservice.jalrinix.com/", name = "getSynUsernfo")
	public JAXBElement<GetSynUsernfo> createGetSynUsernfo(
	GetSynUsernfo value) {
		return new JAXBElement<GetSynUsernfo>(_GetSynUsernfo_QNAME,
				GetSynUsernfo.class, null, value);
	}


	/**
	 * Response counterpart of createGetSynDeptUserReferenceInfo(GetSynDeptUserReferenceInfo).
	 */
	@XmlElementDecl(namespace = "http://impl.server.syndeptuser.webservice.jalrinix.com/", name = "getSynDeptUserReferenceInfoResponse")
	public JAXBElement<GetSynDeptUserReferenceInfoResponse> createGetSynDeptUserReferenceInfoResponse(
	GetSynDeptUserReferenceInfoResponse value) {
		return new JAXBElement<GetSynDeptUserReferenceInfoResponse>(
		_GetSynDeptUserReferenceInfoResponse_QNAME,
		GetSynDeptUserReferenceInfoResponse.class, null, value);
	}


	@XmlElementDecl(namespace = "http://impl.server.syndeptuser.webservice.jalrinix.com/", name = "getSynDeptAndUserInfoResponse")
	public JAXBElement<GetSynDeptAndUserInfoResponse> createGetSynDeptAndUserInfoResponse(
	GetSynDeptAndUserInfoResponse value) {
		return new JAXBElement<GetSynDeptAndUserInfoResponse>(
		_GetSynDeptAndUserInfoResponse_QNAME,
		GetSynDeptAndUserInfoResponse.class, null, value);
	}


	/**
	 * Last of the response wrappers; adding a new service operation needs a matching QName
	 * constant, a no-argument factory and a wrapper method like this one.
	 */
	@XmlElementDecl(namespace = "http://impl.server.syndeptuser.webservice.jalrinix.com/", name = "getSynDeptInfoResponse")
	public JAXBElement<GetSynDeptInfoResponse> createGetSynDeptInfoResponse(
	GetSynDeptInfoResponse value) {
		return new JAXBElement<GetSynDeptInfoResponse>(
		_GetSynDeptInfoResponse_QNAME, GetSynDeptInfoResponse.class, null,
		value);
	}

}
