/*
 * JAXB wrapper for the findCateCourseList SOAP reply: a findCateCourseListResponse element in the
 * service namespace whose only child, return, holds the JSON string the operation produced.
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
@XmlRootElement(name = "findCateCourseListResponse", namespace = "http://webservice.service.catecourselink.module.ol.jalrinix.com/")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "findCateCourseListResponse", namespace = "http://webservice.service.catecourselink.module.ol.jalrinix.com/")
public class FindCateCourseListResponse {

    /**
     * The field is named _return because return is a Java keyword, but the XML element is still a
     * plain, unqualified return.
     */
    @XmlElement(name = "return", namespace = "")
    private String _return;

    /**
     * 
     * @return
     *     returns String
     */
    public String getReturn() {
        return this._return;
    }

    /**
     * 
     * @param _return
     *     the value for the _return property
     */
    public void setReturn(String _return) {
        this._return = _return;
    }

}
