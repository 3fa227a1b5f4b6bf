/*
 * Spring service for UserCourseStudyEntity records, built on AbstractBaseService. It gives the
 * base class the DAO injected under UserCourseStudyDaoImpl's bean name, and it converts entities
 * into UserCourseStudyValidCommond objects. The class carries the audit module label 用户.
 */
package com.jalrinix.relay.aicc.useruoursestudy.service.impl;

import com.jalrinix.core.annotation.AuditModule;
import com.jalrinix.core.basedao.dao.IDaoSupport;
import com.jalrinix.core.basedao.entity.IBaseEntity;
import com.jalrinix.core.service.impl.AbstractBaseService;
import com.jalrinix.relay.aicc.useruoursestudy.dao.IUserCourseStudyDao;
import com.jalrinix.relay.aicc.useruoursestudy.domain.UserCourseStudyEntity;
import com.jalrinix.relay.aicc.useruoursestudy.service.IUserCourseStudyService;
import com.jalrinix.relay.aicc.useruoursestudy.ui.commond.UserCourseStudyValidCommond;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;

@Service(UserCourseStudyServiceImpl.BEAN_ID)
@AuditModule(value = "用户")
public class UserCourseStudyServiceImpl extends AbstractBaseService implements
		IUserCourseStudyService {

	public static final String BEAN_ID = "com.jalrinix.relay.aicc.useruoursestudy.service.impl.UserCourseStudyServiceImpl";

	/**
	 * This string equals UserCourseStudyDaoImpl.BEAN_ID, and changing one without the other breaks
	 * injection.
	 */
	@Autowired
	@Qualifier("com.jalrinix.relay.aicc.useruoursestudy.dao.impl.UserCourseStudyDaoImpl")
	private IUserCourseStudyDao userCourseStudyDao;

	@Override
	public IDaoSupport getDaoSupport() {
		return userCourseStudyDao;
	}

	/**
	 * The cast accepts only UserCourseStudyEntity instances. The command wraps that same instance,
	 * because its constructor stores the reference.
	 */
	@Override
	public UserCourseStudyValidCommond toCommond(IBaseEntity entity) {
		return new UserCourseStudyValidCommond((UserCourseStudyEntity) entity);
	}
}
