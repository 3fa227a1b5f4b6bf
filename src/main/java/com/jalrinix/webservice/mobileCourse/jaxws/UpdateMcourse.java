/*
 * JAXB wrapper for the updateMcourse request element in the mobileCourse namespace. It carries the
 * CourseBean to be changed, and field access means JAXB binds the field directly, not the
 * accessors.
 */
package com.jalrinix.webservice.mobileCourse.jaxws;

import com.jalrinix.webservice.mobileCourse.bean.CourseBean;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <b>功能描述：</b><br>jax-ws实体类<br/>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlRootElement(name = "updateMcourse", namespace = "http://mobileCourse.webservice.jalrinix.com/")
@XmlType(name = "updateMcourse", namespace = "http://mobileCourse.webservice.jalrinix.com/")
public class UpdateMcourse {
	/**
	 * The empty namespace leaves the courseBean child element unqualified, even though its root
	 * element is namespaced.
	 */
	@XmlElement(name="courseBean",namespace="")
	private CourseBean courseBean;

	public CourseBean getCourseBean() {
		return courseBean;
	}

	public void setCourseBean(CourseBean courseBean) {
		this.courseBean = courseBean;
	}
	

}
