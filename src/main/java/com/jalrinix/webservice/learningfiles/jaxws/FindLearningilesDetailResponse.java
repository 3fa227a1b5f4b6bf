/*
 * Wraps the QueryBean returned by findLearningilesDetail as the matching response element in the
 * service namespace, bound by JAXB through the field.
 */
package com.jalrinix.webservice.learningfiles.jaxws;

import com.jalrinix.webservice.learningfiles.bean.QueryBean;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(name = "findLearningilesDetailResponse", namespace = "http://learningfiles.webservice.jalrinix.com/")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "findLearningilesDetailResponse", namespace = "http://learningfiles.webservice.jalrinix.com/")
public class FindLearningilesDetailResponse {

    /**
     * The element name return cannot be a Java identifier, so the field is _return and the
     * accessors carry the name Return.
     */
    @XmlElement(name = "return", namespace = "")
    private QueryBean _return;

    public QueryBean getReturn() {
        return _return;
    }

    public void setReturn(QueryBean _return) {
        this._return = _return;
    }
}
