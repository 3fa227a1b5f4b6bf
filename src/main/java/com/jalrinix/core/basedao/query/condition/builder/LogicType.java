package com.jalrinix.core.basedao.query.condition.builder;

/**
 * How a condition joins the preceding ones.
 */
public enum LogicType {
	AND, OR
}
