/*
 * Reads users' target records with native SQL built from one shared base query over published,
 * active targets, left-joined to user target links and user target course links.
 * queryUserTargetInExam appends an optional today window and user filter to that base and maps
 * rows to TargetCourseQueryBean. queryUserTargetFixCourseInfo always adds the window, cuts the
 * base down to target IDs and nests it as an IN subquery that limits rule conditions to course
 * categories and groups. Each query binds its values from one named-parameter map.
 */
package com.jalrinix.ol.module.usercoursetargetexam.dao.impl;

import com.jalrinix.commons.module.rule.domain.RuleEntity;
import com.jalrinix.core.basedao.dao.IDaoSupport;
import com.jalrinix.core.basedao.dao.impl.HibernateAbstractBaseDao;
import com.jalrinix.ol.module.target.domain.OlTarget;
import com.jalrinix.ol.module.usercoursetargetexam.bean.TargetCourseQueryBean;
import com.jalrinix.ol.module.usercoursetargetexam.dao.IUserCourseTargetExamDao;
import com.jalrinix.utils.DateUtil;
import com.jalrinix.utils.utils.PropertyUtil;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Repository;

@Repository("com.jalrinix.ol.module.usercoursetargetexam.dao.impl.UserCourseTargetExamDaoImpl")
@SuppressWarnings("unchecked")
public class UserCourseTargetExamDaoImpl extends HibernateAbstractBaseDao implements IUserCourseTargetExamDao {

	private String getCommonQuerySql() {
		// The keyword from must stay lowercase and must not appear earlier in the select list,
		// since queryUserTargetFixCourseInfo cuts this string at the first from to replace the
		// column list.
		String queryString="select t.ID as \"targetId\","
				+ "t.TARGET_NAME as \"targetName\","
				+ "t.START_DATE as \"targetStartDate\","
				+ "t.END_DATE as \"targetEndDate\","
				+ "utl.PASS_STATE as \"targetPassState\","
				+ "utcl.COURSE_ID as \"courseId\","
				+ "utcl.COURSE_PASS_DETAILS as \"coursePassDetail\","
				+ "utcl.COURSE_PASS_STATE as \"coursePassState\""
				+ "from ol_target t"
				+ "  LEFT JOIN OL_USER_TARGET_LINK utl on t.ID=utl.ID "
				+ " LEFT JOIN OL_USER_TARGET_COURSE_LINK utcl on utl.LINK_ID=utcl.USER_TRGET_ID "
				+ " where t.publish_state=:publish_state "
				+ " and t.ACTIVE_STATE=:ACTIVE_STATE ";
		return queryString;
	}
	
	@Override
	public List<TargetCourseQueryBean> queryUserTargetInExam(String userId,boolean isAll) {
		String queryString =this.getCommonQuerySql();
		Map<String, Object> params=new HashMap<String, Object>();
		params.put("publish_state", OlTarget.YES_PUBLIC_STATE);
		params.put("ACTIVE_STATE", OlTarget.YES_ACTIVE_STATE);
		// When isAll is false only targets whose period overlaps today are kept: START_DATE is
		// bound to today's last millisecond and END_DATE to today's first, so a target that ended
		// yesterday fails the END_DATE check.
		if(!isAll){
			queryString+=" and t.START_DATE<=:START_DATE "
					+ " and t.END_DATE>=:END_DATE ";
			params.put("START_DATE", DateUtil.changeDate23H59m59s999ms(new Date()));
			params.put("END_DATE", DateUtil.changeDate0H0m0s0ms(new Date()));
		}
		// Filtering on utl.USERID also drops targets with no link row, so the left join then acts
		// like an inner join.
		if(PropertyUtil.objectNotEmpty(userId)){
			//否则就是查所有人
			queryString+=" and utl.USERID=:USERID";
			params.put("USERID", userId);
		}
		List<TargetCourseQueryBean> list=this.executeFind(IDaoSupport.QueryStringType.SQL, queryString, params, TargetCourseQueryBean.class);
		return list;
	}

	@Override
	public List<TargetCourseQueryBean> queryUserTargetFixCourseInfo(String userId) {
		/* 
		 * 只查靶向生效中且在有效期内的,所以默认加上时间条件.
		 * */
		String commonSql=this.getCommonQuerySql();
		String  and_where=" and t.START_DATE<=:START_DATE "
				+ " and t.END_DATE>=:END_DATE ";
		commonSql+=and_where;
		
		// In LIKE the underscore matches any one character, so the patterns accept any code
		// containing CATE or GROUP after at least one character.
		String queryString="SELECT DISTINCT "
				+ " t1.ID AS \"targetId\", "
				+ " rc1.BEHAVIOR_CODE AS \"behaviorCode\", "
				+ " rc1.VALUE_LIST AS \"valueList\" "
				+ " FROM "
				+ " ol_target t1 "
				+ " LEFT JOIN common_rule cr1 ON t1.ID = cr1.ENITY_ID "
				+ " LEFT JOIN common_rule_condition rc1 ON cr1.ID = rc1.RULE_ID "
				+ " WHERE "
				+ " t1.ACTIVE_STATE = :ACTIVE_STATE "
				+ " AND t1.publish_state = :publish_state "
				+ " AND cr1.ENITY_TYPE = :C_ENITY_TYPE "
				+ " AND (rc1.BEHAVIOR_CODE like '%_CATE%' or rc1.BEHAVIOR_CODE like '%_GROUP%')";
		Map<String, Object> params=new HashMap<String, Object>();
		params.put("publish_state", OlTarget.YES_PUBLIC_STATE);//是否已发布
		params.put("ACTIVE_STATE", OlTarget.YES_ACTIVE_STATE);//是否靶向生效中
		params.put("START_DATE", DateUtil.changeDate23H59m59s999ms(new Date()));
		params.put("END_DATE", DateUtil.changeDate0H0m0s0ms(new Date()));
		params.put("C_ENITY_TYPE", RuleEntity.TARGET_RULE);//规则实体对应靶向
		params.put("BEHAVIOR_CODE_1", "%_CATE%"); //课程分类
		params.put("BEHAVIOR_CODE_2", "%_GROUP%");//课程组
		// The user filter goes into the subquery, so only targets linked to that user reach the
		// outer query.
		if(PropertyUtil.objectNotEmpty(userId)){
			commonSql+=" and utl.USERID=:USERID";
			params.put("USERID", userId);
		}
		// For example, everything before from becomes select t.ID; the subquery uses the same
		// parameter names as the outer query, so one map binds both.
		commonSql="select t.ID "+commonSql.substring(commonSql.indexOf("from"));
		queryString+=" AND t1.ID IN ("+commonSql+")";
		List<TargetCourseQueryBean> list=this.executeFind(IDaoSupport.QueryStringType.SQL, queryString, params, TargetCourseQueryBean.class);
		return list;
	}
}
