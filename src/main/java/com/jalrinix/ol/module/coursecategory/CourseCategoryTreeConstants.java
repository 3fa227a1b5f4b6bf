/*
 * String constants for course category trees. COURSECATEGORY_TREE_ROOT_ID, "-2", is the id of the
 * hidden tree root, and the tree DAO compares requested node ids against it. The other constants
 * are code prefixes, one for each kind of category tree, for both desktop and mobile.
 */
package com.jalrinix.ol.module.coursecategory;

public class CourseCategoryTreeConstants {

	/**
	 * 树区隐藏的根节点ID
	 */
	public static final String COURSECATEGORY_TREE_ROOT_ID = "-2";
	/**
	 * 课程树CODE预置
	 */
	public static final String COURSECATEGORY_CODE_COURSELIB_PRE = "COURSETREE_";
	/**
	 * 课程推荐树CODE预置
	 */
	public static final String COURSECATEGORY_CODE_COURSETJ_PRE = "COURSETJ_";
	/**
	 * 固采课程分类树CODE预置
	 */
	public static final String COURSECATEGORY_CODE_FIXCOURSE_PRE = "FIXCOURSE_";
	/**
	 * 手机课程树CODE预置
	 */
	public static final String MOBILE_COURSECATEGORY_CODE_COURSELIB_PRE = "MOBILECOURSETREE_";
	/**
	 * 手机课程推荐树CODE预置
	 */
	public static final String MOBILE_COURSECATEGORY_CODE_COURSETJ_PRE = "MOBILECOURSETJ_";
	/**
	 * 手机课件分类树CODE预置
	 */
	public static final String MINI_COURSECATEGORY_CODE_COURSE_PRE = "MINICOURSETREE_";
	
}
