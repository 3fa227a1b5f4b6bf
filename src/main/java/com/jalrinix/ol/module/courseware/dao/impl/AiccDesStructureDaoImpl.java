/*
 * Provides data access for AiccDesStructureEntity rows. entityClass names the mapped entity, and
 * queryConditionProcessor builds an HQL query from an AiccDesStructureQueryCommond that filters by
 * ids and course id. It also always adds a fixed filter on systemId.
 */
package com.jalrinix.ol.module.courseware.dao.impl;

import com.jalrinix.core.basedao.dao.IDaoSupport;
import com.jalrinix.core.basedao.dao.impl.HibernateAbstractBaseDao;
import com.jalrinix.core.basedao.entity.IBaseEntity;
import com.jalrinix.core.basedao.query.condition.builder.CompareType;
import com.jalrinix.core.basedao.query.condition.builder.IConditionBuilder;
import com.jalrinix.core.ui.commond.IQueryCommond;
import com.jalrinix.ol.module.courseware.dao.IAiccDesStructureDao;
import com.jalrinix.ol.module.courseware.domain.aicc.AiccDesStructureEntity;
import com.jalrinix.ol.module.courseware.ui.commond.AiccDesStructureQueryCommond;

import org.springframework.stereotype.Repository;

/**
 * <p>Title: AiccDesStructureDaoImpl</p>
 * <p>Description:  UNit层次结构字段设置Dao实现</p>
 */
@Repository("com.jalrinix.ol.module.courseware.dao.impl.AiccDesStructureDaoImpl")
public class AiccDesStructureDaoImpl extends HibernateAbstractBaseDao implements IAiccDesStructureDao {

    /**
     * Tells the inherited DAO which mapped entity class its generic operations work with.
     */
    @Override
    public Class<? extends IBaseEntity> entityClass() {
        return AiccDesStructureEntity.class;
    }

    @Override
    public void queryConditionProcessor(IConditionBuilder defaultQueryConditionBuilder, IQueryCommond queryCommond) {
        // Callers must pass an AiccDesStructureQueryCommond; any other command type fails this
        // cast.
        AiccDesStructureQueryCommond aiccDesStructureQueryCommond = (AiccDesStructureQueryCommond) queryCommond;
        defaultQueryConditionBuilder.setBaseQueryString("SELECT t FROM AiccDesStructureEntity t");
        defaultQueryConditionBuilder.addCondition("t.id", CompareType.IN, aiccDesStructureQueryCommond.getSearchIds());
        defaultQueryConditionBuilder.addCondition("t.id", CompareType.EQUAL, aiccDesStructureQueryCommond.getSearchId());
        defaultQueryConditionBuilder.addCondition("t.courseId", CompareType.EQUAL, aiccDesStructureQueryCommond.getSearchCourseId());
        // Unlike the other filters, this one takes no value from the command: every query built
        // here compares systemId with the fixed value "B" using RIGHT_LIKE. Rows that fail that
        // comparison are left out no matter what the caller sets.
        defaultQueryConditionBuilder.addCondition("t.systemId", CompareType.RIGHT_LIKE, "B");
        // Declares the query text as HQL, matching the entity-based base string set above.
        defaultQueryConditionBuilder.setQueryStringType(IDaoSupport.QueryStringType.HQL);
    }

}
