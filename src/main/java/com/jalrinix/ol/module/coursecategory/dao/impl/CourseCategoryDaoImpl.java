/*
 * Builds Hibernate queries over CourseCategory entities. The base DAO calls
 * queryConditionProcessor, which turns a query command's search fields into HQL conditions and a
 * default ordering. findTreePath runs its own HQL to fetch the stored tree paths for a set of
 * category ids.
 */
package com.jalrinix.ol.module.coursecategory.dao.impl;

import com.jalrinix.core.basedao.dao.IDaoSupport;
import com.jalrinix.core.basedao.dao.impl.HibernateAbstractBaseDao;
import com.jalrinix.core.basedao.entity.IBaseEntity;
import com.jalrinix.core.basedao.query.condition.builder.CompareType;
import com.jalrinix.core.basedao.query.condition.builder.IConditionBuilder;
import com.jalrinix.core.basedao.query.condition.builder.OrderType;
import com.jalrinix.core.ui.commond.IQueryCommond;
import com.jalrinix.ol.module.coursecategory.dao.ICourseCategoryDao;
import com.jalrinix.ol.module.coursecategory.domain.CourseCategory;
import com.jalrinix.ol.module.coursecategory.ui.commond.CourseCategoryQueryCommond;
import com.jalrinix.utils.utils.PropertyUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Repository;

@Repository("com.jalrinix.module.coursecategory.dao.impl.CourseCategoryDaoImpl")
public class CourseCategoryDaoImpl  extends HibernateAbstractBaseDao implements ICourseCategoryDao{
	@Override
	public Class<? extends IBaseEntity> entityClass() {
		return CourseCategory.class;
	}

	@Override
	public void queryConditionProcessor(IConditionBuilder defaultQueryConditionBuilder, IQueryCommond queryCommond) {
		// Callers must pass a CourseCategoryQueryCommond; any other command type makes this cast
		// throw ClassCastException.
		CourseCategoryQueryCommond courseCategoryQueryCommond = (CourseCategoryQueryCommond) queryCommond;
		defaultQueryConditionBuilder.setBaseQueryString("SELECT t FROM CourseCategory t");
		defaultQueryConditionBuilder.addCondition("t.id", CompareType.IN, courseCategoryQueryCommond.getSearchIds());
		defaultQueryConditionBuilder.addCondition("t.parentId", CompareType.EQUAL, courseCategoryQueryCommond.getSearchParentId());
		defaultQueryConditionBuilder.addCondition("t.parentId", CompareType.IN, courseCategoryQueryCommond.getSearchParentIds());
		// Children are found by their parent's code. The subquery looks up the id of the category
		// whose code equals searchParentCode, and t.parentId is compared with it. For example,
		// parent code "A01" selects categories whose parent row has code "A01".
		if (PropertyUtil.objectNotEmpty(courseCategoryQueryCommond.getSearchParentCode())) {
			// 根据父code查子节点
			String subHql = "SELECT tt.id FROM CourseCategory tt where tt.code=:parentCode";
			Map<String,Object> params = new HashMap<String, Object>();
			params.put("parentCode", courseCategoryQueryCommond.getSearchParentCode());
			defaultQueryConditionBuilder.addSubqueryCondition("t.parentId", CompareType.EQUAL, subHql, params);
		}
		
		// The equal-query flag switches name, code and system code between exact match and LIKE.
		// The tree path filter is applied only in the LIKE branch.
		if (courseCategoryQueryCommond.isEqualQuery()){
			defaultQueryConditionBuilder.addCondition("t.name", CompareType.EQUAL, courseCategoryQueryCommond.getSearchName());
			defaultQueryConditionBuilder.addCondition("t.code", CompareType.EQUAL, courseCategoryQueryCommond.getSearchCode());
			defaultQueryConditionBuilder.addCondition("t.systemCode", CompareType.EQUAL, courseCategoryQueryCommond.getSearchSystemCode());
		}
		else {
			defaultQueryConditionBuilder.addCondition("t.name", CompareType.LIKE, courseCategoryQueryCommond.getSearchName());
			defaultQueryConditionBuilder.addCondition("t.code", CompareType.LIKE, courseCategoryQueryCommond.getSearchCode());
			defaultQueryConditionBuilder.addCondition("t.systemCode", CompareType.LIKE, courseCategoryQueryCommond.getSearchSystemCode());
			defaultQueryConditionBuilder.addCondition("t.treepath", CompareType.LIKE, courseCategoryQueryCommond.getSearchTreePath());
		}
		// Type and active state arrive as strings and are checked before Integer.parseInt, because
		// parsing null throws. A non-numeric value still throws NumberFormatException.
		if (PropertyUtil.objectNotEmpty(courseCategoryQueryCommond.getSearchType())) {
			defaultQueryConditionBuilder.addCondition("t.type", CompareType.EQUAL, Integer.parseInt(courseCategoryQueryCommond.getSearchType()));
		}
		if (PropertyUtil.objectNotEmpty(courseCategoryQueryCommond.getSearchActiveState())) {
			defaultQueryConditionBuilder.addCondition("t.activeState", CompareType.EQUAL, Integer.parseInt(courseCategoryQueryCommond.getSearchActiveState()));
		}
		// Ascending order number is the default sort, used only when the command carries no sort
		// info of its own.
		if(!PropertyUtil.objectNotEmpty(courseCategoryQueryCommond.getSortInfo())){
			defaultQueryConditionBuilder.addSort("t.orderNum", OrderType.ASC);
		}
	}

	@Override
	public List<String> findTreePath(CourseCategoryQueryCommond courseCategoryQueryCommond) {
		// With no ids, the method returns null instead of an empty list, so callers must check for
		// null.
		if(courseCategoryQueryCommond.getSearchIds()==null || "".equals(courseCategoryQueryCommond.getSearchIds())){
			return null;
		}
		else{
			StringBuffer hql = new StringBuffer(" select t.treepath from CourseCategory t ");
			Map<String, Object> params = new HashMap<String, Object>();
			// The ids are bound as one collection parameter to the IN clause. One tree path string
			// comes back for each matching category.
			hql.append(" where t.courseCategoryId in (:courseCategoryIds) ");
			params.put("courseCategoryIds", courseCategoryQueryCommond.getSearchIds());
			List<String> list = super.executeFind(IDaoSupport.QueryStringType.HQL, hql.toString(), params);
			return list;
		}
	}
}
