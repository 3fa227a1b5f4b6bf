package com.jalrinix.webservice.wssynuser.server.impl;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java 类 getSynUserInfoResponse complex type 的定义.
 * 
 * <p>以下模式片段指定包含在此类中的预期内容.
 * 
 * <pre>
 * &lt;complexType name="getSynUserInfoResponse">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="return" type="{http://impl.server.wssynuser.webservice.jalrinix.com/}synUserConditionWrap" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getSynUserInfoResponse", propOrder = {
    "_return"
})
public class GetSynUserInfoResponse {

    // The field is _return because return is a Java keyword; the annotation keeps the XML element
    // name "return".
    @XmlElement(name = "return")
    protected SynUserConditionWrap _return;

    /**
     * 获取return属性的值.
     * 
     * @return
     *     possible object is
     *     {@link SynUserConditionWrap }
     *     
     */
    public SynUserConditionWrap getReturn() {
        // Gives the unwrapped result of getSynUserInfo, which is null when the response element is
        // absent.
        return _return;
    }

    /**
     * 设置return属性的值.
     * 
     * @param value
     *     allowed object is
     *     {@link SynUserConditionWrap }
     *     
     */
    public void setReturn(SynUserConditionWrap value) {
        this._return = value;
    }

}
