/*
 * Provides the audited service for course–courseware links, named "课程与课件关联" in audit records.
 * Generic operations come from AbstractBaseService, which reaches storage through getDaoSupport
 * and converts entities to commands through toCommond.
 */
package com.jalrinix.ol.module.coursecoursewarelink.service.impl;

import com.jalrinix.core.annotation.AuditModule;
import com.jalrinix.core.basedao.dao.IDaoSupport;
import com.jalrinix.core.basedao.entity.IBaseEntity;
import com.jalrinix.core.service.impl.AbstractBaseService;
import com.jalrinix.ol.module.coursecoursewarelink.dao.ICourseCourseWareLinkDao;
import com.jalrinix.ol.module.coursecoursewarelink.domain.CourseCourseWareLinkEntity;
import com.jalrinix.ol.module.coursecoursewarelink.service.ICourseCourseWareLinkService;
import com.jalrinix.ol.module.coursecoursewarelink.ui.commond.CourseCourseWareLinkValidCommond;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;

/**
 * 课程与课件之间的关联模块Service接口实现在此处定义
 */
@Service("com.jalrinix.ol.module.coursecoursewarelink.service.impl.CourseCourseWareLinkServiceImpl")
@AuditModule("课程与课件关联")
public class CourseCourseWareLinkServiceImpl extends AbstractBaseService implements ICourseCourseWareLinkService{
	@Autowired
	@Qualifier("com.jalrinix.ol.module.coursecoursewarelink.dao.impl.CourseCourseWareLinkDaoImpl")
	private ICourseCourseWareLinkDao courseCourseWareLinkDao;

	/**
	 * Every inherited query and persistence operation goes through this DAO.
	 */
	public IDaoSupport getDaoSupport() {
		return courseCourseWareLinkDao;
	}

	@Override
	public CourseCourseWareLinkValidCommond toCommond(IBaseEntity entity) {
		// The entity must be a CourseCourseWareLinkEntity. Any other type throws
		// ClassCastException here.
		return new CourseCourseWareLinkValidCommond((CourseCourseWareLinkEntity)entity);
	}
}
