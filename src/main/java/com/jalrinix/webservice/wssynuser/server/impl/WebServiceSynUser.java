/*
 * Holds one user-sync entry as a JAXB bean with plain accessors. The id field is written as
 * element ID by its annotation, while propOrder still refers to it by its field name.
 */
package com.jalrinix.webservice.wssynuser.server.impl;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/** <p>Java class for webServiceSynUser complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "webServiceSynUser", propOrder = { "id", "opCount", "opType", "userID" })
public class WebServiceSynUser {
	// Without this annotation the element would be named id. The getID and setID methods do not
	// affect the mapping under field access.
	@XmlElement(name = "ID")
	protected Integer id;

	protected Integer opCount;
	protected String opType;
	protected Integer userID;

	public Integer getID() {
		return id;
	}
	public void setID(Integer value) {
		this.id = value;
	}

	public Integer getOpCount() {
		return opCount;
	}
	public void setOpCount(Integer value) {
		this.opCount = value;
	}

	public String getOpType() {
		return opType;
	}
	public void setOpType(String value) {
		this.opType = value;
	}

	public Integer getUserID() {
		return userID;
	}
	public void setUserID(Integer value) {
		this.userID = value;
	}

}
