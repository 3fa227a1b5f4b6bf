/*
 * JAXB wrapper for the response of getThemticClassStudyInfo, carrying the list of class study
 * beans that the web method returned.
 */
package com.jalrinix.webservice.themticclassstudy.server.jaxws;

import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The root element name is the operation name with Response appended, in the same namespace as the
 * request wrapper.
 */
@XmlRootElement(name = "getThemticClassStudyInfoResponse", namespace = "http://server.themticclassstudy.webservice.jalrinix.com/")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getThemticClassStudyInfoResponse", namespace = "http://server.themticclassstudy.webservice.jalrinix.com/")
public class GetThemticClassStudyInfoResponse {

	/**
	 * The field is named _return because return is a Java keyword; each list item is written as a
	 * repeated unqualified return element.
	 */
	@XmlElement(name = "return", namespace = "")
	private List<com.jalrinix.webservice.themticclassstudy.bean.ThemticClassStudyQueryBean> _return;

	/**
	 * 
	 * @return
	 *     returns List<ThemticClassStudyQueryBean>
	 */
	public List<com.jalrinix.webservice.themticclassstudy.bean.ThemticClassStudyQueryBean> getReturn() {
		return this._return;
	}

	/**
	 * 
	 * @param _return
	 *     the value for the _return property
	 */
	public void setReturn(List<com.jalrinix.webservice.themticclassstudy.bean.ThemticClassStudyQueryBean> _return) {
		this._return = _return;
	}

}
