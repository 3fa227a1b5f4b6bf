package com.jalrinix.ol.module.coursecoursewarelink.dao;

import com.jalrinix.core.basedao.dao.IDaoSupport;

/**
 * 课程与课件之间的关联模块Dao接口在此处定义
 */
public interface ICourseCourseWareLinkDao extends IDaoSupport {
}
