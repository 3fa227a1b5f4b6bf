/*
 * Fault bean for the synbasedata service namespace: an "Exception" element whose only content is
 * the message text, read and written through the private field.
 */
package com.jalrinix.module.webservice.synbasedata.server.jaxws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(
    name = "Exception",
    namespace = "http://server.synbasedata.webservice.module.jalrinix.com/")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Exception", namespace = "http://server.synbasedata.webservice.module.jalrinix.com/")
public class ExceptionBean {

    /**
     * With field access and no XmlElement annotation, this maps to a child element named after the
     * field.
     */
    private String message;

    public String getMessage(){
    	return message;
    }
    
    public void setMessage(String message){
    	this.message=message;
    }
}
