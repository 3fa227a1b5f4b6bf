/*
 * JAXB fault bean that carries the exception message sent back to callers when an operation
 * throws. Its element is named "Exception" in the implementation namespace.
 */
package com.jalrinix.webservice.courseexamarrangelink.server.impl.jaxws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)

@XmlType(name = "Exception", namespace = "http://impl.server.courseexamarrangelink.webservice.jalrinix.com/")
@XmlRootElement(name = "Exception", namespace = "http://impl.server.courseexamarrangelink.webservice.jalrinix.com/")
public class ExceptionBean {

    private String message;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

}
