package com.jalrinix.relay.aicc.cshighscore.dao;

import com.jalrinix.core.basedao.dao.IDaoSupport;

/**
 * 
 * 模块:aiccchscore表，保存学习者在某个课程session里的最高分数和学习状态DAO接口
 */
public interface IAiccCsHighScoreDao extends IDaoSupport{

}
