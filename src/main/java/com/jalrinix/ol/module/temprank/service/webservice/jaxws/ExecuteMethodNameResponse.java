/*
 * JAXB wrapper for the executeMethodName response, holding the returned string in a single return
 * element.
 */
package com.jalrinix.ol.module.temprank.service.webservice.jaxws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(
        name = "executeMethodNameResponse",
        namespace = "http://webservice.service.temprank.module.ol.jalrinix.com/"
)
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(
        name = "executeMethodNameResponse",
        namespace = "http://webservice.service.temprank.module.ol.jalrinix.com/"
)
public class ExecuteMethodNameResponse {

    /**
     * Named returnValue because return is a Java keyword; the element name restores it, and field
     * access makes the getReturn and setReturn names irrelevant to the XML.
     */
    @XmlElement(name = "return", namespace = "")
    private String returnValue;

    public String getReturn() {
        return this.returnValue;
    }

    public void setReturn(String newReturn) {
        this.returnValue = newReturn;
    }
}
