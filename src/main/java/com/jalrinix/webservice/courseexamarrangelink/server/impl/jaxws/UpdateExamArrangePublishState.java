/*
 * JAXB request wrapper for updateExamArrangePublishState. It carries courseID and then
 * publishState as unqualified child elements in the order set by propOrder. The endpoint looks up
 * one link by the course ID and writes the new publish state onto it.
 */
package com.jalrinix.webservice.courseexamarrangelink.server.impl.jaxws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)

@XmlType(name = "updateExamArrangePublishState", namespace = "http://impl.server.courseexamarrangelink.webservice.jalrinix.com/", propOrder = {
    "courseID",
    "publishState"
})
@XmlRootElement(name = "updateExamArrangePublishState", namespace = "http://impl.server.courseexamarrangelink.webservice.jalrinix.com/")
public class UpdateExamArrangePublishState {

    @XmlElement(name = "courseID", namespace = "")
    private String courseID;
    // This is a boxed Integer, so an absent element arrives as null. The endpoint reports null the
    // same way as 0, with the missing publish state message.
    @XmlElement(name = "publishState", namespace = "")
    private Integer publishState;

    public String getCourseID() {
        return courseID;
    }

    public void setCourseID(String courseID) {
        this.courseID = courseID;
    }

    public Integer getPublishState() {
        return publishState;
    }

    public void setPublishState(Integer publishState) {
        this.publishState = publishState;
    }

}
