/*
 * JAXB wrapper for the findList SOAP request, with userId and groupCodes as unqualified child
 * elements.
 */
package com.jalrinix.ol.module.tempstudyarchives.service.webservice.jaxws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The root and type names must equal the operation name findList and share the service's namespace
 * for the request to bind to that operation.
 */
@XmlRootElement(name = "findList", namespace = "http://webservice.service.tempstudyarchives.module.ol.jalrinix.com/")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "findList", namespace = "http://webservice.service.tempstudyarchives.module.ol.jalrinix.com/", propOrder = { "userId",
        "groupCodes" })
public class FindList {

    @XmlElement(name = "userId", namespace = "")
    private String userId;

    // Holds the comma-separated codes unsplit; an empty value makes the service return an empty
    // string.
    @XmlElement(name = "groupCodes", namespace = "")
    private String groupCodes;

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

    /**
     * 获取groupCodes属性值
     * 
     * @return
     */
    public String getGroupCodes() {
        return groupCodes;
    }

    /**
     * 设置groupCodes属性值
     * 
     * @param groupCodes
     */
    public void setGroupCodes(String groupCodes) {
        this.groupCodes = groupCodes;
    }

}
