/*
 * JAXB binding of the handleCourseware response element, which holds a single boolean.
 */
package com.jalrinix.module.webservice.courseware;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Response wrapper of handleCourseware; "return" tells whether the package was handled.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "handleCoursewareResponse", propOrder = {
	"_return"
})
public class HandleCoursewareResponse {

	// Java forbids return as a field name, so the field is _return and the annotation maps it back
	// to the element name; field access means the accessors play no part in binding.
	@XmlElement(name = "return")
	protected boolean _return;

	public boolean isReturn() {
		return _return;
	}

	public void setReturn(boolean value) {
		this._return = value;
	}

}
