package com.jalrinix.webservice.wscourse.course.server.jaxws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/** 
 * 类名称：ExcuteCourseQurey
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "excuteCourseQurey", namespace = "http://server.course.wscourse.webservice.jalrinix.com/", propOrder = {
    "methodName",
    "paramXml"
})
@XmlRootElement(name = "excuteCourseQurey", namespace = "http://server.course.wscourse.webservice.jalrinix.com/")
public class ExcuteCourseQurey {

    // An empty namespace keeps the child element unqualified, so the wire form is a bare
    // methodName inside the namespaced wrapper.
    @XmlElement(name = "methodName", namespace = "")
    private String methodName;
    // Order is fixed by propOrder: paramXml always follows methodName in the request wrapper.
    @XmlElement(name = "paramXml", namespace = "")
    private String paramXml;

    /**
     * 获取methodName属性的值.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getMethodName() {
        // Holds the service registration code that the web method checks for null or empty before
        // querying.
        return methodName;
    }

    /**
     * 设置methodName属性的值.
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
     * 获取paramXml属性的值.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getParamXml() {
        // Holds the query parameters as a raw XML string, passed on to the query service without
        // parsing here.
        return paramXml;
    }

    /**
     * 设置paramXml属性的值.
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
