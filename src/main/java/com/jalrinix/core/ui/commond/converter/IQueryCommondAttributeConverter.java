package com.jalrinix.core.ui.commond.converter;

import com.jalrinix.core.ui.commond.IQueryCommond;

import java.util.Map;

/**
 * Sets attributes of a query command from request parameters that plain binding does not turn
 * into the attribute's type.
 */
public interface IQueryCommondAttributeConverter {

	void convert(IQueryCommond queryCommond, Map<String, String[]> parameterMap);
}
