/*
 * Response wrapper for initCourseData. It holds the SCOData that the method returns, which is an
 * empty SCOData when the core service failed.
 */
package com.jalrinix.relay.scorm.webservice.server.jaxws;

import com.jalrinix.relay.scorm.domain.SCOData;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(name = "initCourseDataResponse", namespace = "http://server.webservice.scorm.relay.jalrinix.com/")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "initCourseDataResponse", namespace = "http://server.webservice.scorm.relay.jalrinix.com/")
public class InitCourseDataResponse {

    /**
     * The field is named _return because return is reserved in Java, but the element on the wire
     * is still return and stays unqualified.
     */
    @XmlElement(name="return",namespace = "")
    private SCOData _return;

    public SCOData getReturn() {
        return _return;
    }

    public void setReturn(SCOData _return) {
        this._return = _return;
    }
}
