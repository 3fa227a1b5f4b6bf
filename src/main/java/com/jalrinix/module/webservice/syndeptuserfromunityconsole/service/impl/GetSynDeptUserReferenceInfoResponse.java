/*
 * JAXB response wrapper for getSynDeptUserReferenceInfo, carrying back the condition wrapper from
 * the remote service.
 */
package com.jalrinix.module.webservice.syndeptuserfromunityconsole.service.impl;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getSynDeptUserReferenceInfoResponse", propOrder = {
    "_return"
})
public class GetSynDeptUserReferenceInfoResponse {

    // The field cannot be named return because that is a Java keyword. The annotation keeps the
    // element name return, and propOrder uses _return.
    @XmlElement(name = "return")
    protected SynDeptUserConditionWrap _return;

    /**
     * 获取return属性的值。
     * 
     * @return
     *     possible object is
     *     {@link SynDeptUserConditionWrap }
     *     
     */
    public SynDeptUserConditionWrap getReturn() {
        // Null when the reply had no return element.
        return _return;
    }

    /**
     * 设置return属性的值。
     * 
     * @param value
     *     allowed object is
     *     {@link SynDeptUserConditionWrap }
     *     
     */
    public void setReturn(SynDeptUserConditionWrap value) {
        this._return = value;
    }

}
