/*
 * JAXB wrapper for the findUserInfo SOAP response, holding the serialized user as a JSON string.
 */
package com.jalrinix.ol.module.tempstudyarchives.service.webservice.jaxws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(name = "findUserInfoResponse", namespace = "http://webservice.service.tempstudyarchives.module.ol.jalrinix.com/")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "findUserInfoResponse", namespace = "http://webservice.service.tempstudyarchives.module.ol.jalrinix.com/")
public class FindUserInfoResponse {

    /**
     * Uses the _return field name because return cannot be a Java identifier, mapped to the
     * unqualified return element.
     */
    @XmlElement(name = "return", namespace = "")
    private String _return;

    /**
     * 获取_return属性值
     * 
     * @return
     */
    public String getReturn() {
        return _return;
    }

    /**
     * 设置_return属性值
     * 
     * @param _return
     */
    public void setReturn(String _return) {
        this._return = _return;
    }

}
