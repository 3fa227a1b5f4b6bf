package com.jalrinix.utils.excelutil.export.bo;

/**
 * One worksheet to export: its rows, the name of the export format giving its columns, and the
 * worksheet name.
 */
public interface Sheet {

	ExportObject getExportObject();

	/** The export format's name (the "Exprot" spelling is the callers'). */
	String getExprotFormatName();

	String getSheetName();
}
