/*
 * Wraps a list of StudyArchivesValidCommond rows as an ExportObject, so the Excel export utility
 * can take the whole summary list as one value.
 */
package com.jalrinix.ol.module.studyarchives.domain;

import com.jalrinix.ol.module.studyarchives.ui.commond.StudyArchivesValidCommond;
import com.jalrinix.utils.excelutil.export.bo.ExportObject;

import java.util.List;

public class StudyArchivesExport implements ExportObject{

	private List<StudyArchivesValidCommond> list;

	public List<StudyArchivesValidCommond> getList() {
		return list;
	}

	public void setList(List<StudyArchivesValidCommond> list) {
		this.list = list;
	}
	
	
}
