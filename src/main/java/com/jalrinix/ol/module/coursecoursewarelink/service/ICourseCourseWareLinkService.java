package com.jalrinix.ol.module.coursecoursewarelink.service;

import com.jalrinix.core.service.IBaseService;

/**
 * 课程与课件之间的关联模块Service接口在此处定义
 */
public interface ICourseCourseWareLinkService extends IBaseService {
}
