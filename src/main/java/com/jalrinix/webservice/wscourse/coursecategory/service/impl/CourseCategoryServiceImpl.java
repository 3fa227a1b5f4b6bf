/*
 * Answers a course-category tree request for one platform. It fills a CourseCategoryTreeCondition
 * with fixed filters (public, published courses; active categories; whole-tree loading; top-level
 * nodes) plus the caller's platform code and empty-category flag. It then hands the condition to
 * the CourseShowTreeServiceImpl bean, looked up by name.
 */
package com.jalrinix.webservice.wscourse.coursecategory.service.impl;

import com.jalrinix.ol.core.servicetemplate.treetemplate.jsonbean.JsonTreeBean;
import com.jalrinix.ol.module.course.domain.Course;
import com.jalrinix.ol.module.coursecategory.domain.CourseCategory;
import com.jalrinix.ol.module.coursecategory.service.impl.CourseShowTreeServiceImpl;
import com.jalrinix.ol.module.coursecategory.ui.commond.CourseCategoryTreeCondition;
import com.jalrinix.utils.utils.SpringBeanUtil;
import com.jalrinix.webservice.wscourse.coursecategory.service.ICourseCategoryService;

import java.util.List;

import org.springframework.stereotype.Service;

@Service("com.jalrinix.webservice.wscourse.coursecategory.service.impl.CourseCategoryServiceImpl")
public class CourseCategoryServiceImpl implements ICourseCategoryService{

	@Override
	public List<JsonTreeBean> findCourseCategoryLibTreeNodeList(String platformCode,Integer isShowNullCategory) throws Exception {
		CourseCategoryTreeCondition commond = new CourseCategoryTreeCondition();
		//课程公开发布
		commond.setSearchCoursePublishRange(String.valueOf(Course.PUBLISHRANGE_PUBLIC));
		//课程已发布
		commond.setSearchPublishState(String.valueOf(Course.PUBLISH_Y));
		//是否显示分类下没有课程的节点
		commond.setIsShowNullCategory(isShowNullCategory);
		//获取对应的平台代码
		commond.setSearchCategoryCode(platformCode);
		//查询的节点为顶层下直接挂的节点
		commond.setFindLeapNode(true);
		//全树加载
		commond.setTreeType("tree_type_whole_tree");
		//只显示已激活的课程分类
		commond.setSearchActiveState(CourseCategory.ACTIVESTATE_ACTIVE);
		// The tree service is fetched from the Spring context by bean name and cast to the
		// concrete class, so a bean under that name with another type fails here with a
		// ClassCastException.
		CourseShowTreeServiceImpl CourseShowTreeService=(CourseShowTreeServiceImpl) SpringBeanUtil.getBean("com.jalrinix.ol.module.coursecategory.service.impl.CourseShowTreeServiceImpl");
		if(CourseShowTreeService!=null){
			List<JsonTreeBean> list =CourseShowTreeService.doProcess(commond);
			return list;
		}
		// Reached only when the lookup yields null; callers then get null rather than an empty
		// list and must check for it.
		return null;
	}

	
}
