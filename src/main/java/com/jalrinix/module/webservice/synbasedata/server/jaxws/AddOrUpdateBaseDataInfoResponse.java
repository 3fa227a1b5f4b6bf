/*
 * Response wrapper for addOrUpdateBaseDataInfo, holding the operation's single String result as an
 * unqualified "return" element.
 */
package com.jalrinix.module.webservice.synbasedata.server.jaxws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(
    name = "addOrUpdateBaseDataInfoResponse",
    namespace = "http://server.synbasedata.webservice.module.jalrinix.com/")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "addOrUpdateBaseDataInfoResponse", namespace = "http://server.synbasedata.webservice.module.jalrinix.com/")
public class AddOrUpdateBaseDataInfoResponse {

    /**
     * The field is named _return because return is a Java keyword; the XmlElement name maps it
     * back to the "return" element on the wire.
     */
    @XmlElement(name = "return", namespace = "")
    private java.lang.String _return;

    public java.lang.String getReturn() {
        return this._return;
    }

    public void setReturn(java.lang.String _return) {
        this._return = _return;
    }

}
