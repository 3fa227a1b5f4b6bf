/*
 * Empty response wrapper for the void saveOrUpdateEnterTimeInfoAdd. The reply holds only this root
 * element, even when the service call failed and was logged.
 */
package com.jalrinix.relay.scorm.webservice.server.jaxws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(name = "saveOrUpdateEnterTimeInfoAddResponse", namespace = "http://server.webservice.scorm.relay.jalrinix.com/")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "saveOrUpdateEnterTimeInfoAddResponse", namespace = "http://server.webservice.scorm.relay.jalrinix.com/")
public class SaveOrUpdateEnterTimeInfoAddResponse {

}
