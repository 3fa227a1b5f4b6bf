package com.jalrinix.webservice.wssyndept.server.impl;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for getSynDeptInfoResponse complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="getSynDeptInfoResponse">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="return" type="{http://impl.server.wssyndept.webservice.jalrinix.com/}synDeptConditionWrap" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getSynDeptInfoResponse", propOrder = {
    "_return"
})
public class GetSynDeptInfoResponse {

    // The schema element is named "return", which is a Java keyword, so the field is named _return
    // and mapped back to it here.
    @XmlElement(name = "return")
    protected SynDeptConditionWrap _return;

    /**
     * Gets the value of the return property.
     * 
     * @return
     *     possible object is
     *     {@link SynDeptConditionWrap }
     *     
     */
    public SynDeptConditionWrap getReturn() {
        return _return;
    }

    /**
     * Sets the value of the return property.
     * 
     * @param value
     *     allowed object is
     *     {@link SynDeptConditionWrap }
     *     
     */
    public void setReturn(SynDeptConditionWrap value) {
        this._return = value;
    }

}
