package com.jalrinix.ol.module.target;

/**
 *类功能说明  目标常量类
 *
 */
public class TargetConstants {
	
	/**
	 * 目标高级配置参数值条件分组类型 单个条件
	 */
	public static final String ADVANCED_CONFIG_CONDITION_GROUP="group";
	
	/**
	 * 目标高级配置参数值条件分组类型 单个目标
	 */
	public static final String ADVANCED_CONFIG_CONDITION_CATEGORY="category";
	
	/**
	 * 目标高级配置参数值 条件分组连接符过滤用的正则表达式
	 */
	public static final String ADVANCED_CONDITION_GROUP_CONNECTOR_REG="\\&|\\|";
	
	/**
	 * 目标高级配置参数值 条件分组连接符与
	 */
	public static final String ADVANCED_CONDITION_GROUP_CONNECTOR_AND="&";
	
	/**
	 * 目标高级配置参数值 条件分组连接符或
	 */
	public static final String ADVANCED_CONDITION_GROUP_CONNECTOR_OR="|";
	
	/**
	 * 目标高级配置参数值 条件连接符(AND/OR)过滤用的正则表达式
	 */
	public static final String ADVANCED_CONDITION_CONNECTOR_REG="(AND|OR)";
	
	
}
