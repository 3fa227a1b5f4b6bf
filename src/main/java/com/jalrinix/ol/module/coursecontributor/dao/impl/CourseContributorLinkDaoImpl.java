/*
 * Data access for course–contributor link entities through the Hibernate base DAO. The entity
 * class method tells the base which entity it handles, and the condition processor turns a link
 * query command into an HQL query with filters on link, course, contributor and contributor type.
 * The base DAO calls the processor when running queries built from a query command.
 */
package com.jalrinix.ol.module.coursecontributor.dao.impl;

import com.jalrinix.core.basedao.dao.IDaoSupport;
import com.jalrinix.core.basedao.dao.impl.HibernateAbstractBaseDao;
import com.jalrinix.core.basedao.entity.IBaseEntity;
import com.jalrinix.core.basedao.query.condition.builder.CompareType;
import com.jalrinix.core.basedao.query.condition.builder.IConditionBuilder;
import com.jalrinix.core.ui.commond.IQueryCommond;
import com.jalrinix.ol.module.coursecontributor.dao.ICourseContributorLinkDao;
import com.jalrinix.ol.module.coursecontributor.domain.CourseContributorLink;
import com.jalrinix.ol.module.coursecontributor.ui.commond.CourseContributorLinkQueryCommond;

import org.springframework.stereotype.Repository;

/**
 * 
 * 职责说明：课程与贡献者关联数据访问接口实现类
 **/
@Repository("com.jalrinix.ol.module.coursecontributor.dao.impl.CourseContributorLinkDaoImpl")
public class CourseContributorLinkDaoImpl extends HibernateAbstractBaseDao implements ICourseContributorLinkDao{

	/**
	 * Supplies the entity type the inherited generic DAO methods operate on.
	 */
	@Override
	public Class<? extends IBaseEntity> entityClass() {
		return CourseContributorLink.class;
	}
	
    @Override
	public void queryConditionProcessor(IConditionBuilder defaultQueryConditionBuilder,IQueryCommond queryCommond){
		// The cast requires a CourseContributorLinkQueryCommond; any other command type raises
		// ClassCastException.
		CourseContributorLinkQueryCommond courseContributorLinkQueryCommond  = (CourseContributorLinkQueryCommond)queryCommond;
		defaultQueryConditionBuilder.setBaseQueryString("SELECT t FROM CourseContributorLink t");
        // 这里组装查询条件
		defaultQueryConditionBuilder.addCondition("t.linkId", CompareType.IN,courseContributorLinkQueryCommond.getSearchLinkIds());
		defaultQueryConditionBuilder.addCondition("t.linkId", CompareType.EQUAL,courseContributorLinkQueryCommond.getSearchLinkId());
		defaultQueryConditionBuilder.addCondition("t.course.courseId", CompareType.EQUAL,courseContributorLinkQueryCommond.getSearchCourseId());
		defaultQueryConditionBuilder.addCondition("t.course.courseId", CompareType.IN,courseContributorLinkQueryCommond.getSearchCourseIds());
        defaultQueryConditionBuilder.addCondition("t.contributor.contributorId", CompareType.EQUAL, courseContributorLinkQueryCommond.getSearchContributorId());
        defaultQueryConditionBuilder.addCondition("t.contributor.contributorId", CompareType.IN, courseContributorLinkQueryCommond.getSearchContributorIds());
        // Filters by contributor type code by navigating from the link through contributor to
        // contributorType.
        defaultQueryConditionBuilder.addCondition("t.contributor.contributorType.contributorTypeCode", CompareType.EQUAL, courseContributorLinkQueryCommond.getSearchContributorTypeCode());
		// Marks the assembled string as HQL, matching the entity-property paths used in the
		// conditions above.
		defaultQueryConditionBuilder.setQueryStringType(IDaoSupport.QueryStringType.HQL);
    }
	

}
