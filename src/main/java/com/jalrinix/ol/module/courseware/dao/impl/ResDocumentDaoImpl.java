/*
 * Provides data access for ResDocumentEntity records. entityClass names the mapped entity, and
 * queryConditionProcessor turns a ResDocumentQueryCommond into a query filtered by a single
 * resource id or a list of resource ids.
 */
package com.jalrinix.ol.module.courseware.dao.impl;

import com.jalrinix.core.basedao.dao.impl.HibernateAbstractBaseDao;
import com.jalrinix.core.basedao.entity.IBaseEntity;
import com.jalrinix.core.basedao.query.condition.builder.CompareType;
import com.jalrinix.core.basedao.query.condition.builder.IConditionBuilder;
import com.jalrinix.core.ui.commond.IQueryCommond;
import com.jalrinix.ol.module.courseware.dao.IResDocumentDao;
import com.jalrinix.ol.module.courseware.domain.ResDocumentEntity;
import com.jalrinix.ol.module.courseware.ui.commond.ResDocumentQueryCommond;

import org.springframework.stereotype.Repository;

/**
 * <p>Title: ResDocumentDaoImpl</p>
 * <p>Description: 文档数据访问接口实现</p>
 */
@Repository("com.jalrinix.ol.module.courseware.dao.impl.ResDocumentDaoImpl")
public class ResDocumentDaoImpl extends HibernateAbstractBaseDao implements IResDocumentDao {

	/**
	 * Tells the inherited DAO which mapped entity class its generic operations work with.
	 */
	@Override
	public Class<? extends IBaseEntity> entityClass() {
		return ResDocumentEntity.class;
	}

	
    @Override
    public void queryConditionProcessor(IConditionBuilder conditionBuilder, IQueryCommond queryCommond) {
    	// Callers must pass a ResDocumentQueryCommond; any other command type fails here with a
    	// ClassCastException.
    	ResDocumentQueryCommond resDocumentQueryCommond = (ResDocumentQueryCommond)queryCommond;
        // No query-string type is set in this method, unlike the other DAOs in this package that
        // choose HQL explicitly.
        conditionBuilder.setBaseQueryString("select t from ResDocumentEntity t");
        conditionBuilder.addCondition("t.resourceID",CompareType.EQUAL,resDocumentQueryCommond.getSearchResourceID());
        conditionBuilder.addCondition("t.resourceID",CompareType.IN,resDocumentQueryCommond.getSearchResourceIDs());
    }
}
