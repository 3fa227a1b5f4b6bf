/*
 * Maps fault detail to an XML element named Exception in the service namespace, holding just a
 * message text; with field access, JAXB reads and writes the message field directly rather than
 * through its accessors.
 */
package com.jalrinix.webservice.appraisewebservice.server.impl.jaxws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(name = "Exception", namespace = "http://impl.server.appraisewebservice.webservice.jalrinix.com/")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Exception", namespace = "http://impl.server.appraisewebservice.webservice.jalrinix.com/")
public class ExceptionBean {

	private String message;

	public String getMessage() {
		return this.message;
	}

	public void setMessage(String message) {
		this.message = message;
	}

}
