/*
 * Wraps a list of StudyHoursBean detail rows as an ExportObject, so the Excel export utility can
 * take them as one value.
 */
package com.jalrinix.ol.module.studyarchives.domain;

import com.jalrinix.utils.excelutil.export.bo.ExportObject;
import com.jalrinix.webservice.training.trainingclass.querybean.StudyHoursBean;

import java.util.List;

public class StudyHoursBeanExport implements ExportObject{

	private List<StudyHoursBean> list;

	public List<StudyHoursBean> getList() {
		return list;
	}

	public void setList(List<StudyHoursBean> list) {
		this.list = list;
	}

}
