/*
 * JAXB bean for the request element of the findCourseGroupList operation; its two elements carry
 * the same names as the web method's groupCode and groupType parameters.
 */
package com.jalrinix.ol.module.coursegroup.service.webservice.jaxws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The root element lives in the service namespace, and propOrder places groupCode before groupType
 * in the XML.
 */
@XmlRootElement(name = "findCourseGroupList", namespace = "http://webservice.service.coursegroup.module.ol.jalrinix.com/")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "findCourseGroupList", namespace = "http://webservice.service.coursegroup.module.ol.jalrinix.com/", propOrder = {
    "groupCode",
    "groupType"
})
public class FindCourseGroupList {

    // FIELD access binds the fields directly, and the empty namespace keeps both child elements
    // unqualified under the namespaced root.
    @XmlElement(name = "groupCode", namespace = "")
    private String groupCode;
    // Integer rather than int, so a missing groupType element stays null.
    @XmlElement(name = "groupType", namespace = "")
    private Integer groupType;

    /**
     * 获取groupCode属性的值。
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getGroupCode() {
        return groupCode;
    }

    /**
     * 设置groupCode属性的值。
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setGroupCode(String value) {
        this.groupCode = value;
    }

    /**
     * 获取groupType属性的值。
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getGroupType() {
        return groupType;
    }

    /**
     * 设置groupType属性的值。
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setGroupType(Integer value) {
        this.groupType = value;
    }

}
