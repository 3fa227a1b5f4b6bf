/*
 * JAXB request wrapper for the addOrUpdateBaseDataInfo operation. It carries five BaseDateInfoWrap
 * arguments, marshalled as child elements arg0 through arg4 in that fixed order under the service
 * namespace. Field access means JAXB reads and writes the private fields directly, so the getters
 * and setters serve Java callers rather than the XML binding.
 */
package com.jalrinix.module.webservice.synbasedata.server.jaxws;

import com.jalrinix.module.webservice.synbasedata.server.domain.BaseDateInfoWrap;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * propOrder must list every mapped field. If a field is renamed, added or dropped without updating
 * that list, JAXB fails when it builds its context, and reordering the list changes the element
 * order on the wire.
 */
@XmlRootElement(
    name = "addOrUpdateBaseDataInfo",
    namespace = "http://server.synbasedata.webservice.module.jalrinix.com/")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "addOrUpdateBaseDataInfo", namespace = "http://server.synbasedata.webservice.module.jalrinix.com/", propOrder = {
                "arg0", "arg1", "arg2","arg3","arg4"})
public class AddOrUpdateBaseDataInfo {

    // The empty namespace on each argN element leaves the child elements unqualified, while the
    // root element itself is qualified by the service namespace.
    @XmlElement(name = "arg0", namespace = "")
    private com.jalrinix.module.webservice.synbasedata.server.domain.BaseDateInfoWrap arg0;
    @XmlElement(name = "arg1", namespace = "")
    private com.jalrinix.module.webservice.synbasedata.server.domain.BaseDateInfoWrap arg1;
    @XmlElement(name = "arg2", namespace = "")
    private com.jalrinix.module.webservice.synbasedata.server.domain.BaseDateInfoWrap arg2;
    @XmlElement(name = "arg3", namespace = "")
    private com.jalrinix.module.webservice.synbasedata.server.domain.BaseDateInfoWrap arg3;
    @XmlElement(name = "arg4", namespace = "")
    private com.jalrinix.module.webservice.synbasedata.server.domain.BaseDateInfoWrap arg4;
    
    public BaseDateInfoWrap getArg0() {
        return arg0;
    }

    public void setArg0(BaseDateInfoWrap arg0) {
        this.arg0 = arg0;
    }


    public BaseDateInfoWrap getArg1() {
        return arg1;
    }


    public void setArg1(BaseDateInfoWrap arg1) {
        this.arg1 = arg1;
    }


    public BaseDateInfoWrap getArg2() {
        return arg2;
    }


    public void setArg2(BaseDateInfoWrap arg2) {
        this.arg2 = arg2;
    }


    public BaseDateInfoWrap getArg3() {
        return arg3;
    }


    public void setArg3(BaseDateInfoWrap arg3) {
        this.arg3 = arg3;
    }


    public BaseDateInfoWrap getArg4() {
        return arg4;
    }


    public void setArg4(BaseDateInfoWrap arg4) {
        this.arg4 = arg4;
    }


}
