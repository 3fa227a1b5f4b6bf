/*
 * Reads and updates OlTarget rows by building HQL strings with named parameters and running them
 * through the inherited base DAO helpers. queryConditionProcessor configures a condition builder
 * for whole-entity queries. findAllOlTargets builds one filter fragment that it reuses for a count
 * query and then for a sorted, paged projection into OlTargetQueryBean. The remaining methods run
 * bulk state updates and small lookups by user, year or current date.
 */
package com.jalrinix.ol.module.target.dao.impl;

import com.jalrinix.core.basedao.dao.IDaoSupport;
import com.jalrinix.core.basedao.dao.impl.HibernateAbstractBaseDao;
import com.jalrinix.core.basedao.entity.IBaseEntity;
import com.jalrinix.core.basedao.query.condition.IPagingQueryCondition;
import com.jalrinix.core.basedao.query.condition.IQueryCondition;
import com.jalrinix.core.basedao.query.condition.builder.CompareType;
import com.jalrinix.core.basedao.query.condition.builder.IConditionBuilder;
import com.jalrinix.core.basedao.query.condition.builder.impl.DefaultQueryConditionBuilder;
import com.jalrinix.core.page.commond.SortInfoBean;
import com.jalrinix.core.ui.commond.IQueryCommond;
import com.jalrinix.ol.module.target.dao.IOlTargetDao;
import com.jalrinix.ol.module.target.domain.OlTarget;
import com.jalrinix.ol.module.target.domain.OlTargetQueryBean;
import com.jalrinix.ol.module.target.ui.commond.OlTargetQueryCommond;
import com.jalrinix.ol.module.target.ui.commond.OlTargetValidCommond;
import com.jalrinix.utils.DateUtil;
import com.jalrinix.utils.utils.PropertyUtil;
import com.jalrinix.webservice.learningfiles.bean.QueryBean;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Repository;

/**
 *类功能说明  OlTarget持久层接口实现类
 *
 */
@Repository("com.jalrinix.ol.module.target.dao.impl.OlTargetDaoImpl")
public class OlTargetDaoImpl extends HibernateAbstractBaseDao implements IOlTargetDao{

	@Override
	public Class<? extends IBaseEntity> entityClass() {
		return OlTarget.class;
	}
	
	/**
	 * Casts the command to OlTargetQueryCommond, so any other command type fails with
	 * ClassCastException. The HQL string type is set last.
	 */
	public void queryConditionProcessor(IConditionBuilder defaultQueryConditionBuilder,IQueryCommond queryCommond){
		OlTargetQueryCommond olTargerQueryCommond = (OlTargetQueryCommond) queryCommond;
		defaultQueryConditionBuilder.setBaseQueryString("SELECT t FROM OlTarget t");
		defaultQueryConditionBuilder.addCondition("t.id", CompareType.IN, olTargerQueryCommond.getSearchIds());
		defaultQueryConditionBuilder.addCondition("t.id", CompareType.EQUAL, olTargerQueryCommond.getSearchId());
		defaultQueryConditionBuilder.addCondition("t.activeState", CompareType.EQUAL, olTargerQueryCommond.getSearchActiveState());
		defaultQueryConditionBuilder.addCondition("t.publishState", CompareType.EQUAL, olTargerQueryCommond.getSerachPublicState());
		// Restricts results to targets linked to the given user through a UserTargetLinkEntity
		// subquery, which carries its own :userId parameter map.
		if (PropertyUtil.objectNotEmpty(olTargerQueryCommond
				.getSearchTargetUserId())) {
			String subHql = "select utl.target.id from UserTargetLinkEntity utl where utl.user.userId=:userId";
			Map<String,Object> params = new HashMap<String, Object>();
			params.put("userId", olTargerQueryCommond.getSearchTargetUserId());
			defaultQueryConditionBuilder.addSubqueryCondition("t.id", CompareType.IN, subHql, params);
		}
		// Matches targets whose range overlaps the searched day at all: startDate must not be
		// after 23:59:59.999 and endDate must not be before 00:00. For example, a target ending at
		// noon that day still qualifies.
		if(PropertyUtil.objectNotEmpty(olTargerQueryCommond.getSearchTargetDate())){
			Date start = DateUtil.changeDate0H0m0s0ms(olTargerQueryCommond.getSearchTargetDate());
			Date end = DateUtil.changeDate23H59m59s999ms(olTargerQueryCommond.getSearchTargetDate());
			defaultQueryConditionBuilder.addCondition("t.startDate", CompareType.LESS_THAN_OR_EQUAL,     end);
			defaultQueryConditionBuilder.addCondition("t.endDate", CompareType.GREATER_THAN_OR_EQUAL,   start);
		}
		
		defaultQueryConditionBuilder.setQueryStringType(IDaoSupport.QueryStringType.HQL);
	}

	public List<OlTargetQueryBean> findAllOlTargets(OlTargetQueryCommond qCommond) throws Exception {
		// The aliases are the names under which each row is returned as OlTargetQueryBean, the
		// result type set on the builder below; dt.deptName becomes createDept, for example.
		StringBuffer serchhql = new StringBuffer();
		serchhql.append("select ot.id as targetId,ot.targetName as targetName,ot.isAward as isAward,");
		serchhql.append(" ot.awardWay as awardWay,dt.deptName as createDept,ot.startDate as beginDate,");
		serchhql.append(" ot.endDate as endDate,ot.activeState as activeState,ot.publishState as publicState");
		serchhql.append(" from OlTarget ot inner join ot.createDeptid dt where 1=1 ");
		
		// The count query uses the same from/join clause as the projection, so one filter fragment
		// fits both. "where 1=1" lets every filter begin with " and".
		StringBuffer countHql = new StringBuffer("from OlTarget ot inner join ot.createDeptid dt where 1=1 ");
		
		StringBuffer hql = new StringBuffer();
		Map<String,Object> values = new HashMap<String,Object>();
		// Name filters are contains matches: "abc" becomes "%abc%" and matches any name containing
		// abc.
		if(qCommond.getSearchTargetName() !=null && !"".equals(qCommond.getSearchTargetName())){
			hql.append(" and ot.targetName like :targetName");
			values.put("targetName", "%"+qCommond.getSearchTargetName()+"%");
		}
		if(qCommond.getSearchDepName()!=null && !"".equals(qCommond.getSearchDepName())){
			hql.append(" and dt.deptName like :deptName");
			values.put("deptName", "%"+qCommond.getSearchDepName()+"%");
		}
		// With both bounds, the target's whole range must lie inside the search range, with the
		// end bound extended to 23:59:59. With only a start, startDate must equal that day's
		// midnight. With only an end, endDate must equal 23:59:59 on that day.
		if(qCommond.getSearchBeginDateStr()!=null && !"".equals(qCommond.getSearchBeginDateStr())){
			if(qCommond.getSearchEndDateStr()!=null && !"".equals(qCommond.getSearchEndDateStr())){
				hql.append(" and ot.startDate>=:startDate and ot.endDate<=:endDate");
				values.put("startDate", DateUtil.getDateByString(qCommond.getSearchBeginDateStr(),"yyyy-MM-dd"));
				values.put("endDate", DateUtil.getDateByString(qCommond.getSearchEndDateStr()+" 23:59:59","yyyy-MM-dd HH:mm:ss"));
			}else{
				hql.append(" and ot.startDate=:startDate");
				values.put("startDate", DateUtil.getDateByString(qCommond.getSearchBeginDateStr(),"yyyy-MM-dd"));
			}
		}else{
			if(qCommond.getSearchEndDateStr()!=null && !"".equals(qCommond.getSearchEndDateStr())){
				hql.append(" and ot.endDate=:endDate");
				values.put("endDate", DateUtil.getDateByString(qCommond.getSearchEndDateStr()+" 23:59:59","yyyy-MM-dd HH:mm:ss"));
			}
		}
		
		if(PropertyUtil.objectNotEmpty(qCommond.getSearchIsAward())){
			hql.append(" and ot.isAward=:isAward");
			values.put("isAward", qCommond.getSearchIsAward());
		}
		if(PropertyUtil.objectNotEmpty(qCommond.getSearchActiveState())){
			hql.append(" and ot.activeState=:activeState");
			values.put("activeState", qCommond.getSearchActiveState());
		}
		if(PropertyUtil.objectNotEmpty(qCommond.getSerachPublicState())){
			hql.append(" and ot.publishState=:publishState");
			values.put("publishState", qCommond.getSerachPublicState());
		}
		if(qCommond.getSearchDepId()!=null && !"".equals(qCommond.getSearchDepId())){
			// Any child-department flag other than null or "no" switches to a contains match on
			// getSearchTreePath instead of the exact deptID.
			if(qCommond.getSearchIsChildDep() !=null && !qCommond.getSearchIsChildDep().equals("no")){
				hql.append(" and dt.treepath like :treepath");
				values.put("treepath", "%"+qCommond.getSearchTreePath()+"%");
			}else{
				hql.append(" and dt.deptID=:deptID");
				values.put("deptID", qCommond.getSearchDepId());
			}
		}
		
		// One builder, result type and parameter map serve both queries: first the count, then the
		// sorted projection.
		IConditionBuilder defaultQueryConditionBuilder = new DefaultQueryConditionBuilder();
		defaultQueryConditionBuilder.setResultObject(OlTargetQueryBean.class);
		countHql.append(hql);
		defaultQueryConditionBuilder.setBaseQueryString(countHql.toString());
		IPagingQueryCondition queryCondition = (IPagingQueryCondition)defaultQueryConditionBuilder.buliderQueryCondition();
		queryCondition.setParameters(values);
		
		// The total is counted first and handed to qCommond.calculate, whose return value becomes
		// the offset of the page fetched below with getLimit rows.
		Long count = count(queryCondition);
		int firstResult = qCommond.calculate(count);
		
		// The ordering is added to the projection alone, leaving the count unaffected.
		serchhql.append(hql);
		List<SortInfoBean> sortInfoList = qCommond.getSortInfo();
		// Only the first sort entry is used. Its property and direction are concatenated into the
		// HQL after PropertyUtil.sqlInjectionFilter, because order-by terms cannot be bound as
		// named parameters.
		if(sortInfoList != null && sortInfoList.size()>0){
			SortInfoBean sortInfo = sortInfoList.get(0);
			serchhql.append(" order by "+ PropertyUtil.sqlInjectionFilter(sortInfo.getProperty())+" "+PropertyUtil.sqlInjectionFilter(sortInfo.getDirection()));
		}else{
		    // Without a requested sort, the newest created targets come first.
		    serchhql.append(" order by ot.createDate desc");
		}
		defaultQueryConditionBuilder.setBaseQueryString(serchhql.toString());
		IPagingQueryCondition queryCondition1 = (IPagingQueryCondition)defaultQueryConditionBuilder.buliderQueryCondition();
		queryCondition1.setParameters(values);
		
		List<OlTargetQueryBean> list=(List<OlTargetQueryBean>) this.findList(queryCondition1,firstResult,qCommond.getLimit());
		return list;
	}

	@Override
	public void updateOlTargerState(OlTargetValidCommond vCommond)throws Exception {
		// Sets activeState for every listed id in one bulk HQL update. The new value is parsed
		// with Integer.parseInt, so a null or non-numeric string throws before the update runs.
		Map<String, Object> values = new HashMap<String, Object>();
		String hql = "update OlTarget ot set ot.activeState=:activeState where ot.id in(:ids)";
		values.put("activeState", Integer.parseInt(vCommond.getUpdateActiveState()));
		values.put("ids", vCommond.getIds());
		this.executeUpdate(QueryStringType.HQL, hql, values);
		
	}

	@Override
	public void updatePublishStatus(OlTargetValidCommond vCommond)throws Exception {
		// Bulk-updates publishState for the listed ids in the same way, parsing the new value with
		// Integer.parseInt first.
		Map<String, Object> values = new HashMap<String, Object>();
		String hql = "update OlTarget ot set ot.publishState=:publishState where ot.id in(:ids)";
		values.put("publishState", Integer.parseInt(vCommond.getUpdateActiveState()));
		values.put("ids", vCommond.getIds());
		this.executeUpdate(QueryStringType.HQL, hql, values);
		
	}

	@Override
	public List<QueryBean> findtargetByYear(OlTargetQueryCommond queryCommond) {
		// Queries link rows rather than targets and includes only targets with publishState 1.
		// Without a user filter, a target appears once for each user linked to it.
		StringBuffer hql = new StringBuffer(" select t.target.id as targetId,t.target.startDate as startDate ");
		hql.append(" ,t.target.endDate as endDate from UserTargetLinkEntity t where 1=1 and t.target.publishState = 1  ");
		Map<String, Object> params = new HashMap<String,Object>();
		if(PropertyUtil.objectNotEmpty(queryCommond.getSearchYear())){
			hql.append(" and t.target.year = :year ");
			params.put("year", queryCommond.getSearchYear());
		}
		
		if(PropertyUtil.objectNotEmpty(queryCommond.getSearchUserId())){
			hql.append(" and t.user.userId = :userId ");
			params.put("userId", queryCommond.getSearchUserId());
		}
		IConditionBuilder defaultQueryConditionBuilder = new DefaultQueryConditionBuilder();
		defaultQueryConditionBuilder.setBaseQueryString(hql.toString());
		defaultQueryConditionBuilder.setResultObject(QueryBean.class);
		defaultQueryConditionBuilder.setQueryStringType(QueryStringType.HQL);
		IQueryCondition queryCondition = defaultQueryConditionBuilder.buliderQueryCondition();
		queryCondition.setParameters(params);
		List<QueryBean> list = (List<QueryBean>) this.findList(queryCondition);
		return list;
	}

	@Override
	public List<String> findTargetId() {
		StringBuffer hql = new StringBuffer();
		hql.append(" select t.id from OlTarget t where t.publishState=1");
		Map<String,Object> values = new HashMap<String,Object>();
		hql.append(" AND t.endDate >= :currentDate");
		hql.append(" AND t.startDate <= :currentDate");
		values.put("currentDate", new Date());
		List<String> targetList = new ArrayList<String>();
		targetList = this.executeFind(QueryStringType.HQL, hql.toString(), values);
		return targetList;
	}

}
