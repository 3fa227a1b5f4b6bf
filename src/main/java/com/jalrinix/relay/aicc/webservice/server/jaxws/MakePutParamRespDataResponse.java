/*
 * Binds the makePutParamRespDataResponse element to a Java object. Its single return child carries
 * the RespData from aiccCsPrefService.putParamRespData, or null when the server method caught an
 * exception.
 */
package com.jalrinix.relay.aicc.webservice.server.jaxws;

import com.jalrinix.relay.aicc.domain.RespData;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(name = "makePutParamRespDataResponse", namespace = "http://server.webservice.aicc.relay.jalrinix.com/")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "makePutParamRespDataResponse", namespace = "http://server.webservice.aicc.relay.jalrinix.com/")
public class MakePutParamRespDataResponse {

    /**
     * The underscore avoids the Java keyword return. The annotation names the XML element return,
     * with no namespace.
     */
    @XmlElement(name = "return", namespace = "")
    private RespData _return;

    /**
     * 
     * @return
     *     returns RespData
     */
    public RespData getReturn() {
        return this._return;
    }

    /**
     * 
     * @param _return
     *     the value for the _return property
     */
    public void setReturn(RespData _return) {
        this._return = _return;
    }

}
