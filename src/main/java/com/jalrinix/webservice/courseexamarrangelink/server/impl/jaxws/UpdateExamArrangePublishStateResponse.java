/*
 * JAXB response wrapper for updateExamArrangePublishState. It carries one message string:
 * "success", a missing-parameter text, or a not-found text.
 */
package com.jalrinix.webservice.courseexamarrangelink.server.impl.jaxws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)

@XmlType(name = "updateExamArrangePublishStateResponse", namespace = "http://impl.server.courseexamarrangelink.webservice.jalrinix.com/")
@XmlRootElement(name = "updateExamArrangePublishStateResponse", namespace = "http://impl.server.courseexamarrangelink.webservice.jalrinix.com/")
public class UpdateExamArrangePublishStateResponse {

    /**
     * The field is named result but binds to the element "return". Its accessors are named
     * getReturn and setReturn because return is a Java keyword.
     */
    @XmlElement(name = "return", namespace = "")
    private String result;

    public String getReturn() {
        return result;
    }

    public void setReturn(String result) {
        this.result = result;
    }

}
