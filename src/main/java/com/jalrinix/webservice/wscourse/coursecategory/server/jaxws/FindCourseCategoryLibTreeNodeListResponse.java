/*
 * JAXB response wrapper for findCourseCategoryLibTreeNodeList, carrying the category ResultInfo,
 * with its tree node list, success flag and failure reason, as one child element.
 */
package com.jalrinix.webservice.wscourse.coursecategory.server.jaxws;

import com.jalrinix.webservice.wscourse.coursecategory.domain.ResultInfo;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/** 
 * 类名称：FindCourseCategoryLibTreeNodeListResponse
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "findCourseCategoryLibTreeNodeListResponse", namespace = "http://server.coursecategory.wscourse.webservice.jalrinix.com/")
@XmlRootElement(name = "findCourseCategoryLibTreeNodeListResponse", namespace = "http://server.coursecategory.wscourse.webservice.jalrinix.com/")
public class FindCourseCategoryLibTreeNodeListResponse {

    /**
     * Unqualified element named return; the underscore avoids the Java keyword.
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
        // Returns whatever was set or unmarshalled, possibly null.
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
        // No copy is made, so the stored ResultInfo is the caller's own instance.
        this._return = value;
    }

}
