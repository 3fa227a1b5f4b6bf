/*
 * Bundles the three pieces one Excel sheet export needs under the utility's Sheet contract: the
 * data as an ExportObject, the export format file name and the worksheet name.
 */
package com.jalrinix.ol.module.statisticsforol.domain;

import com.jalrinix.utils.excelutil.export.bo.ExportObject;
import com.jalrinix.utils.excelutil.export.bo.Sheet;

public class ExportSheet implements Sheet{
	/**导出信息**/
	private ExportObject exportObject;
	/**导出格式文件名称**/
	private String exprotFormatName;
	/**Excel工作簿名称**/
	private String sheetName;
	public ExportObject getExportObject() {
		return exportObject;
	}
	public void setExportObject(ExportObject exportObject) {
		this.exportObject = exportObject;
	}
	/**
	 * The property is named exprotFormatName exactly as spelled here, so any access by property
	 * name must use that spelling.
	 */
	public String getExprotFormatName() {
		return exprotFormatName;
	}
	public void setExprotFormatName(String exprotFormatName) {
		this.exprotFormatName = exprotFormatName;
	}
	public String getSheetName() {
		return sheetName;
	}
	public void setSheetName(String sheetName) {
		this.sheetName = sheetName;
	}
	
	
	
	

}
