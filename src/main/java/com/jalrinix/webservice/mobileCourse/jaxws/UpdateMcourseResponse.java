/*
 * JAXB wrapper for the updateMcourseResponse element, carrying the CourseBean sent back by the
 * update-course operation. JAXB binds the field itself, so the getter and setter serve only Java
 * callers.
 */
package com.jalrinix.webservice.mobileCourse.jaxws;

import com.jalrinix.webservice.mobileCourse.bean.CourseBean;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <b>功能描述：</b><br>服务端修改课程响应XML实体<br/>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlRootElement(name = "updateMcourseResponse", namespace = "http://mobileCourse.webservice.jalrinix.com/")
@XmlType(name = "updateMcourseResponse", namespace = "http://mobileCourse.webservice.jalrinix.com/")
public class UpdateMcourseResponse {
	/**
	 * Java forbids return as a field name, so the field is _return and the annotation maps it back
	 * to an unqualified return element.
	 */
	@XmlElement(name="return",namespace="")
	private CourseBean _return;

	public CourseBean getReturn() {
		return _return;
	}

	public void setReturn(CourseBean _return) {
		this._return = _return;
	}

	
}
