package com.jalrinix.webservice.wssyndept.server.impl;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for getSynDeptInfo complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="getSynDeptInfo">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="arg0" type="{http://impl.server.wssyndept.webservice.jalrinix.com/}synDeptConditionWrap" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getSynDeptInfo", propOrder = {
    "arg0"
})
public class GetSynDeptInfo {

    // This is sent as element arg0, matching the @WebParam name on getSynDeptInfo. The element is
    // optional, so it may be null after unmarshalling.
    protected SynDeptConditionWrap arg0;

    /**
     * Gets the value of the arg0 property.
     * 
     * @return
     *     possible object is
     *     {@link SynDeptConditionWrap }
     *     
     */
    public SynDeptConditionWrap getArg0() {
        return arg0;
    }

    /**
     * Sets the value of the arg0 property.
     * 
     * @param value
     *     allowed object is
     *     {@link SynDeptConditionWrap }
     *     
     */
    public void setArg0(SynDeptConditionWrap value) {
        this.arg0 = value;
    }

}
