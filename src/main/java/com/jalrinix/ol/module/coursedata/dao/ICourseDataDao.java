package com.jalrinix.ol.module.coursedata.dao;

import com.jalrinix.core.basedao.dao.IDaoSupport;

/** 
 * @description: 课程资源DAO 接口
 */
public interface ICourseDataDao extends IDaoSupport {

}
