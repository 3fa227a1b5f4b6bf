/*
 * Turns each result row into an insertion-ordered map keyed by column alias.
 */
package com.jalrinix.core.basedao.query.mapper.impl;

import com.jalrinix.core.basedao.query.mapper.IResultMapper;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Maps each row to a Map of column alias to value, in column order.
 */
@SuppressWarnings("rawtypes")
public class MapResultMapper implements IResultMapper {

	private static final long serialVersionUID = 1L;

	public Object transformTuple(Object[] tuple, String[] aliases) {
		Map<String, Object> row = new LinkedHashMap<String, Object>();
		for (int i = 0; i < tuple.length; i++) {
			// A missing or null alias falls back to the column index, so aliases ["id", null] give
			// keys "id" and "1"; a repeated alias keeps the later value.
			row.put(aliases != null && i < aliases.length && aliases[i] != null ? aliases[i] : String.valueOf(i), tuple[i]);
		}
		return row;
	}

	public List transformList(List collection) {
		return collection;
	}
}
