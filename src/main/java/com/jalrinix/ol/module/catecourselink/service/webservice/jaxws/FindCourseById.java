/*
 * JAXB wrapper for the findCourseById SOAP request: a findCourseById element in the service
 * namespace holding one unqualified courseId child, bound through the field because access type is
 * FIELD.
 */
package com.jalrinix.ol.module.catecourselink.service.webservice.jaxws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * 课程展示WebService服务
 *  
 */
@XmlRootElement(name = "findCourseById", namespace = "http://webservice.service.catecourselink.module.ol.jalrinix.com/")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "findCourseById", namespace = "http://webservice.service.catecourselink.module.ol.jalrinix.com/")
public class FindCourseById {

    @XmlElement(name = "courseId", namespace = "")
    private String courseId;

    /**
     * 
     * @return
     *     returns String
     */
    public String getCourseId() {
        return this.courseId;
    }

    /**
     * 
     * @param courseId
     *     the value for the courseId property
     */
    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

}
