/*
 * Request wrapper for the synAllBaseDataInfo operation, carrying one BaseDateInfoWrap argument as
 * the unqualified element arg0 beneath a root element qualified by the service namespace.
 */
package com.jalrinix.module.webservice.synbasedata.server.jaxws;

import com.jalrinix.module.webservice.synbasedata.server.domain.BaseDateInfoWrap;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(
    name = "synAllBaseDataInfo",
    namespace = "http://server.synbasedata.webservice.module.jalrinix.com/")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "synAllBaseDataInfo", namespace = "http://server.synbasedata.webservice.module.jalrinix.com/")
public class SynAllBaseDataInfo {

    /**
     * Unlike the add-or-update wrapper, no propOrder is declared; with a single field the element
     * order is fixed anyway.
     */
    @XmlElement(name = "arg0", namespace = "")
    private com.jalrinix.module.webservice.synbasedata.server.domain.BaseDateInfoWrap arg0;

    public BaseDateInfoWrap getArg0() {
        return arg0;
    }

    public void setArg0(BaseDateInfoWrap arg0) {
        this.arg0 = arg0;
    }
    
}
