/*
 * Binds the makeExitAURespData request element to a Java object. The object holds the
 * CourseDataWrap that AiccCourseRelayServer.makeExitAURespData receives as aiccData.
 */
package com.jalrinix.relay.aicc.webservice.server.jaxws;

import com.jalrinix.relay.aicc.webservice.condition.CourseDataWrap;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(name = "makeExitAURespData", namespace = "http://server.webservice.aicc.relay.jalrinix.com/")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "makeExitAURespData", namespace = "http://server.webservice.aicc.relay.jalrinix.com/")
public class MakeExitAURespData {

    @XmlElement(name = "aiccData", namespace = "")
    private CourseDataWrap aiccData;

    public CourseDataWrap getAiccData() {
        return aiccData;
    }

    public void setAiccData(CourseDataWrap aiccData) {
        this.aiccData = aiccData;
    }

}
