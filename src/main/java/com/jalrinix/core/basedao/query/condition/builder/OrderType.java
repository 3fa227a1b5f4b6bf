/*
 * Sort direction whose constant name addSort writes after the property.
 */
package com.jalrinix.core.basedao.query.condition.builder;

/**
 * Sort direction.
 */
public enum OrderType {
	ASC, DESC
}
