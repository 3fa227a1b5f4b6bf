package com.jalrinix.webservice.unitews.server.jaxws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * JAX-WS request wrapper for excute; the element names, namespace and propOrder must match the
 * webservice signature or request binding fails.
 */
@XmlRootElement(name = "excute", namespace = "http://server.unitews.webservice.jalrinix.com/")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "excute", namespace = "http://server.unitews.webservice.jalrinix.com/", propOrder = {
    "methodName",
    "beanId",
    "paramXml"
})
public class Excute {

    // The child elements use an empty namespace, unlike the wrapper element, and must keep the
    // WebParam names methodName, beanId and paramXml.
    @XmlElement(name = "methodName", namespace = "")
    private String methodName;
    @XmlElement(name = "beanId", namespace = "")
    private String beanId;
    @XmlElement(name = "paramXml", namespace = "")
    private String paramXml;

    /**
     * 获取methodName属性的值。
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getMethodName() {
        return methodName;
    }

    /**
     * 设置methodName属性的值。
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setMethodName(String value) {
        this.methodName = value;
    }

    /**
     * 获取beanId属性的值。
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getBeanId() {
        return beanId;
    }

    /**
     * 设置beanId属性的值。
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setBeanId(String value) {
        this.beanId = value;
    }

    /**
     * 获取paramXml属性的值。
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getParamXml() {
        return paramXml;
    }

    /**
     * 设置paramXml属性的值。
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setParamXml(String value) {
        this.paramXml = value;
    }

}
