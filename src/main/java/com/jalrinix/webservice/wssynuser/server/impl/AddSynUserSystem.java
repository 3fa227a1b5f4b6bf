package com.jalrinix.webservice.wssynuser.server.impl;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java 类 addSynUserSystem complex type 的定义.
 * 
 * <p>以下模式片段指定包含在此类中的预期内容.
 * 
 * <pre>
 * &lt;complexType name="addSynUserSystem">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="arg0" type="{http://impl.server.wssynuser.webservice.jalrinix.com/}synUserConditionWrap" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "addSynUserSystem", propOrder = {
    "arg0"
})
public class AddSynUserSystem {

    // Request wrapper for addSynUserSystem; the element name arg0 must match the @WebParam name on
    // the service interface.
    protected SynUserConditionWrap arg0;

    /**
     * 获取arg0属性的值.
     * 
     * @return
     *     possible object is
     *     {@link SynUserConditionWrap }
     *     
     */
    public SynUserConditionWrap getArg0() {
        // Returns null when the request carried no arg0 element.
        return arg0;
    }

    /**
     * 设置arg0属性的值.
     * 
     * @param value
     *     allowed object is
     *     {@link SynUserConditionWrap }
     *     
     */
    public void setArg0(SynUserConditionWrap value) {
        this.arg0 = value;
    }

}
