/*
 * Empty response wrapper for discardOrReuseResource: the endpoint method returns void, so the
 * response element carries no content and only signals completion.
 */
package com.jalrinix.module.webservice.syncresource.jaxws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(name = "discardOrReuseResourceResponse", namespace = "http://syncresource.webservice.module.jalrinix.com/")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "discardOrReuseResourceResponse", namespace = "http://syncresource.webservice.module.jalrinix.com/")
public class DiscardOrReuseResourceResponse {

}
