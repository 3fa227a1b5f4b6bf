/*
 * Declares, without implementing, a data-access contract for category and course link records on
 * top of IDaoSupport. It offers lookups by category id, course id or code, order-number updates, a
 * query that fills its command object and returns nothing, and deletion by course query. The
 * interface holds no state and fixes no call order.
 */
package com.jalrinix.ol.module.catecourselink.dao;

import com.jalrinix.core.basedao.dao.IDaoSupport;
import com.jalrinix.ol.module.catecourselink.ui.commond.CateCourseBeanQueryCommond;
import com.jalrinix.ol.module.catecourselink.ui.commond.CateCourseLinkQueryCommond;
import com.jalrinix.ol.module.course.ui.commond.CourseQueryCommond;
import com.jalrinix.webservice.unitews.querybean.CourseQueryBean;

import java.util.List;

/**
 * @description 分类课程关联表Dao接口
 * 
 * 
 */
public interface ICateCourseLinkDao extends IDaoSupport {
	
	/**
	 * Returns an array, unlike the list-returning finders here; the contract leaves empty or
	 * unknown ids undefined.
	 */
	public  String[]  findChooseList( String id);
	
	/**
	 * The boxed Integer return lets an implementation give null, and unboxing that into an int
	 * throws NullPointerException.
	 */
	public  Integer  getNextOrderNum( String id);
	  
	/**
	 * 根据多个课程ID查询课程列表
	 * @param ids 多个课程ID
	 * @return 课程列表
	 */
	public List<String> findCourseByCateID(String cateID,String[] ids);
	
	//批量修改
	public void updateOrderNum(String ids,Integer orderNum);
	
	//根据parentcode获取id
	public String findCateIdByCode(String code);
	
	//根据分类id获取课程id,contributor
	public void findCateCourseList(CateCourseBeanQueryCommond beanQueryCommond);
	
	//根据课程id获取分类CateCourseLinkQueryCommond
	public List<String> findCateByCourseId(CateCourseLinkQueryCommond queryCommond);
	
	//根据课程id获取contributor(供应商)
	public List<String> findContributorNameByCourseId(String courseId);
	
	//根据分类id获取课程id
	public List<String> findCourseIdByCateId(CateCourseLinkQueryCommond queryCommond);
	
	//根据courseQueryBean获取所有已上传课程
	public List<CourseQueryBean> findAllCourse(CourseQueryBean courseQueryBean);
	
	//根据课程id获取分类id
	public List<String> findMCoureCategoryID(String courseId);
	
	//根据课程id删除课程分类表信息
	public void delMCourseCategory(CourseQueryCommond qc);
}
