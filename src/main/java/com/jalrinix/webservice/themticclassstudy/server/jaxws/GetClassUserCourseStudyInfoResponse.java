/*
 * JAXB wrapper for the response of getClassUserCourseStudyInfo, carrying the bean that the web
 * method returned.
 */
package com.jalrinix.webservice.themticclassstudy.server.jaxws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The root element name is the operation name with Response appended, in the same namespace as the
 * request wrapper.
 */
@XmlRootElement(name = "getClassUserCourseStudyInfoResponse", namespace = "http://server.themticclassstudy.webservice.jalrinix.com/")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getClassUserCourseStudyInfoResponse", namespace = "http://server.themticclassstudy.webservice.jalrinix.com/")
public class GetClassUserCourseStudyInfoResponse {

	/**
	 * The field is named _return because return is a Java keyword; the XML element is still called
	 * return, the usual JAX-WS result name, and has no namespace.
	 */
	@XmlElement(name = "return", namespace = "")
	private com.jalrinix.webservice.themticclassstudy.bean.ClassUserCourseStudyQueryBean _return;

	/**
	 * 
	 * @return
	 *     returns ClassUserCourseStudyQueryBean
	 */
	public com.jalrinix.webservice.themticclassstudy.bean.ClassUserCourseStudyQueryBean getReturn() {
		return this._return;
	}

	/**
	 * 
	 * @param _return
	 *     the value for the _return property
	 */
	public void setReturn(com.jalrinix.webservice.themticclassstudy.bean.ClassUserCourseStudyQueryBean _return) {
		this._return = _return;
	}

}
