/*
 * Empty JAXB response wrapper for addCourseExamArrange. The operation returns void, so the
 * response element carries no children.
 */
package com.jalrinix.webservice.courseexamarrangelink.server.impl.jaxws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)

@XmlType(name = "addCourseExamArrangeResponse", namespace = "http://impl.server.courseexamarrangelink.webservice.jalrinix.com/")
@XmlRootElement(name = "addCourseExamArrangeResponse", namespace = "http://impl.server.courseexamarrangelink.webservice.jalrinix.com/")
public class AddCourseExamArrangeResponse {


}
