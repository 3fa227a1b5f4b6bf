/*
 * Holder for a list of StudyHoursBean entries, exposed through one getter and setter.
 */
package com.jalrinix.webservice.training.trainingclass.querybean;

import java.util.List;

public class StudyHoursListBean {

	private List<StudyHoursBean> list;

	public List<StudyHoursBean> getList() {
		return list;
	}

	public void setList(List<StudyHoursBean> list) {
		this.list = list;
	}
	
}
