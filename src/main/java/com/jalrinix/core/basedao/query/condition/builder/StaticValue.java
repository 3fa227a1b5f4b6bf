package com.jalrinix.core.basedao.query.condition.builder;

/**
 * A condition value written verbatim into the query (e.g. a join column), never bound.
 */
public class StaticValue {

	private final String expression;

	public StaticValue(String expression) {
		this.expression = expression;
	}

	public String getExpression() {
		return expression;
	}

	@Override
	public String toString() {
		return expression;
	}
}
