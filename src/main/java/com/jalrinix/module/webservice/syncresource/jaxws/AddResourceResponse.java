/*
 * Response wrapper for addResource, carrying the String that ISyncResourceService.addResource
 * returns through the endpoint as the unqualified "return" element.
 */
package com.jalrinix.module.webservice.syncresource.jaxws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(name = "addResourceResponse", namespace = "http://syncresource.webservice.module.jalrinix.com/")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "addResourceResponse", namespace = "http://syncresource.webservice.module.jalrinix.com/")
public class AddResourceResponse {

    /**
     * Named _return because return is a Java keyword; the element name restores it on the wire.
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
