/*
 * Hibernate DAO for UserCourseStudyEntity. entityClass names the mapped entity, and
 * queryConditionProcessor turns a UserCourseStudyQueryCommond into an HQL query over that entity,
 * with one condition for each filter field of the command. The service layer injects it by the
 * BEAN_ID string.
 */
package com.jalrinix.relay.aicc.useruoursestudy.dao.impl;

import com.jalrinix.core.basedao.dao.IDaoSupport;
import com.jalrinix.core.basedao.dao.impl.HibernateAbstractBaseDao;
import com.jalrinix.core.basedao.entity.IBaseEntity;
import com.jalrinix.core.basedao.query.condition.builder.CompareType;
import com.jalrinix.core.basedao.query.condition.builder.IConditionBuilder;
import com.jalrinix.core.ui.commond.IQueryCommond;
import com.jalrinix.relay.aicc.useruoursestudy.dao.IUserCourseStudyDao;
import com.jalrinix.relay.aicc.useruoursestudy.domain.UserCourseStudyEntity;
import com.jalrinix.relay.aicc.useruoursestudy.ui.commond.UserCourseStudyQueryCommond;

import org.springframework.stereotype.Repository;

@Repository(UserCourseStudyDaoImpl.BEAN_ID)
public class UserCourseStudyDaoImpl extends HibernateAbstractBaseDao
		implements IUserCourseStudyDao {

	/**
	 * Doubles as the Spring bean name; UserCourseStudyServiceImpl injects this DAO by the same
	 * string.
	 */
	public static final String BEAN_ID = "com.jalrinix.relay.aicc.useruoursestudy.dao.impl.UserCourseStudyDaoImpl";

	public Class<? extends IBaseEntity> entityClass() {
		return UserCourseStudyEntity.class;
	}

	@Override
	public void queryConditionProcessor(
			IConditionBuilder defaultQueryConditionBuilder,
			IQueryCommond queryCommond) {
		// Because of the cast, any other IQueryCommond type fails here with a ClassCastException.
		UserCourseStudyQueryCommond userCourseStudyQueryCommond = (UserCourseStudyQueryCommond) queryCommond;
		defaultQueryConditionBuilder
				.setBaseQueryString("SELECT t FROM UserCourseStudyEntity t");
		// t.id gets two conditions, an IN over searchIds and an EQUAL on searchId, so both filters
		// can be set on one command.
		defaultQueryConditionBuilder.addCondition("t.id", CompareType.IN,
				userCourseStudyQueryCommond.getSearchIds());
		defaultQueryConditionBuilder.addCondition("t.id", CompareType.EQUAL,
				userCourseStudyQueryCommond.getSearchId());
		defaultQueryConditionBuilder
				.addCondition("t.studentId", CompareType.EQUAL,
						userCourseStudyQueryCommond.getSearchStudentId());
		// The command's course id is compared with the entity's courseNumber property.
		defaultQueryConditionBuilder.addCondition("t.courseNumber",
				CompareType.EQUAL,
				userCourseStudyQueryCommond.getSearchCourseId());
		defaultQueryConditionBuilder
				.addCondition("t.systemId", CompareType.EQUAL,
						userCourseStudyQueryCommond.getSearchSystemId());
		defaultQueryConditionBuilder
				.addCondition("t.developerId", CompareType.EQUAL,
						userCourseStudyQueryCommond.getSearchDeveloperId());
		// Marks the built string as HQL, which matches the entity-based SELECT set above.
		defaultQueryConditionBuilder.setQueryStringType(IDaoSupport.QueryStringType.HQL);
	}
}
