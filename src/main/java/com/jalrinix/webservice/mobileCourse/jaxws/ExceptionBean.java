/*
 * JAXB element named Exception in the mobileCourse namespace that carries the text of a fault.
 * With field access, the message field maps to a child element of the same name.
 */
package com.jalrinix.webservice.mobileCourse.jaxws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <b>功能描述：</b><br>异常报文XML实体<br/>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Exception", namespace = "http://mobileCourse.webservice.jalrinix.com/")
@XmlRootElement(name = "Exception", namespace = "http://mobileCourse.webservice.jalrinix.com/")
public class ExceptionBean {
	private String message;

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}
}
