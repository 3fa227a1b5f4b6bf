/*
 * Wraps the single queryBean argument of the findLearningilesDetail SOAP operation, so JAXB can
 * bind that namespaced request element to this object through its field.
 */
package com.jalrinix.webservice.learningfiles.jaxws;

import com.jalrinix.webservice.learningfiles.bean.QueryBean;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(name = "findLearningilesDetail", namespace = "http://learningfiles.webservice.jalrinix.com/")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "findLearningilesDetail", namespace = "http://learningfiles.webservice.jalrinix.com/")
public class FindLearningilesDetail {

    /**
     * An empty namespace leaves this child element unqualified, unlike its namespaced parent.
     */
    @XmlElement(name = "queryBean", namespace = "")
    private QueryBean queryBean;

    public QueryBean getQueryBean() {
        return queryBean;
    }

    public void setQueryBean(QueryBean queryBean) {
        this.queryBean = queryBean;
    }

}
