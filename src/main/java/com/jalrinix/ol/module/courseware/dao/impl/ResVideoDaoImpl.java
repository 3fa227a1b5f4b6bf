/*
 * Gives the generic Hibernate DAO base the video resource entity and a search builder for it. The
 * two overrides are the base's hooks: entityClass names the entity and queryConditionProcessor
 * fills the condition builder with an HQL query filtered by resource ID.
 */
package com.jalrinix.ol.module.courseware.dao.impl;

import com.jalrinix.core.basedao.dao.IDaoSupport;
import com.jalrinix.core.basedao.dao.impl.HibernateAbstractBaseDao;
import com.jalrinix.core.basedao.entity.IBaseEntity;
import com.jalrinix.core.basedao.query.condition.builder.CompareType;
import com.jalrinix.core.basedao.query.condition.builder.IConditionBuilder;
import com.jalrinix.core.ui.commond.IQueryCommond;
import com.jalrinix.ol.module.courseware.dao.IResVideoDao;
import com.jalrinix.ol.module.courseware.domain.ResVideoEntity;
import com.jalrinix.ol.module.courseware.ui.commond.ResVideoQueryCommond;

import org.springframework.stereotype.Repository;

@Repository("com.jalrinix.ol.module.courseware.dao.impl.ResVideoDaoImpl")
public class ResVideoDaoImpl extends
		HibernateAbstractBaseDao implements IResVideoDao {

	@Override
	public Class<? extends IBaseEntity> entityClass() {
		return ResVideoEntity.class;
	}
	
	@Override
	public void queryConditionProcessor(IConditionBuilder defaultQueryConditionBuilder, IQueryCommond queryCommond) {
		// The cast throws ClassCastException for any other command type, so callers must pass a
		// ResVideoQueryCommond.
		ResVideoQueryCommond resVideoQueryCommond = (ResVideoQueryCommond)queryCommond;
		// The query names the entity class, not a table, which is why the string type is set to
		// HQL; renaming ResVideoEntity means editing this string too.
		defaultQueryConditionBuilder.setBaseQueryString("SELECT t FROM ResVideoEntity t");
		// Both a list of resource IDs and a single resource ID are handed to the builder for the
		// same field, so a caller can search by either.
		defaultQueryConditionBuilder.addCondition("t.resourceID", CompareType.IN, resVideoQueryCommond.getSearchResourceIDs());
		defaultQueryConditionBuilder.addCondition("t.resourceID", CompareType.EQUAL, resVideoQueryCommond.getSearchResourceID());
		defaultQueryConditionBuilder.setQueryStringType(IDaoSupport.QueryStringType.HQL);
	}
}
