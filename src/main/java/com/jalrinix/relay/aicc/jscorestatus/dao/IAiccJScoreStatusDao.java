package com.jalrinix.relay.aicc.jscorestatus.dao;

import com.jalrinix.core.basedao.dao.IDaoSupport;

/**
 * <p>文件名称: IAiccJScoreStatusDao.java</p>
 * <p>文件描述: 课程客观目标信息操作DAO类</p>
 */
public interface IAiccJScoreStatusDao extends IDaoSupport {

}
