/*
 * Request wrapper for the resolveAiccCourse operation: JAXB maps the root element of that name to
 * this class and its single child to the CourseImportWrap argument.
 */
package com.jalrinix.webservice.courseimport.jaxws;

import com.jalrinix.webservice.courseimport.bean.CourseImportWrap;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(name = "resolveAiccCourse", 
				namespace = "http://courseimport.webservice.jalrinix.com/")

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "resolveAiccCourse", 
		 namespace = "http://courseimport.webservice.jalrinix.com/")
public class ResolveAiccCourse {
	/**
	 * The empty namespace keeps the child element unqualified, so requests must send
	 * courseImportWrap without a namespace prefix.
	 */
	@XmlElement(name = "courseImportWrap", 
			    namespace = "")
	private CourseImportWrap courseImportWrap;
	public CourseImportWrap getCourseImportWrap(){
		return this.courseImportWrap;
	}
	
	public void setCourseImportWrap(CourseImportWrap courseImportWrap){
		this.courseImportWrap = courseImportWrap;
	}
}
