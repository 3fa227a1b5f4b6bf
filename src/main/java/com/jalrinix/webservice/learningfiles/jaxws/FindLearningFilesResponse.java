/*
 * Wraps the QueryBean returned by findLearningFiles as the findLearningFilesResponse element in
 * the service namespace, bound by JAXB through the field.
 */
package com.jalrinix.webservice.learningfiles.jaxws;

import com.jalrinix.webservice.learningfiles.bean.QueryBean;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>学习档案查询Response</p>
 */
@XmlRootElement(name = "findLearningFilesResponse", namespace = "http://learningfiles.webservice.jalrinix.com/")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "findLearningFilesResponse", namespace = "http://learningfiles.webservice.jalrinix.com/")
public class FindLearningFilesResponse {

    /**
     * The XML child is named return, which is a Java keyword, so the field is _return and only the
     * accessors use the name Return.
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
