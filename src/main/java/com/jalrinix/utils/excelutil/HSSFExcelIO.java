/*
 * Builds an .xls workbook in memory and then writes it to the stream. For each sheet it looks up
 * the columns of the sheet's export format, writes a header row of titles, then writes one row per
 * bean, reading each column's property from the bean by name. The format file is parsed on first
 * use and kept for the life of the object.
 */
package com.jalrinix.utils.excelutil;

import com.jalrinix.utils.excelutil.export.bo.Sheet;
import com.jalrinix.utils.utils.XMLHelper;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.ss.usermodel.BorderStyle;
import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.CellStyle;
import org.apache.poi.ss.usermodel.Font;
import org.apache.poi.ss.usermodel.HorizontalAlignment;
import org.apache.poi.ss.usermodel.Row;
import org.dom4j.DocumentException;
import org.dom4j.Element;
import org.springframework.beans.BeanWrapper;
import org.springframework.beans.PropertyAccessorFactory;

/**
 * Writes .xls workbooks with Apache POI HSSF. The export formats (columns per format name) are
 * read once from the classpath resource excelExportFormats.xml.
 */
class HSSFExcelIO implements ExcelIO {

	private static final String FORMATS_RESOURCE = "excelExportFormats.xml";

	/** The one style: bold centred header, thin borders on all cells. */
	private static final String RESUME_EXPORT_STYLE = "resumeExportStyle";

	/** Format name to its columns, each {title, property}. */
	private Map<String, List<String[]>> formats;

	public void exportExcel(OutputStream out, String styleName, Sheet[] sheets, boolean closeOut) throws IOException {
		// The style is checked before anything is built, so an unknown name throws without writing
		// to out and without closing it, even when closeOut is true.
		if (!RESUME_EXPORT_STYLE.equals(styleName)) {
			throw new IllegalArgumentException("Unknown Excel style: " + styleName);
		}
		HSSFWorkbook workbook = new HSSFWorkbook();
		CellStyle headerStyle = createStyle(workbook, true);
		CellStyle cellStyle = createStyle(workbook, false);
		try {
			for (Sheet sheet : sheets) {
				// A format name missing from the file throws inside the try, so with closeOut true
				// the stream is still closed and nothing is written to it.
				List<String[]> columns = getFormats().get(sheet.getExprotFormatName());
				if (columns == null) {
					throw new IllegalArgumentException("Unknown export format: " + sheet.getExprotFormatName());
				}
				org.apache.poi.ss.usermodel.Sheet worksheet = workbook.createSheet(sheet.getSheetName());
				Row row = worksheet.createRow(0);
				for (int i = 0; i < columns.size(); i++) {
					// POI column widths are in 1/256 of a character, so 20 * 256 makes each column
					// 20 characters wide.
					worksheet.setColumnWidth(i, 20 * 256);
					setCell(row, i, columns.get(i)[0], headerStyle);
				}
				List<?> list = sheet.getExportObject().getList();
				if (list != null) {
					for (Object bean : list) {
						// The header is row 0, so the first bean goes to row 1, the next to row 2,
						// and so on.
						row = worksheet.createRow(worksheet.getLastRowNum() + 1);
						BeanWrapper bw = PropertyAccessorFactory.forBeanPropertyAccess(bean);
						for (int i = 0; i < columns.size(); i++) {
							// Spring's BeanWrapper reads the column's property by name, so nested
							// paths such as address.city work and a property the bean lacks
							// throws.
							setCell(row, i, bw.getPropertyValue(columns.get(i)[1]), cellStyle);
						}
					}
				}
			}
			workbook.write(out);
			workbook.close();
			if (!closeOut) {
				out.flush();
			}
		} finally {
			if (closeOut) {
				out.close();
			}
		}
	}

	private static void setCell(Row row, int column, Object value, CellStyle style) {
		Cell cell = row.createCell(column);
		cell.setCellStyle(style);
		// Numbers become numeric cells (an Integer 5 is stored as 5.0), null leaves the cell empty
		// but bordered, and any other value becomes its toString text.
		if (value instanceof Number) {
			cell.setCellValue(((Number) value).doubleValue());
		} else if (value != null) {
			cell.setCellValue(value.toString());
		}
	}

	private static CellStyle createStyle(HSSFWorkbook workbook, boolean header) {
		CellStyle style = workbook.createCellStyle();
		style.setBorderTop(BorderStyle.THIN);
		style.setBorderBottom(BorderStyle.THIN);
		style.setBorderLeft(BorderStyle.THIN);
		style.setBorderRight(BorderStyle.THIN);
		if (header) {
			Font font = workbook.createFont();
			font.setBold(true);
			style.setFont(font);
			style.setAlignment(HorizontalAlignment.CENTER);
		}
		return style;
	}

	/**
	 * Synchronized so that concurrent first calls parse the file only once; if parsing fails,
	 * formats stays null and the next call tries again.
	 */
	private synchronized Map<String, List<String[]>> getFormats() throws IOException {
		if (formats == null) {
			InputStream in = HSSFExcelIO.class.getClassLoader().getResourceAsStream(FORMATS_RESOURCE);
			try {
				Map<String, List<String[]>> map = new HashMap<String, List<String[]>>();
				for (Object f : XMLHelper.load_Document(in).getRootElement().elements("format")) {
					Element format = (Element) f;
					List<String[]> columns = new ArrayList<String[]>();
					for (Object c : format.elements("column")) {
						Element column = (Element) c;
						columns.add(new String[] {column.attributeValue("title"), column.attributeValue("property")});
					}
					// A repeated format name replaces the earlier entry, so the last one in the
					// file wins.
					map.put(format.attributeValue("name"), columns);
				}
				formats = map;
			} catch (DocumentException e) {
				throw new IOException(e);
			} finally {
				in.close();
			}
		}
		return formats;
	}
}
