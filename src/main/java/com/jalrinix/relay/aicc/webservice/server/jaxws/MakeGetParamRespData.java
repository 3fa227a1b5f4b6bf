/*
 * Binds the makeGetParamRespData request element to a Java object. The object carries the
 * CourseDataWrap that the server method passes on to aiccCsPrefService.paramRespData.
 */
package com.jalrinix.relay.aicc.webservice.server.jaxws;

import com.jalrinix.relay.aicc.webservice.condition.CourseDataWrap;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(name = "makeGetParamRespData", namespace = "http://server.webservice.aicc.relay.jalrinix.com/")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "makeGetParamRespData", namespace = "http://server.webservice.aicc.relay.jalrinix.com/")
public class MakeGetParamRespData {

    @XmlElement(name = "aiccData", namespace = "")
    private CourseDataWrap aiccData;

    public CourseDataWrap getAiccData() {
        return aiccData;
    }

    public void setAiccData(CourseDataWrap aiccData) {
        this.aiccData = aiccData;
    }

}
