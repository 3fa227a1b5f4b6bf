/*
 * Empty JAXB response wrapper for updateCourseExamArrange. It has no children because the
 * operation returns void.
 */
package com.jalrinix.webservice.courseexamarrangelink.server.impl.jaxws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)

@XmlType(name = "updateCourseExamArrangeResponse", namespace = "http://impl.server.courseexamarrangelink.webservice.jalrinix.com/")
@XmlRootElement(name = "updateCourseExamArrangeResponse", namespace = "http://impl.server.courseexamarrangelink.webservice.jalrinix.com/")
public class UpdateCourseExamArrangeResponse {


}
