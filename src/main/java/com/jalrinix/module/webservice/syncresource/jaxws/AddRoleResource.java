/*
 * Request wrapper for addRoleResource, binding its single SyncResourceCondition argument as the
 * arg0 element. The condition's properties, such as the role code and the resource codes, become
 * nested child elements.
 */
package com.jalrinix.module.webservice.syncresource.jaxws;

import com.jalrinix.module.webservice.syncresource.domain.SyncResourceCondition;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(name = "addRoleResource", namespace = "http://syncresource.webservice.module.jalrinix.com/")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "addRoleResource", namespace = "http://syncresource.webservice.module.jalrinix.com/")
public class AddRoleResource {

    /**
     * Stays null on unmarshal when the request has no arg0 element, and the endpoint passes that
     * null straight on to the service.
     */
    @XmlElement(name = "arg0", namespace = "")
    private SyncResourceCondition arg0;

    public SyncResourceCondition getArg0() {
        return arg0;
    }

    public void setArg0(SyncResourceCondition arg0) {
        this.arg0 = arg0;
    }

}
