/*
 * Binds the makePutParamRespData request element to a Java object. The object holds the
 * CourseDataWrap that the server method hands to aiccCsPrefService.putParamRespData.
 */
package com.jalrinix.relay.aicc.webservice.server.jaxws;

import com.jalrinix.relay.aicc.webservice.condition.CourseDataWrap;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(name = "makePutParamRespData", namespace = "http://server.webservice.aicc.relay.jalrinix.com/")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "makePutParamRespData", namespace = "http://server.webservice.aicc.relay.jalrinix.com/")
public class MakePutParamRespData {

    @XmlElement(name = "aiccData", namespace = "")
    private CourseDataWrap aiccData;

    public CourseDataWrap getAiccData() {
        return aiccData;
    }

    public void setAiccData(CourseDataWrap aiccData) {
        this.aiccData = aiccData;
    }

}
