/*
 * JAXB wrapper for the findCateCourseList SOAP request: one element of that name in the service
 * namespace with a single unqualified queryJson child, bound through the field rather than the
 * accessors because access type is FIELD.
 */
package com.jalrinix.ol.module.catecourselink.service.webservice.jaxws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/** 
 * 课程展示WebService服务
 *  
 */
@XmlRootElement(name = "findCateCourseList", namespace = "http://webservice.service.catecourselink.module.ol.jalrinix.com/")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "findCateCourseList", namespace = "http://webservice.service.catecourselink.module.ol.jalrinix.com/")
public class FindCateCourseList {

    @XmlElement(name = "queryJson", namespace = "")
    private String queryJson;

    /**
     * 
     * @return
     *     returns String
     */
    public String getQueryJson() {
        return this.queryJson;
    }

    /**
     * 
     * @param queryJson
     *     the value for the queryJson property
     */
    public void setQueryJson(String queryJson) {
        this.queryJson = queryJson;
    }

}
