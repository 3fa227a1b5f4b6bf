/*
 * Request wrapper for the resolveScormCourse operation. JAXB binds the root element of that name
 * in the course import namespace to this class, and its one child element to the CourseImportWrap
 * argument, reading and writing the private field directly.
 */
package com.jalrinix.webservice.courseimport.jaxws;

import com.jalrinix.webservice.courseimport.bean.CourseImportWrap;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(name = "resolveScormCourse", 
				namespace = "http://courseimport.webservice.jalrinix.com/")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "resolveScormCourse", 
		 namespace = "http://courseimport.webservice.jalrinix.com/")
public class ResolveScormCourse {
	/**
	 * With an empty namespace the child element is unqualified, so callers send courseImportWrap
	 * with no prefix.
	 */
	@XmlElement(name = "courseImportWrap", namespace = "")
	private CourseImportWrap courseImportWrap;

	/**
	 *
	 * @return
	 *     possible object is
	 *     {@link CourseImportWrap }
	 *     
	 */
	public CourseImportWrap getCourseImportWrap() {
		return this.courseImportWrap;
	}

	/**
	 *
	 * @param courseImportWrap
	 *     allowed object is
	 *     {@link CourseImportWrap }
	 *     
	 */
	public void setCourseImportWrap(CourseImportWrap courseImportWrap) {
		this.courseImportWrap = courseImportWrap;
	}
}
