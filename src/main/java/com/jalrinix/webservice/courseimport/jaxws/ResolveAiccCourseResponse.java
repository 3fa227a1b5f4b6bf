/*
 * Response wrapper for resolveAiccCourse: JAXB maps the root element of that name to this class
 * and its single child to the CourseImportWrap the operation returns.
 */
package com.jalrinix.webservice.courseimport.jaxws;

import com.jalrinix.webservice.courseimport.bean.CourseImportWrap;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(name = "resolveAiccCourseResponse", 
				namespace = "http://courseimport.webservice.jalrinix.com/")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "resolveAiccCourseResponse", 
		 namespace = "http://courseimport.webservice.jalrinix.com/")
public class ResolveAiccCourseResponse {
	/**
	 * Named _return because return is a Java keyword. The XML element is still called return and
	 * is unqualified.
	 */
	@XmlElement(name = "return", namespace = "")
	private CourseImportWrap _return;

	/**
	 *
	 * @return
	 *     returns CourseImportWrap
	 */
	public CourseImportWrap getReturn() {
		return this._return;
	}

	/**
	 *
	 * @param _return
	 *     the value for the _return property
	 */
	public void setReturn(CourseImportWrap _return) {
		this._return = _return;
	}
}
