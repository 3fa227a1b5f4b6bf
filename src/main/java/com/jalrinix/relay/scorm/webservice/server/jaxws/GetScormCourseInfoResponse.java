/*
 * Response wrapper for getScormCourseInfo: it carries the method's ScormCourseInfo result under a
 * root element named after the operation plus Response.
 */
package com.jalrinix.relay.scorm.webservice.server.jaxws;

import com.jalrinix.relay.scorm.domain.ScormCourseInfo;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(name = "getScormCourseInfoResponse", namespace = "http://server.webservice.scorm.relay.jalrinix.com/")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getScormCourseInfoResponse", namespace = "http://server.webservice.scorm.relay.jalrinix.com/")
public class GetScormCourseInfoResponse {

    /**
     * The field is named _return because return is a Java keyword; the unqualified XML element
     * itself is still called return.
     */
    @XmlElement(name="return",namespace = "")
    private ScormCourseInfo _return;

    public ScormCourseInfo getReturn() {
        return _return;
    }

    public void setReturn(ScormCourseInfo _return) {
        this._return = _return;
    }
}
