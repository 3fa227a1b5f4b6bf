/*
 * JAXB request wrapper for updateCourseExamArrangeIsPublish. It binds the condition wrapper, whose
 * fields are copied by property name into the condition the service uses to change the publish
 * flag.
 */
package com.jalrinix.webservice.courseexamarrangelink.server.impl.jaxws;

import com.jalrinix.webservice.courseexamarrangelink.condition.CourseExamArrangeConditionWrap;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)

@XmlType(name = "updateCourseExamArrangeIsPublish", namespace = "http://impl.server.courseexamarrangelink.webservice.jalrinix.com/")
@XmlRootElement(name = "updateCourseExamArrangeIsPublish", namespace = "http://impl.server.courseexamarrangelink.webservice.jalrinix.com/")
public class UpdateCourseExamArrangeIsPublish {

    @XmlElement(name = "conditionWrap", namespace = "")
    private CourseExamArrangeConditionWrap conditionWrap;

    public CourseExamArrangeConditionWrap getConditionWrap() {
        return conditionWrap;
    }

    public void setConditionWrap(CourseExamArrangeConditionWrap conditionWrap) {
        this.conditionWrap = conditionWrap;
    }

}
