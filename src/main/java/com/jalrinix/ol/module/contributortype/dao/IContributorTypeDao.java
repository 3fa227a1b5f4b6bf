package com.jalrinix.ol.module.contributortype.dao;

import com.jalrinix.core.basedao.dao.IDaoSupport;

/**
 * 功能说明：贡献者类型Dao层接口
 */
public interface IContributorTypeDao  extends IDaoSupport{

}
