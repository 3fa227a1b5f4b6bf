/*
 * JAXB request wrapper for findCourseCategoryLibTreeNodeList, binding the two call arguments as
 * child elements of the operation's root element in the service namespace. Field access is used,
 * so the annotated fields rather than the accessors define the mapping.
 */
package com.jalrinix.webservice.wscourse.coursecategory.server.jaxws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/** 
 * 类名称：FindCourseCategoryLibTreeNodeList
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "findCourseCategoryLibTreeNodeList", namespace = "http://server.coursecategory.wscourse.webservice.jalrinix.com/", propOrder = {
    "platformCode",
    "isShowNullCategory"
})
@XmlRootElement(name = "findCourseCategoryLibTreeNodeList", namespace = "http://server.coursecategory.wscourse.webservice.jalrinix.com/")
public class FindCourseCategoryLibTreeNodeList {

    // Unqualified element; propOrder places it before isShowNullCategory in the message.
    @XmlElement(name = "platformCode", namespace = "")
    private String platformCode;
    // Boxed Integer, so an absent element leaves it null, and the web method passes that null on
    // to the service without checking it.
    @XmlElement(name = "isShowNullCategory", namespace = "")
    private Integer isShowNullCategory;

    /**
     * 获取platformCode属性的值.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPlatformCode() {
        return platformCode;
    }

    /**
     * 设置platformCode属性的值.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPlatformCode(String value) {
        this.platformCode = value;
    }

    /**
     * 获取isShowNullCategory属性的值.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getIsShowNullCategory() {
        // May return null when the element was not sent.
        return isShowNullCategory;
    }

    /**
     * 设置isShowNullCategory属性的值.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setIsShowNullCategory(Integer value) {
        this.isShowNullCategory = value;
    }

}
