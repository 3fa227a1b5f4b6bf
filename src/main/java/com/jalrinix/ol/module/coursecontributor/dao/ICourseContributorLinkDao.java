package com.jalrinix.ol.module.coursecontributor.dao;

import com.jalrinix.core.basedao.dao.IDaoSupport;

/**
 * 
 * 职责说明：课程与贡献者关联数据访问接口类
 **/
public interface ICourseContributorLinkDao extends IDaoSupport {

}
