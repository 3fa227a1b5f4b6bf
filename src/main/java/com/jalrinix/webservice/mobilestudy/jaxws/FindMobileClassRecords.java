/*
 * JAXB wrapper for the findMobileClassRecords request element. It holds the QueryBean that
 * MobileStudyWebService.findMobileClassRecords receives as its queryBean parameter.
 */
package com.jalrinix.webservice.mobilestudy.jaxws;

import com.jalrinix.webservice.mobilestudy.bean.QueryBean;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlRootElement(name = "findMobileClassRecords", namespace = "http://mobilestudy.webservice.jalrinix.com/")
@XmlType(name = "findMobileClassRecords", namespace = "http://mobilestudy.webservice.jalrinix.com/")
public class FindMobileClassRecords {
	/**
	 * The empty namespace leaves the queryBean child unqualified under the namespaced root.
	 */
	@XmlElement(name="queryBean",namespace="")
	private QueryBean queryBean;

	public QueryBean getQueryBean() {
		return queryBean;
	}

	public void setQueryBean(QueryBean queryBean) {
		this.queryBean = queryBean;
	}

}
