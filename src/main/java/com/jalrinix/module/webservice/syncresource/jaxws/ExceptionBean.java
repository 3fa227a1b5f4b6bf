/*
 * Fault bean for the syncresource namespace, describing an "Exception" element whose only content
 * is the message string. It matches the synbasedata fault bean apart from the namespace.
 */
package com.jalrinix.module.webservice.syncresource.jaxws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(name = "Exception", namespace = "http://syncresource.webservice.module.jalrinix.com/")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Exception", namespace = "http://syncresource.webservice.module.jalrinix.com/")
public class ExceptionBean {

    private String message;

    public String getMessage(){
        return message;
    }
    
    public void setMessage(String message){
        this.message=message;
    }
}
