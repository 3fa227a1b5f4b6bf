/*
 * Builds course group queries on the HibernateAbstractBaseDao base. entityClass and
 * queryConditionProcessor supply the entity type, conditions and sort for generic command-driven
 * lookups, while the other methods run their own HQL or native SQL. Each hand-written query
 * collects named parameters in a map and hands it with the query text to executeFind; the SQL
 * queries map aliased columns onto CourseGroupRank or CourseGroupScoreRank. Filters are appended
 * only when their value is non-empty, so the query text and the parameter map must change
 * together.
 */
package com.jalrinix.ol.module.coursegroup.dao.impl;

import com.jalrinix.core.basedao.dao.IDaoSupport;
import com.jalrinix.core.basedao.dao.impl.HibernateAbstractBaseDao;
import com.jalrinix.core.basedao.entity.IBaseEntity;
import com.jalrinix.core.basedao.query.condition.builder.CompareType;
import com.jalrinix.core.basedao.query.condition.builder.IConditionBuilder;
import com.jalrinix.core.basedao.query.condition.builder.OrderType;
import com.jalrinix.core.basedao.query.condition.builder.StaticValue;
import com.jalrinix.core.ui.commond.IQueryCommond;
import com.jalrinix.ol.module.Constants;
import com.jalrinix.ol.module.course.domain.Course;
import com.jalrinix.ol.module.coursegroup.dao.ICourseGroupDao;
import com.jalrinix.ol.module.coursegroup.domain.CourseGroup;
import com.jalrinix.ol.module.coursegroup.ui.commond.CourseGroupQueryCommond;
import com.jalrinix.ol.module.coursegroup.ui.commond.CourseGroupRank;
import com.jalrinix.ol.module.coursegroup.ui.commond.CourseGroupScoreRank;
import com.jalrinix.ol.module.usertargetcourselink.domain.UserTargetCourseLinkEntity;
import com.jalrinix.ol.module.util.DateUtils;
import com.jalrinix.utils.utils.PropertyUtil;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Repository;

/** 
 * 课程组 daoImpl类 
 */  
@Repository("com.jalrinix.module.coursegroup.dao.impl.CourseGroupDaoImpl")
public class CourseGroupDaoImpl extends HibernateAbstractBaseDao implements
		ICourseGroupDao {

	public Class<? extends IBaseEntity> entityClass() {
		return CourseGroup.class;
	}
	
	/**
	 * Fills the shared condition builder from a CourseGroupQueryCommond; the cast fails for any
	 * other command type.
	 */
	public void queryConditionProcessor(
			IConditionBuilder defaultQueryConditionBuilder, IQueryCommond queryCommond) {
		CourseGroupQueryCommond  courseGroupQueryCommond = (CourseGroupQueryCommond)queryCommond;
		// 基础查找包括下属部门
		if(Constants.YES.equals(courseGroupQueryCommond.getSearchSubDept())){
			// Aliased columns from a CourseGroup and Department join replace the plain entity
			// select, so each row also carries the department name.
			defaultQueryConditionBuilder.setBaseQueryString("SELECT t.courseGroupId as courseGroupId,t.depId as depId," +
					"t.courseGroupName as courseGroupName,t.publishState as publishState,t.groupCode as groupCode," +
					"t.groupType as groupType,t.createDate as createDate,d.deptName as deptName FROM CourseGroup t,Department d");
			//加入关联部门的条件
			defaultQueryConditionBuilder.addCondition("t.depId", CompareType.EQUAL, new StaticValue("d.deptID"));
			//加入所上属部门路径条件，来获得当前组织及其下属部门的课程组
			defaultQueryConditionBuilder.addCondition("d.treepath",CompareType.LIKE,courseGroupQueryCommond.getSearchDepTreepath());
			defaultQueryConditionBuilder.setResultObject(CourseGroup.class);
			// With no caller sort, rows are ordered by treepath here and then by createDate below,
			// so groups come out department by department, oldest first within each.
			if(!PropertyUtil.objectNotEmpty(courseGroupQueryCommond.getSortInfo())){
				defaultQueryConditionBuilder.addSort("d.treepath",OrderType.ASC);//部门路径升序
			}
		}else{
			defaultQueryConditionBuilder.setBaseQueryString("SELECT t FROM CourseGroup t");
		}
		// 加入部门id 条件
		defaultQueryConditionBuilder.addCondition("t.depId", CompareType.EQUAL,
				courseGroupQueryCommond.getSearchDeptId());
		// 加入课程组编码 条件
		defaultQueryConditionBuilder.addCondition("t.groupCode",
				CompareType.EQUAL, courseGroupQueryCommond.getSearchGroupCode());
		// 加入课程组类型 条件
		defaultQueryConditionBuilder.addCondition("t.groupType",
				CompareType.EQUAL, courseGroupQueryCommond.getSearchGroupType());
		// 加入主键id 集合
		defaultQueryConditionBuilder.addCondition("t.courseGroupId",
				CompareType.IN, courseGroupQueryCommond.getSearchCourseGroupIds());
		defaultQueryConditionBuilder.addCondition("t.publishState",
				CompareType.IN, courseGroupQueryCommond.getSearchPublishState());

		// In exact mode the name must match and the exclusion list is not applied; otherwise the
		// name is a LIKE match and ids in searchNotInCourseGroupIds are left out.
		if (courseGroupQueryCommond.isEqualQuery()) {
			// 课程组名称 条件
			defaultQueryConditionBuilder.addCondition("t.courseGroupName",
					CompareType.EQUAL, courseGroupQueryCommond
							.getSearchCourseGroupName());
		} else {
			defaultQueryConditionBuilder.addCondition("t.courseGroupId",
					CompareType.NOT_IN ,courseGroupQueryCommond
							.getSearchNotInCourseGroupIds());
			// 课程组名称 条件
			defaultQueryConditionBuilder.addCondition("t.courseGroupName",
					CompareType.LIKE, courseGroupQueryCommond
							.getSearchCourseGroupName());

		}
		if (!PropertyUtil.objectNotEmpty(courseGroupQueryCommond.getSortInfo())) {
			defaultQueryConditionBuilder.addSort("t.createDate", OrderType.ASC); // 创建时间升序
		}

	}

	@Override
	public CourseGroup findByCode(String groupCode) {
		// No ORDER BY, so if several groups share a code, which one is returned first depends on
		// the database.
		String hql = "SELECT t FROM CourseGroup t where t.groupCode = :groupCode";
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("groupCode", groupCode);
		List<?> courseGroupList = super.executeFind(IDaoSupport.QueryStringType.HQL, hql,params);
		if(courseGroupList!=null && courseGroupList.size()>0){
			return (CourseGroup)courseGroupList.get(0);
		}
		return null;
	}

	@Override
	public List<CourseGroupRank> findCourseGroupRank(CourseGroupQueryCommond queryCommond) {
		// A null command becomes an empty one, so only the published-state filter applies.
		if(queryCommond==null){
			queryCommond = new CourseGroupQueryCommond();
		}
		// The LEFT JOINs keep groups with no linked courses, whose SUM of course_time comes out
		// null; a group linking courses of 30 and 45 gives a totalCourseTime of 75.
		String queryString = "SELECT  cg.COURSE_GROUP_ID as\"courseGroupId\",  cg.COURSE_GROUP_NAME as \"courseGroupName\",  sum(c.course_time) as \"totalCourseTime\"  "
				+ "FROM ol_course_group cg  "
				+ "LEFT JOIN ol_course_group_link cgl ON cg.COURSE_GROUP_ID = cgl.COURSE_GROUP_ID  "
				+ "LEFT JOIN ol_course c ON cgl.COURSE_ID = c.COURSE_ID  "
				+ "where cg.PUBLISH_STATE = :PUBLISH_STATE ";
		
		Map<String,Object> params = new HashMap<>();
		params.put("PUBLISH_STATE", CourseGroup.PUBLISHSTATE_PUBLISHED);
		if(PropertyUtil.objectNotEmpty(queryCommond.getSearchCourseGroupIds())){
			queryString+=" and cg.COURSE_GROUP_ID in (:COURSE_GROUP_ID)";
			params.put("COURSE_GROUP_ID", queryCommond.getSearchCourseGroupIds());
		}
		if(PropertyUtil.objectNotEmpty(queryCommond.getSearchGroupCodes())){
			queryString+=" and cg.GROUP_CODE in (:GROUP_CODE)";
			params.put("GROUP_CODE", queryCommond.getSearchGroupCodes());
		}
		if(PropertyUtil.objectNotEmpty(queryCommond.getSearchGroupType())){
			queryString+=" and cg.GROUP_TYPE = :GROUP_TYPE";
			params.put("GROUP_TYPE", queryCommond.getSearchGroupType());
		}
		// Grouping runs after every optional filter has been appended to the WHERE clause.
		queryString+=" GROUP BY cg.COURSE_GROUP_ID";
		List<CourseGroupRank> list = this.executeFind(IDaoSupport.QueryStringType.SQL, queryString, params, CourseGroupRank.class);
		return list;
	}

	@Override
	public List<CourseGroupScoreRank> findCourseGroupScoreRank(String searchYear,
			String[] searchCourseGroupIds, String[] searchCourseGroupCodes) {
		// totalScore sums STUDY_SCORE over the group's courses. Because the WHERE clause also
		// tests c.publish_state, rows without a published course drop out despite the LEFT JOIN.
		String querySql =  "SELECT  cg.COURSE_GROUP_ID as \"courseGroupId\",cg.COURSE_GROUP_NAME as \"courseGroupName\",SUM(c.STUDY_SCORE) AS \"totalScore\","
				+ "({studyGetScore})  as \"studyGetScore\" "
				+ "FROM ol_course_group cg  "
				+ "LEFT JOIN ol_course_group_link cgl ON cg.COURSE_GROUP_ID = cgl.COURSE_GROUP_ID  "
				+ "LEFT JOIN ol_course c ON cgl.COURSE_ID=c.COURSE_ID  "
				+ "where cg.PUBLISH_STATE=:GROUP_PUBLISH_STATE  "
				+ "AND c.publish_state=:COURSE_PUBLISH_STATE "
				;
		//获取得分的sql
		String queryGetScoreSql = "select sum(utcl.COURSE_PASS_STUDY_SCORE) from OL_USER_TARGET_COURSE_LINK utcl  "
				+ "where utcl.COURSE_ID in (select cgl2.COURSE_ID from ol_course_group_link cgl2, ol_course c2 "
				+ "where cgl2.COURSE_ID=c2.COURSE_ID and cgl2.COURSE_GROUP_ID=cg.COURSE_GROUP_ID "
				+ "and c2.publish_state=:COURSE_PUBLISH_STATE) and utcl.COURSE_PASS_STATE=:COURSE_PASS_STATE";
		
		// COURSE_PUBLISH_STATE is bound once but used by both the outer query and the embedded
		// score subquery.
		Map<String,Object> params = new HashMap<>();
		params.put("COURSE_PASS_STATE", UserTargetCourseLinkEntity.PASS_STATE_Y);
		params.put("GROUP_PUBLISH_STATE", CourseGroup.PUBLISHSTATE_PUBLISHED);
		params.put("COURSE_PUBLISH_STATE", Course.PUBLISH_Y);
		// The year bounds go into the score subquery, not the outer query, so the year limits
		// earned scores while totalScore stays unfiltered.
		if(PropertyUtil.objectNotEmpty(searchYear)){
			queryGetScoreSql += " AND utcl.COURSE_PASS_TIME>=:START_DATE";
			queryGetScoreSql += " AND utcl.COURSE_PASS_TIME<=:END_DATE";
			Date startDate = DateUtils.changeYearToMinYearDate(searchYear);
			Date endDate = DateUtils.changeYearToMaxYearDate(searchYear);
			params.put("START_DATE", startDate);
			params.put("END_DATE", endDate);
		}
		if(PropertyUtil.objectNotEmpty(searchCourseGroupIds)){
			querySql +=" AND cg.COURSE_GROUP_ID in (:COURSE_GROUP_IDs)";
			params.put("COURSE_GROUP_IDs", searchCourseGroupIds);
		}
		if(PropertyUtil.objectNotEmpty(searchCourseGroupCodes)){
			querySql +=" AND cg.GROUP_CODE in (:GROUP_CODEs)";
			params.put("GROUP_CODEs", searchCourseGroupCodes);
		}
		// The placeholder is replaced only after the year conditions are added, so the embedded
		// subquery carries them; the subquery is correlated on cg.COURSE_GROUP_ID.
		querySql = querySql.replace("{studyGetScore}", queryGetScoreSql);
		// studyGetScore sums passed scores from every user-target link on the group's published
		// courses, not just one user's; two passed links on a course worth 2 each give 4.
		querySql +=" GROUP BY cg.COURSE_GROUP_ID,cg.COURSE_GROUP_NAME " //根据课程组id,课程组名称 分组
					+ " ORDER BY cg.CREATE_DATE";
		List<CourseGroupScoreRank> list = this.executeFind(IDaoSupport.QueryStringType.SQL, querySql, params, CourseGroupScoreRank.class);
		return list;
	}

	/**
	 * Returns null for a null or empty userTargetId before any query is built.
	 */
	@Override
	public List<CourseGroupScoreRank> findCourseGroupScoreInTarget(
			String userTargetId, String[] searchCourseGroupIds) {
		//验证参数的有效性
		if(userTargetId == null || "".equals(userTargetId)) return null;
		// Correlated on cgl.COURSE_ID, this yields the score for one linked course and one user
		// target, with no pass-state filter.
		String sumScoreSql = "select  sum(utcl.COURSE_PASS_STUDY_SCORE)  "
				+ "from ol_user_target_course_link utcl "
				+ "where utcl.COURSE_ID=cgl.COURSE_ID" 
				+ "  and utcl.USER_TRGET_ID=:USER_TRGET_ID"; //汇总课程得分的sql
		

		// The inner query yields one row per group-course link, carrying that course's GET_SCORE
		// for the user target.
		String queryString = new StringBuilder()
		.append("SELECT  cg.COURSE_GROUP_ID,  cg.COURSE_GROUP_NAME,  (")
		.append(sumScoreSql).append(") as GET_SCORE ")
		.append(" FROM ol_course_group cg ")
		.append(" LEFT JOIN ol_course_group_link cgl on cgl.COURSE_GROUP_ID=cg.COURSE_GROUP_ID  ")
		.append(" WHERE 1=1 ")
		.toString();
		Map<String,Object> params = new HashMap<>();
		params.put("USER_TRGET_ID", userTargetId); 
		// This filter sits on cgl, so when ids are given, groups without any course link produce
		// no row.
		if(PropertyUtil.objectNotEmpty(searchCourseGroupIds)){
			queryString +=" and cgl.COURSE_GROUP_ID in (:COURSE_GROUP_ID) ";
			params.put("COURSE_GROUP_ID", searchCourseGroupIds);
		}
		// The inner query is wrapped so the outer level can total GET_SCORE per group; links to
		// courses scoring 2 and 3 give a studyGetScore of 5.
		queryString = "SELECT t.COURSE_GROUP_ID as \"courseGroupId\", t.COURSE_GROUP_NAME as \"courseGroupName\", sum(t.GET_SCORE) as \"studyGetScore\"  "
				+ "FROM ("+queryString+") t ";
		
		queryString+=" GROUP BY t.COURSE_GROUP_ID,t.COURSE_GROUP_NAME";
		queryString+=" ORDER BY t.COURSE_GROUP_ID";
		List<CourseGroupScoreRank> list = this.executeFind(IDaoSupport.QueryStringType.SQL, queryString, params, CourseGroupScoreRank.class);
		return list;
	}
}
