/*
 * JAXB response wrapper for addCourseExam. It carries the single message string the operation
 * returns: either "success" or the text for a missing ID.
 */
package com.jalrinix.webservice.courseexamarrangelink.server.impl.jaxws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)

@XmlType(name = "addCourseExamResponse", namespace = "http://impl.server.courseexamarrangelink.webservice.jalrinix.com/")
@XmlRootElement(name = "addCourseExamResponse", namespace = "http://impl.server.courseexamarrangelink.webservice.jalrinix.com/")
public class AddCourseExamResponse {

    /**
     * The field is named result but binds to the element "return". The accessors are called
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
