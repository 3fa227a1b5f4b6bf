/*
 * Contract for loading a platform's course category tree nodes, with a flag for showing empty
 * categories.
 */
package com.jalrinix.webservice.wscourse.coursecategory.service;

import com.jalrinix.ol.core.servicetemplate.treetemplate.jsonbean.JsonTreeBean;

import java.util.List;

/** 
 * 课程类库树对外接口
 */
public interface ICourseCategoryService{
	public List<JsonTreeBean> findCourseCategoryLibTreeNodeList(String platformCode,Integer isShowNullCategory) throws Exception;
}
