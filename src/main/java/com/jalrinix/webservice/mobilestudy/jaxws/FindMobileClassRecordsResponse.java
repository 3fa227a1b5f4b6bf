/*
 * JAXB wrapper for the findMobileClassRecordsResponse element, carrying the list of wrapped
 * learning records that the find operation returns.
 */
package com.jalrinix.webservice.mobilestudy.jaxws;

import com.jalrinix.webservice.mobilestudy.bean.LearningRecordBeanWrap;

import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlRootElement(name = "findMobileClassRecordsResponse", namespace = "http://mobilestudy.webservice.jalrinix.com/")
@XmlType(name = "findMobileClassRecordsResponse", namespace = "http://mobilestudy.webservice.jalrinix.com/")
public class FindMobileClassRecordsResponse {
	/**
	 * Because the field is a List, JAXB writes one unqualified return element per entry. The field
	 * is named _return because return is a Java keyword.
	 */
	@XmlElement(name="return",namespace="")
	private List<LearningRecordBeanWrap> _return;

	public List<LearningRecordBeanWrap> getReturn() {
		return _return;
	}

	public void setReturn(List<LearningRecordBeanWrap> _return) {
		this._return = _return;
	}

	
}
