/*
 * JAXB bean for the findCourseGroupList response, holding the String the web method returns, which
 * is the JSON text of the course groups.
 */
package com.jalrinix.ol.module.coursegroup.service.webservice.jaxws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Shares the service namespace with the request wrapper.
 */
@XmlRootElement(name = "findCourseGroupListResponse", namespace = "http://webservice.service.coursegroup.module.ol.jalrinix.com/")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "findCourseGroupListResponse", namespace = "http://webservice.service.coursegroup.module.ol.jalrinix.com/")
public class FindCourseGroupListResponse {

    /**
     * Mapped to the element name return; the field carries an underscore because return is a Java
     * keyword.
     */
    @XmlElement(name = "return", namespace = "")
    private String _return;

    /**
     * 获取return属性的值。
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getReturn() {
        return _return;
    }

    /**
     * 设置return属性的值。
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setReturn(String value) {
        this._return = value;
    }

}
