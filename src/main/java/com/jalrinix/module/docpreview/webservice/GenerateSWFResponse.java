package com.jalrinix.module.docpreview.webservice;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Response wrapper of generateSWF; "return" is "SUCCESS" or the converter's error message.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "generateSWFResponse", propOrder = {
	"_return"
})
public class GenerateSWFResponse {

	@XmlElement(name = "return")
	protected String _return;

	public String getReturn() {
		return _return;
	}

	public void setReturn(String value) {
		this._return = value;
	}

}
