/*
 * DAO contract for course categories that adds a lookup of stored tree paths by category id.
 */
package com.jalrinix.ol.module.coursecategory.dao;

import com.jalrinix.core.basedao.dao.IDaoSupport;
import com.jalrinix.ol.module.coursecategory.ui.commond.CourseCategoryQueryCommond;

import java.util.List;

public interface ICourseCategoryDao extends IDaoSupport {

	List<String> findTreePath(CourseCategoryQueryCommond courseCategoryQueryCommond);
}
