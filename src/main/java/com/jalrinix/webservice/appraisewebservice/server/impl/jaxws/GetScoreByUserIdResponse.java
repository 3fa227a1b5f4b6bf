/*
 * Wraps the getScoreByUserId reply, holding the AppraiseBeanWrap that the operation returns.
 */
package com.jalrinix.webservice.appraisewebservice.server.impl.jaxws;

import com.jalrinix.webservice.appraisewebservice.bean.AppraiseBeanWrap;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(name = "getScoreByUserIdResponse", namespace = "http://impl.server.appraisewebservice.webservice.jalrinix.com/")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getScoreByUserIdResponse", namespace = "http://impl.server.appraisewebservice.webservice.jalrinix.com/")
public class GetScoreByUserIdResponse {

	/**
	 * Serialized as the element "return"; the field takes a leading underscore because return is a
	 * Java keyword, and the empty namespace leaves the element unqualified.
	 */
	@XmlElement(name = "return", namespace = "")
	private AppraiseBeanWrap _return;

	public AppraiseBeanWrap getReturn() {
		return this._return;
	}

	public void setReturn(AppraiseBeanWrap _return) {
		this._return = _return;
	}

}
