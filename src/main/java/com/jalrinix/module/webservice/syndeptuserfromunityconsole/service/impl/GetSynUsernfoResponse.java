/*
 * Holds the body of the getSynUsernfo reply. JAXB binds its single child element, named return,
 * through field access to the SynDeptUserConditionWrap that the service call hands back to the
 * caller.
 */
package com.jalrinix.module.webservice.syndeptuserfromunityconsole.service.impl;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Title: GetSynUsernfoResponse
 * </p>
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getSynUsernfoResponse", propOrder = {
    "_return"
})
public class GetSynUsernfoResponse {

    // A Java field cannot be named return, so the underscore field carries the XML element name
    // through this annotation; a null value leaves the element out of the message.
    @XmlElement(name = "return")
    protected SynDeptUserConditionWrap _return;

    /**
     * 获取return属性的值。
     * 
     * @return possible object is {@link SynDeptUserConditionWrap }
     */
    public SynDeptUserConditionWrap getReturn() {
        return _return;
    }

    /**
     * 设置return属性的值。
     * 
     * @param value allowed object is {@link SynDeptUserConditionWrap }
     */
    public void setReturn(SynDeptUserConditionWrap value) {
        this._return = value;
    }

}
