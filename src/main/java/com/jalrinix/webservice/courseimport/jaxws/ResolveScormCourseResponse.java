/*
 * Response wrapper for resolveScormCourse. JAXB binds the root element of that name to this class
 * and its one child to the CourseImportWrap the operation hands back, using field access.
 */
package com.jalrinix.webservice.courseimport.jaxws;

import com.jalrinix.webservice.courseimport.bean.CourseImportWrap;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(name = "resolveScormCourseResponse", 
				namespace = "http://courseimport.webservice.jalrinix.com/")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "resolveScormCourseResponse", 
		 namespace = "http://courseimport.webservice.jalrinix.com/")
public class ResolveScormCourseResponse {
	/**
	 * The underscore avoids the Java keyword, while the element on the wire is still the
	 * unqualified name return.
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
