/*
 * JAXB request wrapper for the addCourseExam operation. It carries courseID and then examArrangeID
 * as unqualified child elements under a root element in the implementation package's namespace.
 * With FIELD access the private fields, not the getters, are bound, and propOrder fixes the
 * element order on the wire.
 */
package com.jalrinix.webservice.courseexamarrangelink.server.impl.jaxws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)

@XmlType(name = "addCourseExam", namespace = "http://impl.server.courseexamarrangelink.webservice.jalrinix.com/", propOrder = {
    "courseID",
    "examArrangeID"
})
@XmlRootElement(name = "addCourseExam", namespace = "http://impl.server.courseexamarrangelink.webservice.jalrinix.com/")
public class AddCourseExam {

    // The empty namespace keeps the child element unqualified, so its name must match the
    // @WebParam name on the service method.
    @XmlElement(name = "courseID", namespace = "")
    private String courseID;
    @XmlElement(name = "examArrangeID", namespace = "")
    private String examArrangeID;

    public String getCourseID() {
        return courseID;
    }

    public void setCourseID(String courseID) {
        this.courseID = courseID;
    }

    public String getExamArrangeID() {
        return examArrangeID;
    }

    public void setExamArrangeID(String examArrangeID) {
        this.examArrangeID = examArrangeID;
    }

}
