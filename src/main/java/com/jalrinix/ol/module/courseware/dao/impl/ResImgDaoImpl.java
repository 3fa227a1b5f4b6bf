/*
 * Provides data access for image records mapped as ResImgEntiy, with the entity name spelled as it
 * stands. queryConditionProcessor turns a ResImgQueryCommond into an HQL query filtered by a list
 * of resource ids or a single resource id.
 */
package com.jalrinix.ol.module.courseware.dao.impl;

import com.jalrinix.core.basedao.dao.IDaoSupport;
import com.jalrinix.core.basedao.dao.impl.HibernateAbstractBaseDao;
import com.jalrinix.core.basedao.entity.IBaseEntity;
import com.jalrinix.core.basedao.query.condition.builder.CompareType;
import com.jalrinix.core.basedao.query.condition.builder.IConditionBuilder;
import com.jalrinix.core.ui.commond.IQueryCommond;
import com.jalrinix.ol.module.courseware.dao.IResImgDao;
import com.jalrinix.ol.module.courseware.domain.ResImgEntiy;
import com.jalrinix.ol.module.courseware.ui.commond.ResImgQueryCommond;

import org.springframework.stereotype.Repository;

/**
 * <p>Title: ResImgDaoImpl</p>
 * <p>Description: 图像数据访问接口实现</p>
 */
@Repository("com.jalrinix.ol.module.courseware.dao.impl.ResImgDaoImpl")
public class ResImgDaoImpl extends HibernateAbstractBaseDao implements IResImgDao {

	/**
	 * Tells the inherited DAO which mapped entity class its generic operations work with.
	 */
	@Override
	public Class<? extends IBaseEntity> entityClass() {
		return ResImgEntiy.class;
	}

	@Override
	public void queryConditionProcessor(IConditionBuilder defaultQueryConditionBuilder, IQueryCommond queryCommond) {
		// Callers must pass a ResImgQueryCommond; another command type raises a ClassCastException
		// here.
		ResImgQueryCommond resImgQueryCommond = (ResImgQueryCommond)queryCommond;
		// The HQL must use the entity name ResImgEntiy exactly as mapped, or the query will not
		// resolve.
		defaultQueryConditionBuilder.setBaseQueryString("SELECT t FROM ResImgEntiy t");
		defaultQueryConditionBuilder.addCondition("t.resourceID", CompareType.IN, resImgQueryCommond.getSearchResourceIDs());
		defaultQueryConditionBuilder.addCondition("t.resourceID", CompareType.EQUAL, resImgQueryCommond.getSearchResourceID());
		// Declares the query text as HQL, matching the entity-based base string.
		defaultQueryConditionBuilder.setQueryStringType(IDaoSupport.QueryStringType.HQL);
	}
	
}
