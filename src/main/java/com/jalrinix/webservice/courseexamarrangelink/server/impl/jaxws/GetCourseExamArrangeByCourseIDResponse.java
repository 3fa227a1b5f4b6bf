/*
 * JAXB response wrapper for getCourseExamArrangeByCourseID. It holds the list of link wrappers
 * returned by the service. Each list entry is written as a repeated, unqualified "return" element.
 */
package com.jalrinix.webservice.courseexamarrangelink.server.impl.jaxws;

import com.jalrinix.webservice.courseexamarrangelink.bean.CourseExamLinkWrap;

import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)

@XmlType(name = "getCourseExamArrangeByCourseIDResponse", namespace = "http://impl.server.courseexamarrangelink.webservice.jalrinix.com/")
@XmlRootElement(name = "getCourseExamArrangeByCourseIDResponse", namespace = "http://impl.server.courseexamarrangelink.webservice.jalrinix.com/")
public class GetCourseExamArrangeByCourseIDResponse {

    /**
     * A null list and an empty list both produce zero "return" elements, so a client cannot tell
     * them apart.
     */
    @XmlElement(name = "return", namespace = "")
    private List<CourseExamLinkWrap> result;

    public List<CourseExamLinkWrap> getReturn() {
        return result;
    }

    public void setReturn(List<CourseExamLinkWrap> result) {
        this.result = result;
    }

}
