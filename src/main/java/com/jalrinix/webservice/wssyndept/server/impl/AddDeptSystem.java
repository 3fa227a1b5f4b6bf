package com.jalrinix.webservice.wssyndept.server.impl;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for addDeptSystem complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="addDeptSystem">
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
@XmlType(name = "addDeptSystem", propOrder = {
    "arg0"
})
public class AddDeptSystem {

    // This is sent as element arg0, matching the @WebParam name on addDeptSystem, so renaming it
    // breaks the request wrapper.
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
