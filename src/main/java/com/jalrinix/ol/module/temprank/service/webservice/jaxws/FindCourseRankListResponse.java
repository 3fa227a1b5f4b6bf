/*
 * JAXB wrapper for the findCourseRankList response, holding the JSON result string in a single
 * return element.
 */
package com.jalrinix.ol.module.temprank.service.webservice.jaxws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(
        name = "findCourseRankListResponse",
        namespace = "http://webservice.service.temprank.module.ol.jalrinix.com/"
)
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(
        name = "findCourseRankListResponse",
        namespace = "http://webservice.service.temprank.module.ol.jalrinix.com/"
)
public class FindCourseRankListResponse {

    /**
     * The return element is bound through this field because return cannot be a Java field name;
     * the empty namespace keeps it unqualified.
     */
    @XmlElement(name = "return", namespace = "")
    private String returnValue;

    public String getReturn() {
        return this.returnValue;
    }

    public void setReturn(String newReturn) {
        this.returnValue = newReturn;
    }
}
