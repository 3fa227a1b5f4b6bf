/*
 * JAXB request wrapper for updateCourseExamArrange. It binds one CourseExamArrangeBeanWrap as an
 * unqualified child element. The endpoint maps this wrapper through toCourseExamLink before the
 * service performs the update.
 */
package com.jalrinix.webservice.courseexamarrangelink.server.impl.jaxws;

import com.jalrinix.webservice.courseexamarrangelink.bean.CourseExamArrangeBeanWrap;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)

@XmlType(name = "updateCourseExamArrange", namespace = "http://impl.server.courseexamarrangelink.webservice.jalrinix.com/")
@XmlRootElement(name = "updateCourseExamArrange", namespace = "http://impl.server.courseexamarrangelink.webservice.jalrinix.com/")
public class UpdateCourseExamArrange {

    @XmlElement(name = "courseExamArrangeWrap", namespace = "")
    private CourseExamArrangeBeanWrap courseExamArrangeWrap;

    public CourseExamArrangeBeanWrap getCourseExamArrangeWrap() {
        return courseExamArrangeWrap;
    }

    public void setCourseExamArrangeWrap(CourseExamArrangeBeanWrap courseExamArrangeWrap) {
        this.courseExamArrangeWrap = courseExamArrangeWrap;
    }

}
