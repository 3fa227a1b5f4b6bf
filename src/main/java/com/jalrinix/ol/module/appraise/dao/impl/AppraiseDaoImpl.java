/*
 * Runs Hibernate queries over Appraise rows. Generic listing goes through queryConditionProcessor,
 * while the three custom queries build HQL by appending an " and ..." clause and a named parameter
 * for each filled-in filter, then pass string and parameter map to the base DAO, projecting
 * results into AppraiseQueryBean through column aliases or reducing them to one double.
 */
package com.jalrinix.ol.module.appraise.dao.impl;

import com.jalrinix.core.basedao.dao.impl.HibernateAbstractBaseDao;
import com.jalrinix.core.basedao.entity.IBaseEntity;
import com.jalrinix.core.basedao.query.condition.IPagingQueryCondition;
import com.jalrinix.core.basedao.query.condition.builder.CompareType;
import com.jalrinix.core.basedao.query.condition.builder.IConditionBuilder;
import com.jalrinix.core.basedao.query.condition.builder.impl.DefaultQueryConditionBuilder;
import com.jalrinix.core.ui.commond.IQueryCommond;
import com.jalrinix.ol.module.appraise.dao.IAppraiseDao;
import com.jalrinix.ol.module.appraise.domain.Appraise;
import com.jalrinix.ol.module.appraise.domain.AppraiseQueryBean;
import com.jalrinix.ol.module.appraise.ui.commond.AppraiseQueryCommond;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Repository;

@Repository("com.jalrinix.ol.module.appraise.dao.impl.AppraiseDaoImpl")
public class AppraiseDaoImpl extends HibernateAbstractBaseDao implements IAppraiseDao {
	/**
	 * Tells the base DAO which entity its generic CRUD and list methods operate on.
	 */
	public Class<? extends IBaseEntity> entityClass() {
		return Appraise.class;
	}
 
	/**
	 * Builds the generic list query: selects whole Appraise entities aliased as t and adds one
	 * filter per commond field, equality for single ids and IN for the id arrays.
	 */
	public void queryConditionProcessor(IConditionBuilder defaultQueryConditionBuilder,IQueryCommond queryCommond){
		AppraiseQueryCommond appraiseQueryCommond = (AppraiseQueryCommond)queryCommond;
		defaultQueryConditionBuilder.setBaseQueryString("SELECT t FROM Appraise t");
		defaultQueryConditionBuilder.addCondition("t.commontId",CompareType.IN,appraiseQueryCommond.getSearchCommontIds());
		defaultQueryConditionBuilder.addCondition("t.commontId",CompareType.EQUAL,appraiseQueryCommond.getSearchCommontId());
		defaultQueryConditionBuilder.addCondition("t.commontSource",CompareType.IN,appraiseQueryCommond.getContributorIds());
		defaultQueryConditionBuilder.addCondition("t.commontType",CompareType.EQUAL,appraiseQueryCommond.getSearchCommontType());
		defaultQueryConditionBuilder.addCondition("t.userid", CompareType.EQUAL,appraiseQueryCommond.getSearchUserId());
		defaultQueryConditionBuilder.addCondition("t.commontTarget", CompareType.EQUAL,appraiseQueryCommond.getSearchTargetId());
		defaultQueryConditionBuilder.setQueryStringType(QueryStringType.HQL);
	}
	
	@SuppressWarnings({ "rawtypes", "unchecked" })
	public List<AppraiseQueryBean> getAvgScoreByTypeCode(AppraiseQueryCommond qCommond) throws Exception{
		// The "where 1=1" lets every optional filter start with " and" regardless of which filters
		// are present.
		StringBuffer hql =new StringBuffer("select avg(ap.commontScore) as scoreAvg,ap.commontSource as sourceId from Appraise ap where 1=1 ");
		Map<String,Object> values = new HashMap<String,Object>();
		// Blank type strings are skipped as well as null, so an empty search field means no type
		// filter.
		if(qCommond.getSearchCommontType()!=null&&!"".equals(qCommond.getSearchCommontType())){
			hql.append(" and ap.commontType=:typeCode");
			values.put("typeCode", qCommond.getSearchCommontType());
		}
		// An empty array is skipped too, since an IN list with no values would not form a usable
		// condition.
		if(qCommond.getSearchCommontSourceIds()!=null&&qCommond.getSearchCommontSourceIds().length>0){
			hql.append(" and ap.commontSource in(:commontSource)");
			values.put("commontSource", qCommond.getSearchCommontSourceIds());
		}
		// Grouping by source gives one row per rated object; for example scores 4 and 5 for source
		// A yield scoreAvg 4.5 and sourceId A, and the aliases fill the same-named
		// AppraiseQueryBean properties.
		hql.append(" group by ap.commontSource");
		IConditionBuilder defaultQueryConditionBuilder = new DefaultQueryConditionBuilder();
		defaultQueryConditionBuilder.setResultObject(AppraiseQueryBean.class);
		defaultQueryConditionBuilder.setBaseQueryString(hql.toString());
		IPagingQueryCondition queryCondition = (IPagingQueryCondition) defaultQueryConditionBuilder.buliderQueryCondition();
		queryCondition.setParameters(values);
		return (List<AppraiseQueryBean>)this.findList(queryCondition, -1, -1);
	}
	
	@SuppressWarnings({ "rawtypes", "unchecked" })
	public List<AppraiseQueryBean> getScoreByUserId(AppraiseQueryCommond qCommond) throws Exception{
		StringBuffer hql =new StringBuffer("select ap.commontId as appraiseId,ap.commontScore as score,bd.dataName as optionName");
		Map<String,Object> values = new HashMap<String,Object>();
		hql.append(" from Appraise ap inner join ap.commontOption bd ");
		// The inner join plus this filter drop appraisals that have no option or whose option's
		// activeState is not 1.
		hql.append(" where bd.activeState=1 ");
		if(qCommond.getSearchCommontType()!=null&&!"".equals(qCommond.getSearchCommontType())){
			hql.append(" and ap.commontType=:typeCode");
			values.put("typeCode", qCommond.getSearchCommontType());
		}
		// Each string filter applies only when non-null and non-empty; with none set, every
		// appraisal with a joined option of activeState 1 is returned.
		if(qCommond.getSearchSourceId()!=null&&!"".equals(qCommond.getSearchSourceId())){
			hql.append(" and ap.commontSource=:commontSource");
			values.put("commontSource", qCommond.getSearchSourceId());
		}
		if(qCommond.getSearchTargetId()!=null&&!"".equals(qCommond.getSearchTargetId())){
			hql.append(" and ap.commontTarget=:commontTarget");
			values.put("commontTarget", qCommond.getSearchTargetId());
		}
		if(qCommond.getSearchUserId()!=null&&!"".equals(qCommond.getSearchUserId())){
			hql.append(" and ap.userid=:userid");
			values.put("userid", qCommond.getSearchUserId());
		}
		IConditionBuilder defaultQueryConditionBuilder = new DefaultQueryConditionBuilder();
		defaultQueryConditionBuilder.setResultObject(AppraiseQueryBean.class);
		defaultQueryConditionBuilder.setBaseQueryString(hql.toString());
		IPagingQueryCondition queryCondition = (IPagingQueryCondition) defaultQueryConditionBuilder.buliderQueryCondition();
		queryCondition.setParameters(values);
		queryCondition.setQueryStringType(QueryStringType.HQL);
		return (List<AppraiseQueryBean>)this.findList(queryCondition, -1, -1);
	}

	public void addAppraise(Appraise ap) throws Exception {
		// Delegates to the base DAO save; the ID is left to the uuid generator declared on
		// Appraise.
		this.save(ap);
	}

	/**
	 * 查看老师的评分
	 */
	public double findTeacherAvg(AppraiseQueryCommond qCommond)
			throws Exception {
		String hql = "select avg(ap.commontScore) as scoreAvg from Appraise ap where 1=1 ";
		Map<String,Object> values = new HashMap<String,Object>();

		if(qCommond.getSearchCommontType()!=null&&!"".equals(qCommond.getSearchCommontType())){
			hql+=" and ap.commontType=:typeCode";
			values.put("typeCode", qCommond.getSearchCommontType());
		}
		// Blank source ids are skipped as well as null, so an empty field means no source filter.
		if(qCommond.getSearchSourceId()!=null&&!"".equals(qCommond.getSearchSourceId())){
			hql+=" and ap.commontSource=:commontSource";
			values.put("commontSource", qCommond.getSearchSourceId());
		}
		if(qCommond.getSearchTargetId()!=null&&qCommond.getSearchTargetId().length()>0){
			hql+=" and ap.commontTarget=:commontTarget";
			values.put("commontTarget", qCommond.getSearchTargetId());
		}
		// avg yields a single row whose value is null when no appraisal matches, which the check
		// below turns into 0.
		List<?> list = super.executeFind(QueryStringType.HQL, hql, values);
		if (list != null && list.size() > 0 && list.get(0) != null) {
			// The value is converted through its string form, so any numeric type returned parses
			// the same way; for example scores 3.0 and 4.0 average to 3.5.
			return Double.valueOf(list.get(0) + "");
		}
		return 0;
	}
}
