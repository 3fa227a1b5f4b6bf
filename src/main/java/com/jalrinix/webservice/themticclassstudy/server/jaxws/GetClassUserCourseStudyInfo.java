/*
 * JAXB wrapper for the request of the getClassUserCourseStudyInfo operation, holding its single
 * queryBean parameter.
 */
package com.jalrinix.webservice.themticclassstudy.server.jaxws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The element name, type name and namespace must match the web method name and the namespace built
 * from the service's package, or the SOAP request will not bind to this class.
 */
@XmlRootElement(name = "getClassUserCourseStudyInfo", namespace = "http://server.themticclassstudy.webservice.jalrinix.com/")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getClassUserCourseStudyInfo", namespace = "http://server.themticclassstudy.webservice.jalrinix.com/")
public class GetClassUserCourseStudyInfo {

	@XmlElement(name = "queryBean", namespace = "")
	private com.jalrinix.webservice.themticclassstudy.bean.ClassUserCourseStudyQueryBean queryBean;

	/**
	 * 
	 * @return
	 *     returns ClassUserCourseStudyQueryBean
	 */
	public com.jalrinix.webservice.themticclassstudy.bean.ClassUserCourseStudyQueryBean getQueryBean() {
		return this.queryBean;
	}

	/**
	 * 
	 * @param queryBean
	 *     the value for the queryBean property
	 */
	public void setQueryBean(com.jalrinix.webservice.themticclassstudy.bean.ClassUserCourseStudyQueryBean queryBean) {
		this.queryBean = queryBean;
	}

}
