/*
 * JAXB binding for the IOException fault element in the course import namespace, holding just the
 * message. With field access, the private field is marshalled rather than the accessor pair.
 */
package com.jalrinix.webservice.courseimport.jaxws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(name = "IOException",
				namespace = "http://courseimport.webservice.jalrinix.com/")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "IOException", 
		 namespace = "http://courseimport.webservice.jalrinix.com/")
public class IOExceptionBean {
	private String message;
	
	public String getMessage(){
		return message;
	}
	
	public void setMessage(String message){
		this.message = message;
	}
}
