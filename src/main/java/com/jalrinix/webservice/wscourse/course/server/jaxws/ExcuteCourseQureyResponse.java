/*
 * JAXB response wrapper for the excuteCourseQurey operation, holding the returned ResultInfo as
 * the single child element of the excuteCourseQureyResponse root.
 */
package com.jalrinix.webservice.wscourse.course.server.jaxws;

import com.jalrinix.webservice.wscourse.course.domain.ResultInfo;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/** 
 * 类名称：ExcuteCourseQureyResponse
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "excuteCourseQureyResponse", namespace = "http://server.course.wscourse.webservice.jalrinix.com/")
@XmlRootElement(name = "excuteCourseQureyResponse", namespace = "http://server.course.wscourse.webservice.jalrinix.com/")
public class ExcuteCourseQureyResponse {

    /**
     * Mapped to an unqualified element named return; the Java field needs the underscore because
     * return is a reserved word.
     */
    @XmlElement(name = "return", namespace = "")
    private ResultInfo _return;

    /**
     * 获取return属性的值.
     * 
     * @return
     *     possible object is
     *     {@link ResultInfo }
     *     
     */
    public ResultInfo getReturn() {
        return _return;
    }

    /**
     * 设置return属性的值.
     * 
     * @param value
     *     allowed object is
     *     {@link ResultInfo }
     *     
     */
    public void setReturn(ResultInfo value) {
        // Stores the reference as given, and null is accepted.
        this._return = value;
    }

}
