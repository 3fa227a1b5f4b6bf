package com.jalrinix.utils.excelutil;

/**
 * Hands out the Excel writer.
 */
public class ExcelIOFactory {

	private static final ExcelIO EXCEL_IO = new HSSFExcelIO();

	public static ExcelIO getExcelIO() {
		return EXCEL_IO;
	}
}
