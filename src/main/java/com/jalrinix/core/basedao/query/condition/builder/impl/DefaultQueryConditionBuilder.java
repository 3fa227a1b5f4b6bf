/*
 * Collects conditions, bound values and sorts, then renders them with a base query into a paging
 * query condition. Each added condition is the comparison's pattern formatted with the property
 * and either a placeholder or verbatim text, and is stored with its AND/OR word; subquery
 * parameters go into the same map. Rendering splits the base at its top-level GROUP BY or ORDER
 * BY, puts the conditions before that split and the sorts after it, and can be repeated as the
 * state grows.
 */
package com.jalrinix.core.basedao.query.condition.builder.impl;

import com.jalrinix.core.basedao.dao.IDaoSupport.QueryStringType;
import com.jalrinix.core.basedao.query.condition.IQueryCondition;
import com.jalrinix.core.basedao.query.condition.builder.CompareType;
import com.jalrinix.core.basedao.query.condition.builder.IConditionBuilder;
import com.jalrinix.core.basedao.query.condition.builder.LogicType;
import com.jalrinix.core.basedao.query.condition.builder.OrderType;
import com.jalrinix.core.basedao.query.condition.builder.StaticValue;
import com.jalrinix.core.basedao.query.condition.impl.BasePagingQueryCondition;
import com.jalrinix.core.basedao.query.mapper.impl.BeanResultMapper;
import com.jalrinix.utils.utils.PropertyUtil;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Renders: base query + WHERE (or AND when the base already has a top-level WHERE) + conditions
 * + ORDER BY sorts; the conditions go before the base's own top-level GROUP BY or ORDER BY, and
 * the base's WHERE clause is then bracketed. Values are bound as named parameters (:cbp0, :cbp1
 * ...); a StaticValue is written verbatim. LIKE binds %v%, LEFT_LIKE and NOT_LEFT_LIKE %v,
 * RIGHT_LIKE v%.
 */
public class DefaultQueryConditionBuilder implements IConditionBuilder {

	/**
	 * Never null, so an empty base renders as just " WHERE ..." plus the sorts.
	 */
	private String baseQueryString = "";
	/**
	 * Each entry starts with AND or OR and one space; rendering drops that word from the first
	 * entry.
	 */
	private final List<String> conditions = new ArrayList<String>();
	private final List<String> sorts = new ArrayList<String>();
	private final Map<String, Object> parameters = new HashMap<String, Object>();
	private Class<?> resultObject;
	private QueryStringType queryStringType;

	public void setBaseQueryString(String baseQueryString) {
		this.baseQueryString = baseQueryString == null ? "" : baseQueryString;
	}

	public void addCondition(String property, CompareType compareType) {
		addCondition(property, compareType, null, LogicType.AND, true);
	}

	public void addCondition(String property, CompareType compareType, Object value) {
		addCondition(property, compareType, value, LogicType.AND, false);
	}

	public void addCondition(String property, CompareType compareType, Object value, LogicType logicType,
			boolean notSkipEmpty) {
		String placeholder = null;
		switch (compareType) {
		// Null and blank tests take no value, so they are never skipped and bind nothing; the
		// placeholder stays null.
		case IS_NULL:
		case IS_NOT_NULL:
		case IS_BLANK:
		case IS_NOT_BLANK:
			break;
		default:
			// Unless notSkipEmpty is set, an empty value drops the whole condition instead of
			// binding it.
			if (!notSkipEmpty && !PropertyUtil.objectNotEmpty(value)) {
				return;
			}
			if (value instanceof StaticValue) {
				placeholder = ((StaticValue) value).getExpression();
				break;
			}
			// Wildcards go into the bound value, not the query text: LIKE with "ab" binds "%ab%",
			// LEFT_LIKE "%ab", RIGHT_LIKE "ab%".
			if (compareType == CompareType.LIKE) {
				value = "%" + value + "%";
			} else if (compareType == CompareType.LEFT_LIKE || compareType == CompareType.NOT_LEFT_LIKE) {
				value = "%" + value;
			} else if (compareType == CompareType.RIGHT_LIKE) {
				value = value + "%";
			}
			// The number is the map's size, which also counts merged subquery parameters; with two
			// values already present the next name is cbp2.
			String name = "cbp" + parameters.size();
			parameters.put(name, value);
			placeholder = ":" + name;
		}
		add(logicType, MessageFormat.format(compareType.getValue(), property, placeholder));
	}

	public void addSubqueryCondition(String property, CompareType compareType, String subQuery,
			Map<String, Object> params) {
		add(LogicType.AND, MessageFormat.format(compareType.getValue(), property, subQuery));
		if (params != null) {
			parameters.putAll(params);
		}
	}

	public void addSort(String property, OrderType orderType) {
		sorts.add(property + " " + (orderType == null ? OrderType.ASC : orderType));
	}

	public void setResultObject(Class<?> resultObject) {
		this.resultObject = resultObject;
	}

	public void setQueryStringType(QueryStringType queryStringType) {
		this.queryStringType = queryStringType;
	}

	public IQueryCondition buliderQueryCondition() {
		// tail is where the base's top-level GROUP BY, or else its ORDER BY, begins; without
		// either it is the base's end.
		int tail = indexOfKeyword(baseQueryString, "group by", false);
		if (tail < 0) {
			tail = indexOfKeyword(baseQueryString, "order by", false);
		}
		if (tail < 0) {
			tail = baseQueryString.length();
		}
		int where = indexOfKeyword(baseQueryString, "where", false);
		StringBuilder query = new StringBuilder(baseQueryString.substring(0, tail));
		if (where >= 0 && where < tail && !conditions.isEmpty()) {
			// Bracketing the base's own WHERE content keeps its OR apart from the new conditions:
			// "where a=1 or b=2" plus condition c renders as "where ( a=1 or b=2) AND c".
			query.insert(where + "where".length(), " (").append(')');
		}
		for (int i = 0; i < conditions.size(); i++) {
			String condition = conditions.get(i);
			if (i == 0) {
				query.append(indexOfKeyword(baseQueryString, "where", false) < 0 ? " WHERE " : " AND ");
				// The first entry's logic word is replaced by WHERE or AND, so an OR on the first
				// condition has no effect.
				condition = condition.substring(condition.indexOf(' ') + 1);
			} else {
				query.append(' ');
			}
			query.append(condition);
		}
		if (tail < baseQueryString.length()) {
			query.append(' ').append(baseQueryString.substring(tail));
		}
		for (int i = 0; i < sorts.size(); i++) {
			// If the base already has a top-level ORDER BY, the sorts extend it after a comma
			// instead of opening a new clause.
			query.append(i > 0 ? ", " : indexOfKeyword(baseQueryString, "order by", true) < 0 ? " ORDER BY " : ", ");
			query.append(sorts.get(i));
		}
		BasePagingQueryCondition condition = new BasePagingQueryCondition(query.toString());
		// A copy, so values added to the builder later leave the returned condition unchanged.
		condition.setParameters(new HashMap<String, Object>(parameters));
		condition.setQueryStringType(queryStringType);
		if (resultObject != null) {
			condition.setResultMapper(new BeanResultMapper(resultObject));
		}
		return condition;
	}

	private void add(LogicType logicType, String condition) {
		conditions.add((logicType == null ? LogicType.AND : logicType) + " " + condition);
	}

	/**
	 * Index of a keyword (case-insensitive, whole words, single spaces) outside parentheses, or
	 * -1; the first or the last occurrence.
	 */
	public static int indexOfKeyword(String query, String keyword, boolean last) {
		// Depth counting skips keywords inside parentheses, such as subqueries; word boundaries
		// use Java identifier characters, so "wherever" does not match "where". The keyword is
		// compared literally, so "order  by" with two spaces is not found.
		int depth = 0;
		int found = -1;
		for (int i = 0; i < query.length(); i++) {
			char c = query.charAt(i);
			if (c == '(') {
				depth++;
			} else if (c == ')') {
				depth--;
			} else if (depth == 0 && query.regionMatches(true, i, keyword, 0, keyword.length())
					&& (i == 0 || !Character.isJavaIdentifierPart(query.charAt(i - 1)))
					&& (i + keyword.length() == query.length()
							|| !Character.isJavaIdentifierPart(query.charAt(i + keyword.length())))) {
				found = i;
				if (!last) {
					return i;
				}
			}
		}
		return found;
	}
}
