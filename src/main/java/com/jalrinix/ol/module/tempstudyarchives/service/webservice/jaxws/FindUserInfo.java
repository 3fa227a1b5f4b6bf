/*
 * JAXB wrapper for the findUserInfo SOAP request, carrying a single unqualified userId element.
 * With only one child, it needs no propOrder.
 */
package com.jalrinix.ol.module.tempstudyarchives.service.webservice.jaxws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(name = "findUserInfo", namespace = "http://webservice.service.tempstudyarchives.module.ol.jalrinix.com/")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "findUserInfo", namespace = "http://webservice.service.tempstudyarchives.module.ol.jalrinix.com/")
public class FindUserInfo {

    @XmlElement(name = "userId", namespace = "")
    private String userId;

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
