package com.jalrinix.webservice.wscourse.coursecategory.server.jaxws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/** 
 * 类名称：BuildSubBeanResponse
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "buildSubBeanResponse", namespace = "http://server.coursecategory.wscourse.webservice.jalrinix.com/")
@XmlRootElement(name = "buildSubBeanResponse", namespace = "http://server.coursecategory.wscourse.webservice.jalrinix.com/")
public class BuildSubBeanResponse {


}
