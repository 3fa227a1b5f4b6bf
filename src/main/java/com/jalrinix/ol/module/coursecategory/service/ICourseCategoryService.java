package com.jalrinix.ol.module.coursecategory.service;

import com.jalrinix.core.service.IBaseService;
import com.jalrinix.ol.module.coursecategory.ui.commond.CourseCategoryQueryCommond;
import com.jalrinix.ol.module.coursecategory.ui.commond.CourseCategoryValidCommond;

import java.util.List;
import java.util.Map;

/**
 * Service for course category upkeep, course counts per category and treepath lookup.
 */
public interface ICourseCategoryService extends IBaseService {

	/**
	 * 根据ID删除课程分类
	 * @param queryCommond
	 */
	void deleteCourseCategoryByIds(CourseCategoryQueryCommond queryCommond);

	/**
	 * Overload that takes its filters from the query command.
	 */
	int findCourseCount(CourseCategoryQueryCommond queryCommond);

	/**
	 * 获取删除选择分类下面的课程数
	 * @param String searchCode 分类code
	 * @param  String[] searchIds 分类id列表
	 * @param  String searchSystemCode 体系CODE
	 * @param  String searchName 课程名称
	 * @param  String searchType 课程类型(1 课程)
	 * @param  Integer searchActiveState 上下架状态
	 * @return int 课件总数
	 */
	int findCourseCount(String searchCode, String[] searchIds, String searchSystemCode, String searchName, String searchType, Integer searchActiveState);

	/**
	 * 获取删除选择分类下面的课程数（共享课程）
	 * @param  String searchCode 分类code
	 * @param  String[] searchIds 分类id列表
	 * @param  String searchSystemCode 体系CODE
	 * @param  String searchName 课程名称
	 * @param  String[] searchTypes 课程类型(1 课程)
	 * @param  Integer searchActiveState 上下架状态
	 * @return int 课件总数
	 */
	int findMChooseCourseCount(String searchCode, String[] searchIds, String searchSystemCode, String searchName, String[] searchTypes, Integer searchActiveState);

	/**
	 * 课程分类编码重复校验(true:说明编码已经重复)
	 * @param courseCategoryValidCommond
	 * @return
	 */
	boolean isCategoryCodeRepeat(CourseCategoryValidCommond courseCategoryValidCommond);
	
	/**
	 * 改变课程分类状态
	 * @param ids 分类id
	 * @param activeState 分类状态
	 * @return 是否成功
	 */
	boolean updateStatus(String[] ids, Integer activeState);
	
	/**
	 * 编辑课程分类改变课程分类排序
	 * @param courseCategoryId 分类id
	 * @param orderNum 排序号
	 * @return
	 */
	boolean updateOrder(String courseCategoryId, Integer orderNum);
	
	/**
	 * 编辑课程分类修改课程分类树路径
	 * @param courseCategoryValidCommond
	 * @return
	 */
	boolean updateTreePath(CourseCategoryValidCommond courseCategoryValidCommond);
	
	/**
	 * 根据课程分类ID统计下面课程数量
	 * @param searchIds
	 * @return
	 */
	Map<String, String> findCourseCount(String[] searchIds, String[] searchCategoryIds, String searchsystemCode);
	
	/**
	 * 根据上级code，自动生成下级code
	 */
	String getAutoCourseCategoryCode(String parentCode);
	
	/**
	 * 获取课程下的各类课件数目
	 * @param courseCategoryId 课程分类ID
	 * @return 课件的信息
	 */
	String getCourseTotalDesc(String courseCategoryId, String systemCode);
	
	/**
	 * 根据课程分类ID集合查询所有符合要求的path
	 * @param queryCommand
	 */
	List<String> findTreePath(CourseCategoryQueryCommond queryCommand);
	
}
