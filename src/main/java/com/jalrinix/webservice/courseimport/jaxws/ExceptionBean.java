/*
 * JAXB binding for the Exception fault element in the course import namespace, carrying only the
 * message text. Field access means the private field, not the getter, is what gets marshalled.
 */
package com.jalrinix.webservice.courseimport.jaxws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(name = "Exception",
				namespace = "http://courseimport.webservice.jalrinix.com/")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Exception", 
		 namespace = "http://courseimport.webservice.jalrinix.com/")
public class ExceptionBean {
	private String message;
	
	public String getMessage(){
		return message;
	}
	
	public void setMessage(String message){
		this.message = message;
	}
}
