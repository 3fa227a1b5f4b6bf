package com.jalrinix.webservice.studentcourse.server.impl;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Response wrapper of findStudentCourseScore; its one child "return" carries the scores as a JSON array.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "findStudentCourseScoreResponse", propOrder = {
	"_return"
})
public class FindStudentCourseScoreResponse {

	@XmlElement(name = "return")
	protected String _return;

	public String getReturn() {
		return _return;
	}

	public void setReturn(String value) {
		this._return = value;
	}

}
