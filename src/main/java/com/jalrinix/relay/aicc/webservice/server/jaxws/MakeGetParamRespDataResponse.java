/*
 * Binds the makeGetParamRespDataResponse element to a Java object. Its one return child carries
 * the RespData from aiccCsPrefService.paramRespData, or null after a caught exception.
 */
package com.jalrinix.relay.aicc.webservice.server.jaxws;

import com.jalrinix.relay.aicc.domain.RespData;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(name = "makeGetParamRespDataResponse", namespace = "http://server.webservice.aicc.relay.jalrinix.com/")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "makeGetParamRespDataResponse", namespace = "http://server.webservice.aicc.relay.jalrinix.com/")
public class MakeGetParamRespDataResponse {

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
