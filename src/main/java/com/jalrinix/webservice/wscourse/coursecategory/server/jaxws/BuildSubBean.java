/*
 * JAXB request wrapper for buildSubBean, a public method of the category web service that JAX-WS
 * also publishes as an operation; it carries the node list to be marked.
 */
package com.jalrinix.webservice.wscourse.coursecategory.server.jaxws;

import com.jalrinix.ol.core.servicetemplate.treetemplate.jsonbean.JsonTreeBean;

import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/** 
 * 类名称：BuildSubBean
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "buildSubBean", namespace = "http://server.coursecategory.wscourse.webservice.jalrinix.com/")
@XmlRootElement(name = "buildSubBean", namespace = "http://server.coursecategory.wscourse.webservice.jalrinix.com/")
public class BuildSubBean {

    @XmlElement(name = "arg0", namespace = "")
    private List<JsonTreeBean> arg0;

    /**
     * 获取arg0属性的值.
     * 
     * @return
     *     possible object is
     *     {@link List<JsonTreeBean> }
     *     
     */
    public List<JsonTreeBean> getArg0() {
        return arg0;
    }

    /**
     * 设置arg0属性的值.
     * 
     * @param value
     *     allowed object is
     *     {@link List<JsonTreeBean> }
     *     
     */
    public void setArg0(List<JsonTreeBean> value) {
        // Keeps the given list reference.
        this.arg0 = value;
    }

}
