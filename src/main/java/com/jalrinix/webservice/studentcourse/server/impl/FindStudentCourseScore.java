package com.jalrinix.webservice.studentcourse.server.impl;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Request wrapper for findStudentCourseScore; its single element holds the JSON query string.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "findStudentCourseScore", propOrder = {
    "paramJsonStr"
})
public class FindStudentCourseScore {

    protected String paramJsonStr;

    /**
     * 获取paramJsonStr属性的值。
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getParamJsonStr() {
        return paramJsonStr;
    }

    /**
     * 设置paramJsonStr属性的值。
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setParamJsonStr(String value) {
        this.paramJsonStr = value;
    }

}
