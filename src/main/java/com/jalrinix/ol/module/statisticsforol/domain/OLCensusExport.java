/*
 * Wraps a list of census result rows as an ExportObject for the Excel export utility. The setter
 * keeps the caller's list reference and makes no copy.
 */
package com.jalrinix.ol.module.statisticsforol.domain;

import com.jalrinix.ol.module.statisticsforol.ui.commond.OLCensusValidCommond;
import com.jalrinix.utils.excelutil.export.bo.ExportObject;

import java.util.List;

public class OLCensusExport implements ExportObject{

	private List<OLCensusValidCommond> list;

	public List<OLCensusValidCommond> getList() {
		return list;
	}

	public void setList(List<OLCensusValidCommond> list) {
		this.list = list;
	}

	
	
}
