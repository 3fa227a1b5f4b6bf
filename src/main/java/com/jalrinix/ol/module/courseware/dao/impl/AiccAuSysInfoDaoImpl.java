/*
 * Provides data access for AiccAuSysInfoEntity records on top of the inherited Hibernate DAO.
 * entityClass names the mapped entity, and queryConditionProcessor turns an
 * AiccAuSysInfoQueryCommond into an HQL query that can filter by a list of ids, a single id or a
 * course id.
 */
package com.jalrinix.ol.module.courseware.dao.impl;

import com.jalrinix.core.basedao.dao.IDaoSupport;
import com.jalrinix.core.basedao.dao.impl.HibernateAbstractBaseDao;
import com.jalrinix.core.basedao.entity.IBaseEntity;
import com.jalrinix.core.basedao.query.condition.builder.CompareType;
import com.jalrinix.core.basedao.query.condition.builder.IConditionBuilder;
import com.jalrinix.core.ui.commond.IQueryCommond;
import com.jalrinix.ol.module.courseware.dao.IAiccAuSysInfoDao;
import com.jalrinix.ol.module.courseware.domain.aicc.AiccAuSysInfoEntity;
import com.jalrinix.ol.module.courseware.ui.commond.AiccAuSysInfoQueryCommond;

import org.springframework.stereotype.Repository;

/**
 * <p>Title: AiccAuSysInfoDaoImpl</p>
 * <p>Description:  au文件系统信息设置Dao实现</p>
 */
@Repository("com.jalrinix.module.aicc.ausysinfo.dao.impl.AiccAuSysInfoDaoImpl")
public class AiccAuSysInfoDaoImpl extends HibernateAbstractBaseDao implements IAiccAuSysInfoDao {

    /**
     * Tells the inherited DAO which mapped entity class its generic operations work with.
     */
    @Override
    public Class<? extends IBaseEntity> entityClass() {
        return AiccAuSysInfoEntity.class;
    }

    @Override
    public void queryConditionProcessor(IConditionBuilder defaultQueryConditionBuilder, IQueryCommond queryCommond) {
        // The cast assumes every caller passes an AiccAuSysInfoQueryCommond; any other
        // IQueryCommond fails here with a ClassCastException.
        AiccAuSysInfoQueryCommond aiccAuSysInfoQueryCommond = (AiccAuSysInfoQueryCommond) queryCommond;
        defaultQueryConditionBuilder.setBaseQueryString("SELECT t FROM AiccAuSysInfoEntity t");
        defaultQueryConditionBuilder.addCondition("t.id", CompareType.IN, aiccAuSysInfoQueryCommond.getSearchIds());
        defaultQueryConditionBuilder.addCondition("t.id", CompareType.EQUAL, aiccAuSysInfoQueryCommond.getSearchId());
        // The course filter reads the command's getSearchCoursId value and compares it with
        // courseId for exact equality.
        defaultQueryConditionBuilder.addCondition("t.courseId", CompareType.EQUAL, aiccAuSysInfoQueryCommond.getSearchCoursId());
        // Marks the base string as HQL, so the names above refer to the mapped entity and its
        // properties, not to table columns.
        defaultQueryConditionBuilder.setQueryStringType(IDaoSupport.QueryStringType.HQL);
    }

}
