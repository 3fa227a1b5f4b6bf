package com.jalrinix.utils.excelutil.export.bo;

import java.util.List;

/**
 * The rows of a worksheet, one bean per row.
 */
public interface ExportObject {

	List<?> getList();
}
