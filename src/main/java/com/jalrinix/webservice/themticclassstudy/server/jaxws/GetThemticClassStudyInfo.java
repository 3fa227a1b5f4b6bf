/*
 * JAXB wrapper for the request of the getThemticClassStudyInfo operation, holding its single list
 * parameter so the list can travel as one SOAP body element.
 */
package com.jalrinix.webservice.themticclassstudy.server.jaxws;

import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The names and namespace must match the web method and the namespace built from the service's
 * package, or the request will not bind here.
 */
@XmlRootElement(name = "getThemticClassStudyInfo", namespace = "http://server.themticclassstudy.webservice.jalrinix.com/")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getThemticClassStudyInfo", namespace = "http://server.themticclassstudy.webservice.jalrinix.com/")
public class GetThemticClassStudyInfo {

	@XmlElement(name = "queryBeanList", namespace = "")
	private List<com.jalrinix.webservice.themticclassstudy.bean.ThemticClassStudyQueryBean> queryBeanList;

	/**
	 * 
	 * @return
	 *     returns List<ThemticClassStudyQueryBean>
	 */
	public List<com.jalrinix.webservice.themticclassstudy.bean.ThemticClassStudyQueryBean> getQueryBeanList() {
		return this.queryBeanList;
	}

	/**
	 * 
	 * @param queryBeanList
	 *     the value for the queryBeanList property
	 */
	public void setQueryBeanList(List<com.jalrinix.webservice.themticclassstudy.bean.ThemticClassStudyQueryBean> queryBeanList) {
		this.queryBeanList = queryBeanList;
	}

}
