/*
 * Request wrapper for ScormCourseServer.getScormCourseInfo. With FIELD access, JAXB binds its one
 * field directly to the root element, which is named after the operation and sits in a namespace
 * that mirrors the server package.
 */
package com.jalrinix.relay.scorm.webservice.server.jaxws;

import com.jalrinix.relay.scorm.webservice.condition.ScormCourseDataWrap;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(name = "getScormCourseInfo", namespace = "http://server.webservice.scorm.relay.jalrinix.com/")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getScormCourseInfo", namespace = "http://server.webservice.scorm.relay.jalrinix.com/")
public class GetScormCourseInfo {

    /**
     * The empty namespace keeps the sormCourseDataWrap child element unqualified inside the
     * qualified wrapper element.
     */
    @XmlElement(name="sormCourseDataWrap",namespace = "")
    private ScormCourseDataWrap sormCourseDataWrap;

    public ScormCourseDataWrap getSormCourseDataWrap() {
        return sormCourseDataWrap;
    }

    public void setSormCourseDataWrap(ScormCourseDataWrap sormCourseDataWrap) {
        this.sormCourseDataWrap = sormCourseDataWrap;
    }
}
