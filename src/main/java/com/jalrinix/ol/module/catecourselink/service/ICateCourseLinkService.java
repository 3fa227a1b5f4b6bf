/*
 * Declares the service contract for links between course categories and courses. It covers
 * choosing and saving courses into a category, reordering links, resolving category ids from codes
 * and course ids, and building front-end course lists, whose results findCateCourseList writes
 * back into the passed query object instead of returning them.
 */
package com.jalrinix.ol.module.catecourselink.service;

import com.jalrinix.core.service.IBaseService;
import com.jalrinix.ol.module.catecourselink.ui.commond.CateCourseBean;
import com.jalrinix.ol.module.catecourselink.ui.commond.CateCourseBeanQueryCommond;
import com.jalrinix.ol.module.catecourselink.ui.commond.CateCourseLinkQueryCommond;
import com.jalrinix.ol.module.course.ui.commond.CourseQueryCommond;
import com.jalrinix.webservice.unitews.querybean.CourseQueryBean;

import java.util.List;

public interface ICateCourseLinkService extends IBaseService{
	/**
	 * 查询目录下未选择的实体列表
	 * @param queryCommond
	 * @param existedCourseIds
	 * @param courseGroupId
	 * @return
	 */
	public List<?> getNonChoosedCourseList(CateCourseLinkQueryCommond queryCommond, String[] existedCourseIds, String courseGroupId);

	 /**
	  * Returns the course ids already chosen for the given category, as an array rather than a
	  * list.
	  */
	 public String[] findChooseList(String categoryID);


	/**
	 * Creates one link per course id, each carrying the category code and its own order number.
	 */
	public void saveCourseByCategory(String categoryId,String categoryCode,String[] courseIds);


	public List<String> findCourseByCateID(String cateID,String[] courseIds);


	/**
	 * Sets the order number of the single link identified by linkId.
	 */
	public void updateOrderNum(String linkId,Integer orderNum);


	public String findCateIdByCode(String code);

	/**
	 * 前端：根据条件，查找所有课程
	 */
	public void findCateCourseList(CateCourseBeanQueryCommond cateCourseBeanQueryCommond);

	/**
	 * 根据courseId在cateCourseLink表中查找和它相关联的cateId
	 * @param cateCourseLinkQueryCommond
	 * @return
	 */
	public List<String> findCateByCourseId(CateCourseLinkQueryCommond cateCourseLinkQueryCommond);

	/**
	 * 根据课程Id查询一门课程信息
	 * @param courseId
	 * @return
	 */
	public CateCourseBean findCourseById(String courseId);
	/**
	 * 根据分类ID查询出所有的课程ID
	 * @param cateCourseLinkQueryCommond
	 * @return
	 */
	public List<String> findCourseIdByCateId(CateCourseLinkQueryCommond cateCourseLinkQueryCommond);
	/**
	 * 查询所有课程
	 * @return
	 */
	public List<CourseQueryBean> findAllCourse(CourseQueryBean queryBean);
	/**
	 * 根据分类编号查询微课ID
	 * @param categoryCode
	 * @return
	 */
	public List<String> findMCoureCategoryID(String categoryCode);
	/**
	 * 根据课程ID删除关联微课与分类关系
	 * @param queryCommond
	 */
	public void delMCourseCategory(CourseQueryCommond queryCommond);
}
