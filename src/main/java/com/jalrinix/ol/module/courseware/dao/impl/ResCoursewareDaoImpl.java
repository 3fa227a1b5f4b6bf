/*
 * Provides data access for ResCoursewareEntity records. queryConditionProcessor builds an HQL
 * search by resource id or id list, and updateUploadState writes a new upload state straight to
 * the rows that match a resource id, without the caller loading the entity first.
 */
package com.jalrinix.ol.module.courseware.dao.impl;

import com.jalrinix.core.basedao.dao.IDaoSupport;
import com.jalrinix.core.basedao.dao.impl.HibernateAbstractBaseDao;
import com.jalrinix.core.basedao.entity.IBaseEntity;
import com.jalrinix.core.basedao.query.condition.builder.CompareType;
import com.jalrinix.core.basedao.query.condition.builder.IConditionBuilder;
import com.jalrinix.core.ui.commond.IQueryCommond;
import com.jalrinix.ol.module.courseware.dao.IResCoursewareDao;
import com.jalrinix.ol.module.courseware.domain.ResCoursewareEntity;
import com.jalrinix.ol.module.courseware.ui.commond.ResCoursewareQueryCommond;

import java.util.HashMap;
import java.util.Map;

import org.springframework.stereotype.Repository;

/**
 * <p>Title: ResCoursewareDaoImpl</p>
 * <p>Description: 课件数据访问接口实现</p>
 */
@Repository("com.jalrinix.ol.module.courseware.dao.impl.ResCoursewareDaoImpl")
public class ResCoursewareDaoImpl extends HibernateAbstractBaseDao implements IResCoursewareDao {

	/**
	 * Tells the inherited DAO which mapped entity class its generic operations work with.
	 */
	@Override
	public Class<? extends IBaseEntity> entityClass() {
		return ResCoursewareEntity.class;
	}

	@Override
	public void queryConditionProcessor(IConditionBuilder defaultQueryConditionBuilder, IQueryCommond queryCommond) {
		// Callers must pass a ResCoursewareQueryCommond; any other command type fails this cast.
		ResCoursewareQueryCommond resCoursewareQueryCommond = (ResCoursewareQueryCommond)queryCommond;
		defaultQueryConditionBuilder.setBaseQueryString("SELECT t FROM ResCoursewareEntity t");
		defaultQueryConditionBuilder.addCondition("t.resourceID", CompareType.IN, resCoursewareQueryCommond.getSearchResourceIDs());
		defaultQueryConditionBuilder.addCondition("t.resourceID", CompareType.EQUAL, resCoursewareQueryCommond.getSearchResourceID());
		// Declares the query text as HQL, matching the entity-based base string.
		defaultQueryConditionBuilder.setQueryStringType(IDaoSupport.QueryStringType.HQL);
	}


	/**
	 * <p>Description: 更新课件上传的状态</p>
	 * @param resourceID 课程ID
	 * @param uploadState 上传状态
	 * void
	 */
	@Override
	public void updateUploadState(String resourceID,Integer uploadState) {
		// Although the variable is named sql, the text is HQL against ResCoursewareEntity, and the
		// call below runs it as HQL. Every row whose resourceID matches gets the new uploadState.
		String sql = "update ResCoursewareEntity t set t.uploadState = :uploadState where t.resourceID = :resourceID";
		Map<String, Object> params = new HashMap<String, Object>();
		// The parameter names must match the :resourceID and :uploadState placeholders exactly,
		// including case, or binding fails.
		params.put("resourceID", resourceID);
		params.put("uploadState", uploadState);
		super.executeUpdate(IDaoSupport.QueryStringType.HQL,sql,params);
	}
	
	
	
}
