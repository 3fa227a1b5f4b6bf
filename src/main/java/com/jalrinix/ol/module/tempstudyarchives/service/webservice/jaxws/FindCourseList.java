/*
 * JAXB wrapper for the findCourseList SOAP request, carrying the three string parameters as
 * unqualified child elements. The element names match the @WebParam names on the web service, so
 * the service method's groupId parameter arrives as the groupIds element.
 */
package com.jalrinix.ol.module.tempstudyarchives.service.webservice.jaxws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * propOrder fixes the XML child order as groupIds, year, userId, and messages are expected to
 * follow that sequence.
 */
@XmlRootElement(name = "findCourseList", namespace = "http://webservice.service.tempstudyarchives.module.ol.jalrinix.com/")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "findCourseList", namespace = "http://webservice.service.tempstudyarchives.module.ol.jalrinix.com/", propOrder = { "groupIds",
        "year", "userId" })
public class FindCourseList {

    // Holds the raw comma-separated group list; splitting happens in the web service, not here.
    @XmlElement(name = "groupIds", namespace = "")
    private String groupIds;

    @XmlElement(name = "year", namespace = "")
    private String year;

    @XmlElement(name = "userId", namespace = "")
    private String userId;

    /**
     * 获取groupIds属性值
     * 
     * @return
     */
    public String getGroupIds() {
        return groupIds;
    }

    /**
     * 设置groupIds属性值
     * 
     * @param groupIds
     */
    public void setGroupIds(String groupIds) {
        this.groupIds = groupIds;
    }

    /**
     * 获取year属性值
     * 
     * @return
     */
    public String getYear() {
        return year;
    }

    /**
     * 设置year属性值
     * 
     * @param year
     */
    public void setYear(String year) {
        this.year = year;
    }

    /**
     * 获取userId属性值
     * 
     * @return
     */
    public String getUserId() {
        return userId;
    }

    /**
     * 设置userId属性值
     * 
     * @param userId
     */
    public void setUserId(String userId) {
        this.userId = userId;
    }

}
