package com.jalrinix.utils.excelutil;

import com.jalrinix.utils.excelutil.export.bo.Sheet;

import java.io.IOException;
import java.io.OutputStream;

/**
 * Writes Excel workbooks.
 */
public interface ExcelIO {

	/**
	 * Writes one worksheet per sheet, in order, as an .xls workbook to out: a header row with the
	 * titles of the sheet's export format, then one row per bean with the format's properties.
	 * styleName names the cell style ("resumeExportStyle"); closeOut tells whether to close out
	 * afterwards (otherwise it is only flushed).
	 */
	void exportExcel(OutputStream out, String styleName, Sheet[] sheets, boolean closeOut) throws IOException;
}
