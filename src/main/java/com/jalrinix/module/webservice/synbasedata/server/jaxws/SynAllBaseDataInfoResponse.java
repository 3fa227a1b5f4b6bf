/*
 * Response wrapper for synAllBaseDataInfo that carries the operation's String result as an
 * unqualified "return" element.
 */
package com.jalrinix.module.webservice.synbasedata.server.jaxws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(
    name = "synAllBaseDataInfoResponse",
    namespace = "http://server.synbasedata.webservice.module.jalrinix.com/")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "synAllBaseDataInfoResponse", namespace = "http://server.synbasedata.webservice.module.jalrinix.com/")
public class SynAllBaseDataInfoResponse {

    /**
     * Named _return since return is reserved in Java; getReturn and setReturn expose it under the
     * element's name.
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
