/*
 * JAXB wrapper for the execute reply. It carries the single ResultInfo that the proxy returns from
 * CommonWebService.execute.
 */
package com.jalrinix.webservice.training.server.impl;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "executeResponse", propOrder = {
    "returnValue"
})
public class ExecuteResponse {

    // Java does not allow a field named return, so returnValue is mapped onto the XML element
    // "return" and exposed through getReturn and setReturn.
    @XmlElement(name = "return")
    protected ResultInfo returnValue;

    /**
     * 获取returnValue属性的值。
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
     * 设置returnValue属性的值。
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
