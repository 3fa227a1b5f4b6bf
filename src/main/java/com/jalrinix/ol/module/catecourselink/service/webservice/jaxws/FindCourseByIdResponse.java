/*
 * JAXB wrapper for the findCourseById SOAP reply: a findCourseByIdResponse element in the service
 * namespace whose single return child carries the course as a JSON string.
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
@XmlRootElement(name = "findCourseByIdResponse", namespace = "http://webservice.service.catecourselink.module.ol.jalrinix.com/")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "findCourseByIdResponse", namespace = "http://webservice.service.catecourselink.module.ol.jalrinix.com/")
public class FindCourseByIdResponse {

    /**
     * The underscore only avoids the Java keyword; the element on the wire stays return, with no
     * namespace.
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
