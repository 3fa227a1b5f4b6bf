/*
 * JAXB wrapper for the response of the excute operation, carrying the returned ResultInfo as a
 * single element named return in the service namespace.
 */
package com.jalrinix.webservice.unitews.server.jaxws;

import com.jalrinix.webservice.unitews.entity.ResultInfo;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(name = "excuteResponse", namespace = "http://server.unitews.webservice.jalrinix.com/")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "excuteResponse", namespace = "http://server.unitews.webservice.jalrinix.com/")
public class ExcuteResponse {

    /**
     * The element is named return, but the field cannot be, since return is a Java keyword; FIELD
     * access makes JAXB bind this field directly rather than through getReturn and setReturn.
     */
    @XmlElement(name = "return", namespace = "")
    private ResultInfo returnValue;

    /**
     * 获取return属性的值。
     * 
     * @return
     *     possible object is
     *     {@link ResultInfo }
     *     
     */
    public ResultInfo getReturn() {
        return returnValue;
    }

    /**
     * 设置return属性的值。
     * 
     * @param value
     *     allowed object is
     *     {@link ResultInfo }
     *     
     */
    public void setReturn(ResultInfo value) {
        this.returnValue = value;
    }

}
