/*
 * Request wrapper for updateResource, binding its List<SyncResource> argument to repeated
 * unqualified arg0 elements, one per resource, in the same way as the addResource wrapper.
 */
package com.jalrinix.module.webservice.syncresource.jaxws;

import com.jalrinix.module.webservice.syncresource.domain.SyncResource;

import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(name = "updateResource", namespace = "http://syncresource.webservice.module.jalrinix.com/")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "updateResource", namespace = "http://syncresource.webservice.module.jalrinix.com/")
public class UpdateResource {

    /**
     * Field access lets JAXB fill this list directly, so setArg0 is not called during
     * unmarshalling.
     */
    @XmlElement(name = "arg0", namespace = "")
    private List<SyncResource> arg0;

    public List<SyncResource> getArg0() {
        return arg0;
    }

    public void setArg0(List<SyncResource> arg0) {
        this.arg0 = arg0;
    }

}
