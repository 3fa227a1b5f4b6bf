/*
 * Handles persistence for CourseWare rows, which are ordered under a parent resource by seqNum.
 * queryConditionProcessor builds a filtered query sorted by that number. getNextSeqNum computes
 * the next free number for a parent and type, and updateSeqNum and updateTitle change single
 * columns of rows that match a resourceId. addAuFile reuses the inherited save to store an
 * AiccAuSysInfoEntity through this DAO.
 */
package com.jalrinix.ol.module.courseware.dao.impl;

import com.jalrinix.core.basedao.dao.IDaoSupport;
import com.jalrinix.core.basedao.dao.impl.HibernateAbstractBaseDao;
import com.jalrinix.core.basedao.entity.IBaseEntity;
import com.jalrinix.core.basedao.query.condition.builder.CompareType;
import com.jalrinix.core.basedao.query.condition.builder.IConditionBuilder;
import com.jalrinix.core.basedao.query.condition.builder.OrderType;
import com.jalrinix.core.ui.commond.IQueryCommond;
import com.jalrinix.ol.module.courseware.dao.ICourseWareDao;
import com.jalrinix.ol.module.courseware.domain.CourseWare;
import com.jalrinix.ol.module.courseware.domain.aicc.AiccAuSysInfoEntity;
import com.jalrinix.ol.module.courseware.ui.commond.CourseWareQueryCommond;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Repository;

/**
 * <p>Description: 课件管理Dao实现类</p>
 */
@Repository("com.jalrinix.module.courseware.dao.impl.CourseWareDaoImpl")
public class CourseWareDaoImpl extends HibernateAbstractBaseDao implements ICourseWareDao {

    /**
     * Tells the inherited DAO which mapped entity class its generic operations work with.
     */
    @Override
    public Class<? extends IBaseEntity> entityClass() {
        return CourseWare.class;
    }


	/**
	 * Builds the CourseWare search from a CourseWareQueryCommond, using exact or IN matches on
	 * resource, parent, type, sub-type, title and terminal. It always sorts ascending by seqNum,
	 * so siblings come back in their stored order.
	 */
	@Override
	public void queryConditionProcessor(IConditionBuilder conditionBuilder, IQueryCommond queryCommond) {
		CourseWareQueryCommond courseWareQueryCommond = (CourseWareQueryCommond) queryCommond;
		conditionBuilder.setBaseQueryString("SELECT t FROM CourseWare t");
		conditionBuilder.addCondition("t.resourceId",CompareType.EQUAL,courseWareQueryCommond.getSearchResourceId());
		conditionBuilder.addCondition("t.resourceId",CompareType.IN,courseWareQueryCommond.getSearchResourceIds());
		conditionBuilder.addCondition("t.fromResourceId",CompareType.EQUAL,courseWareQueryCommond.getSearchFromResourceId());
		conditionBuilder.addCondition("t.fromResourceId",CompareType.IN,courseWareQueryCommond.getSearchFromResourceIds());
		conditionBuilder.addCondition("t.resourceType",CompareType.EQUAL,courseWareQueryCommond.getSearchResourceType());
		conditionBuilder.addCondition("t.resSubType",CompareType.EQUAL,courseWareQueryCommond.getSearchResSubType());
		// The course name is compared with title by exact equality, not by a partial match.
		conditionBuilder.addCondition("t.title",CompareType.EQUAL,courseWareQueryCommond.getSearchCourseName());
		conditionBuilder.addCondition("t.terminal",CompareType.EQUAL,courseWareQueryCommond.getSearchTerminal());
		// The ascending sort is added on every call, so lists always come back ordered by sequence
		// number.
		conditionBuilder.addSort("t.seqNum", OrderType.ASC);
	}


	/**
	 * 
	 * <p>Description: 更新课件或节点资源的顺序号</p>
	 * @param resourceId void
	 */
	@Override
	public void updateSeqNum(String resourceId,Integer seqNum) {
		// Changes seqNum on every CourseWare row whose resourceId equals the given id, using a
		// bound parameter rather than string concatenation.
		String hql = "update CourseWare t set t.seqNum = :seqNum where t.resourceId = :resourceId";
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("resourceId", resourceId);
		params.put("seqNum", seqNum);
		super.executeUpdate(IDaoSupport.QueryStringType.HQL,hql,params);
	}


	/**
	 * 
	 * <p>Description: 保存节点与课程的关联信息</p>
	 * @param au void
	 */
	@Override
	public void addAuFile(AiccAuSysInfoEntity au) {
		// Stores the AU record with the inherited save, even though this DAO's own entity class is
		// CourseWare.
		super.save(au);
	}
	
	/**
	 * 
	 * <p>Description: 更新上传课件的名称</p>
	 * @param resourceId
	 * @param title void
	 */
	@Override
	public void updateTitle(String resourceId,String title){
		// Rewrites title on every CourseWare row whose resourceId matches, with both values bound
		// as named parameters.
		String hql = "update CourseWare t set t.title = :title where t.resourceId = :resourceId";
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("resourceId", resourceId);
		params.put("title", title);
		super.executeUpdate(IDaoSupport.QueryStringType.HQL,hql,params);		
	}
	
	/**
	 * 
	 * <p>Description: 在同一个父节点下获取下一个序列号</p>
	 * @param fromResourceId 父节点资源ID
	 * @param resourceType   资源主类型
	 * @param resSubType     资源子类型，大类型为课件时子类型才有值
	 * @return
	 * Integer
	 */
	@Override
	public Integer getNextSeqNum(String fromResourceId,String resourceType,String resSubType){
		// MAX over the siblings that share this parent, main type and sub-type gives the highest
		// sequence number used so far in that group.
		String hql = "select MAX(t.seqNum) from CourseWare t "
				   + " where t.fromResourceId = :fromResourceId" 
				   + " and t.resourceType = :resourceType"
				   + (resSubType == null ? " and t.resSubType is null" : " and t.resSubType = :resSubType");
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("fromResourceId", fromResourceId);
		params.put("resourceType", resourceType);
		if(resSubType != null){
			params.put("resSubType", resSubType);
		}
		List<?> list = super.executeFind(IDaoSupport.QueryStringType.HQL,hql,params);
		// An aggregate query returns exactly one row, so the first element is always present; it
		// is null when no sibling matched.
		Object object = list.get(0);
		// Starting from 0 makes the first child of an empty group get 1. For example, if the
		// siblings hold 1, 2 and 4, MAX is 4 and the method returns 5, so gaps are not reused.
		Integer nextSeqNum = 0;
		if(object != null){
			// The cast assumes seqNum is mapped as Integer, so MAX yields an Integer.
			nextSeqNum = (Integer)object;
		}
		return nextSeqNum+1;
	}

}
