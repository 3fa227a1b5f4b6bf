/*
 * Supplies the CourseData entity class and the query filter that the inherited Hibernate base DAO
 * uses for generic course resource queries. Listing relies on queryConditionProcessor receiving a
 * CourseDataQueryCommond.
 */
package com.jalrinix.ol.module.coursedata.dao.impl;

import com.jalrinix.core.basedao.dao.impl.HibernateAbstractBaseDao;
import com.jalrinix.core.basedao.entity.IBaseEntity;
import com.jalrinix.core.basedao.query.condition.builder.CompareType;
import com.jalrinix.core.basedao.query.condition.builder.IConditionBuilder;
import com.jalrinix.core.ui.commond.IQueryCommond;
import com.jalrinix.ol.module.coursedata.dao.ICourseDataDao;
import com.jalrinix.ol.module.coursedata.domain.CourseData;
import com.jalrinix.ol.module.coursedata.ui.commond.CourseDataQueryCommond;

import org.springframework.stereotype.Repository;

/** 
 * @description: 课程资源Dao 
 */
@Repository("com.jalrinix.module.coursedata.dao.impl.CourseDataDaoImpl")
public class CourseDataDaoImpl extends HibernateAbstractBaseDao implements ICourseDataDao {

	/**
	 * Binds the inherited save, load and query operations to the CourseData entity.
	 */
	@Override
	public Class<? extends IBaseEntity> entityClass() {
		return CourseData.class;
	}

	/**
	 * 设置查询条件
	 * @param defaultQueryConditionBuilder
	 * @param queryCommond
	 */
	public void queryConditionProcessor(IConditionBuilder defaultQueryConditionBuilder, IQueryCommond queryCommond) {
		// Any other IQueryCommond type makes this cast throw ClassCastException.
		CourseDataQueryCommond courseDataQueryCommond = (CourseDataQueryCommond) queryCommond;
		defaultQueryConditionBuilder.setBaseQueryString("SELECT t FROM CourseData t");
		
		// Restricts results to resources whose resourceId is among the searched IDs.
		defaultQueryConditionBuilder.addCondition("t.resourceId", CompareType.IN, courseDataQueryCommond.getSearchResourceIds());
	}

}
