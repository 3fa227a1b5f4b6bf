/*
 * Wraps the getScoreByUserId request body: the root element carries the operation name in the
 * service namespace and holds the single wrap argument.
 */
package com.jalrinix.webservice.appraisewebservice.server.impl.jaxws;

import com.jalrinix.webservice.appraisewebservice.bean.AppraiseBeanWrap;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(name = "getScoreByUserId", namespace = "http://impl.server.appraisewebservice.webservice.jalrinix.com/")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getScoreByUserId", namespace = "http://impl.server.appraisewebservice.webservice.jalrinix.com/")
public class GetScoreByUserId {

	@XmlElement(name = "wrap", namespace = "")
	private AppraiseBeanWrap wrap;

	public AppraiseBeanWrap getWrap() {
		return this.wrap;
	}

	public void setWrap(AppraiseBeanWrap wrap) {
		this.wrap = wrap;
	}

}
