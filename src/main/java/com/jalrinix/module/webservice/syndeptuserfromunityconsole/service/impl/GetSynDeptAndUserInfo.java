/*
 * JAXB request wrapper for the getSynDeptAndUserInfo operation. It holds the one condition
 * wrapper, which is sent as its only child element.
 */
package com.jalrinix.module.webservice.syndeptuserfromunityconsole.service.impl;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Field access makes JAXB bind the field itself, so renaming the field changes the XML element
 * name.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getSynDeptAndUserInfo", propOrder = {
    "synUserConditionWrap"
})
public class GetSynDeptAndUserInfo {

    // When null, the child element is left out of the request.
    protected SynDeptUserConditionWrap synUserConditionWrap;

    /**
     * 获取synUserConditionWrap属性的值。
     * 
     * @return
     *     possible object is
     *     {@link SynDeptUserConditionWrap }
     *     
     */
    public SynDeptUserConditionWrap getSynUserConditionWrap() {
        return synUserConditionWrap;
    }

    /**
     * 设置synUserConditionWrap属性的值。
     * 
     * @param value
     *     allowed object is
     *     {@link SynDeptUserConditionWrap }
     *     
     */
    public void setSynUserConditionWrap(SynDeptUserConditionWrap value) {
        this.synUserConditionWrap = value;
    }

}
