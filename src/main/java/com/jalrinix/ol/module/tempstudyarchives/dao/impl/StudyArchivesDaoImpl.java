/*
 * Builds native SQL and HQL strings for the study archive queries and runs them through the
 * inherited Hibernate base DAO with named parameters. findList sums passed-course scores per pass
 * year. buildSQLByGroup generates one column per requested group code plus a yearCount total. The
 * other queries map rows onto the given bean or command class by column alias, and the aliases are
 * double-quoted so their case is kept. Single-record lookups return the first row, or null when
 * nothing matches.
 */
package com.jalrinix.ol.module.tempstudyarchives.dao.impl;

import com.jalrinix.core.basedao.dao.IDaoSupport;
import com.jalrinix.core.basedao.dao.impl.HibernateAbstractBaseDao;
import com.jalrinix.core.basedao.query.condition.IQueryCondition;
import com.jalrinix.core.basedao.query.condition.impl.BaseQueryCondition;
import com.jalrinix.core.basedao.query.mapper.IResultMapper;
import com.jalrinix.core.basedao.query.mapper.impl.MapResultMapper;
import com.jalrinix.ol.module.tempstudyarchives.dao.IStudyArchivesDao;
import com.jalrinix.ol.module.tempstudyarchives.ui.commond.CourseScoreBean;
import com.jalrinix.ol.module.tempstudyarchives.ui.commond.CourseScoreCommond;
import com.jalrinix.ol.module.tempstudyarchives.ui.commond.UserCommond;
import com.jalrinix.utils.utils.PropertyUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Repository;

@Repository("com.jalrinix.ol.module.tempstudyarchives.dao.impl.StudyArchivesDaoImpl")
public class StudyArchivesDaoImpl extends HibernateAbstractBaseDao implements IStudyArchivesDao {
	
	@Override
	public List<?> findList(String userId, List<String> groupCodeList) {
		// The aggregate column list is built first; an empty list yields only the yearCount
		// column.
		String sql1 = buildSQLByGroup(groupCodeList);
		Map<String, Object> params = new HashMap<String, Object>();
		String sql = "SELECT " +
				" date_format(utcl.COURSE_PASS_TIME,'%Y') as year," + 
				sql1 +
				" FROM " +
				" OL_USER_TARGET_LINK utl, " +
				" OL_USER_TARGET_COURSE_LINK utcl, " +
				" OL_COURSE_GROUP_LINK cgl, " +
				" OL_COURSE_GROUP cg " +
				" WHERE " +
				" utl.USERID = :userId" +
				" AND utl.LINK_ID = utcl.USER_TRGET_ID " +
				" AND cgl.COURSE_GROUP_ID = cg.COURSE_GROUP_ID " +
				" AND cgl.COURSE_ID = utcl.COURSE_ID  " +
				" AND utcl.COURSE_PASS_STATE = 1 ";
		// With no group codes the query is not limited by group, so yearCount sums the pass scores
		// over every group that a passed course is linked to.
		if(PropertyUtil.objectNotEmpty(groupCodeList)){
			sql += " AND cg.GROUP_CODE in (:groupCode) ";
			// The codes go in as a String array, the same form findCourseList uses for its IN
			// parameter.
			params.put("groupCode", groupCodeList.toArray(new String[0]));
		}
		// One row per pass year, ordered by pass time descending, so the newest year comes first.
		sql += " group by date_format(utcl.COURSE_PASS_TIME,'%Y')  order by utcl.COURSE_PASS_TIME desc";
		params.put("userId", userId);
		IQueryCondition queryCondition = new BaseQueryCondition(sql);
		queryCondition.setParameters(params);
		queryCondition.setQueryStringType(QueryStringType.SQL);
		IResultMapper resultMapper = new MapResultMapper();
		queryCondition.setResultMapper(resultMapper);
		// Each row comes back through a MapResultMapper with the columns year, one per group code,
		// and yearCount.
		List<?> list = super.findList(queryCondition);
		return list;
	}
	
	/**
	 * Example: for the codes A and B it returns two per-group columns, sum(case cg.GROUP_CODE when
	 * 'A' then score else 0 END) as "A" and the same for B. It then adds sum(case cg.GROUP_CODE
	 * when 'A' then score when 'B' then score else 0 END) as "yearCount", so the total counts only
	 * the listed groups. The list must not be null.
	 */
	public String buildSQLByGroup(List<String> groupCodeList){
		String sql = "";
		String countSql =" sum(case cg.GROUP_CODE ";
		if(groupCodeList.isEmpty()){
			return " sum(utcl.COURSE_PASS_STUDY_SCORE) as \"yearCount\"";
		}
		for(String groupCode : groupCodeList){
			// escape quotes so a group code cannot break out of the SQL literal or alias
			String codeLiteral = String.valueOf(groupCode).replace("\\", "\\\\").replace("'", "''");
			String codeAlias = String.valueOf(groupCode).replace("\\", "\\\\").replace("\"", "\"\"");
			// Each per-group column ends with a comma because the yearCount expression always
			// follows it.
			sql += "sum(case cg.GROUP_CODE when '"+codeLiteral +"' then utcl.COURSE_PASS_STUDY_SCORE else 0 END) as \""+codeAlias +"\",";
			countSql += " when '"+codeLiteral+"' then utcl.COURSE_PASS_STUDY_SCORE ";
		}
		// Closes the single CASE that holds one WHEN branch per group.
		countSql += " else 0 END) as \"yearCount\"";
		return sql + countSql;
	}

	@Override
	public List<?> findCourseList(String[] groupId, String targetID, String userId) {
		String sql = " SELECT " +
				" cgl.COURSE_ID as \"courseId\", " +
				" c.COURSE_NAME as \"courseName\", " +
				" utcl.COURSE_PASS_STUDY_SCORE as \"score\", " +
				" utl.USERID as \"userId\", " +
				" cg.COURSE_GROUP_ID as \"groupId\" " +
				" FROM " +
				" OL_USER_TARGET_LINK utl, " +
				" OL_USER_TARGET_COURSE_LINK utcl, " +
				" OL_COURSE_GROUP_LINK cgl, " +
				" OL_COURSE_GROUP cg, " +
				" OL_COURSE c " +
				" WHERE " +
				" utl.USERID = :userId " +
				" AND utl.LINK_ID = utcl.USER_TRGET_ID " +

				" AND utl.ID = :targetID " +

				" AND cgl.COURSE_GROUP_ID = cg.COURSE_GROUP_ID " +
				" AND cgl.COURSE_ID = utcl.COURSE_ID  " +
				" AND c.COURSE_ID = cgl.COURSE_ID " +
				" AND c.COURSE_ID = utcl.COURSE_ID " +

				" AND utcl.COURSE_PASS_STATE = 1  " +
				" AND cg.GROUP_CODE in (:groupCodes) ";
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("userId", userId);
		params.put("targetID", targetID);
		params.put("groupCodes", groupId);
		// Each row is mapped to CourseScoreCommond through the quoted aliases.
		List<?> list = super.executeFind(IStudyArchivesDao.QueryStringType.SQL, sql, params, CourseScoreCommond.class);
		return list;
	}

	@Override
	public UserCommond findUser(String userId) {
		// The outer joins keep the user even when the sex or duty level code is unset. Only users
		// with activeState 1 match.
		String sql = "select t.userId as userId, t.loginID as loginID, t.userName as userName, sexData.dataName as sex, t.birthday as birthday, t.phone as phone, t.mobileTelephone as mobileTelephone, t.email as email, dutyLevelData.dataName as dutyLevel, t.dutyRemark as dutyRemark from User t left outer join t.sexCode as sexData left outer join t.dutyLevelCode as dutyLevelData "
				+ " where t.userId = :userId "
				+ " and t.activeState = 1 ";
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("userId", userId);
		List<?> userList = super.executeFind(IStudyArchivesDao.QueryStringType.HQL, sql, params,UserCommond.class);
		// Only the first row is used; an empty result returns null.
		if(PropertyUtil.objectNotEmpty(userList)){
			return (UserCommond)userList.get(0);
		}
		return null;
	}


	@Override
	public UserCommond findUserDepartment(String userId) {
		// Reads the department through the DepartmentUser link; if the user has several
		// departments, only the first row returned is used.
		String departmentSql = "select "
				+ " t.department.deptName as deptName, t.department.deptID as deptID, t.department.deptCode as deptCode, t.department.treepath as treepath"
				+ " from DepartmentUser t "
				+ " where t.user.userId = :userId";
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("userId", userId);
		List<?> list = super.executeFind(IStudyArchivesDao.QueryStringType.HQL, departmentSql, params, UserCommond.class);
		if(PropertyUtil.objectNotEmpty(list)){
			return (UserCommond)list.get(0);
		}
		return null;
	}

	@Override
	public List<CourseScoreBean> findTargetList(String userID) {
		// The left join keeps targets that have no course links. Their rows carry a null courseID
		// and score, which the service counts as 0. Rows come newest start date first.
		String sql = " SELECT "
				+ " t.ID as \"targetID\", "
				+ "t.TARGET_NAME as \"targetName\", "
				+ " utcl.COURSE_ID as \"courseID\", "
				+ " utcl.COURSE_PASS_STUDY_SCORE as \"score\" "
				+ " FROM OL_TARGET t, OL_USER_TARGET_LINK utl LEFT JOIN OL_USER_TARGET_COURSE_LINK utcl  "
				+ " ON utcl.USER_TRGET_ID = utl.LINK_ID"
				+ " WHERE t.ID = utl.ID "
				+ " AND utl.USERID = :userID "
				+ "order by t.START_DATE desc ";
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("userID", userID);
		List<CourseScoreBean> list = super.executeFind(IStudyArchivesDao.QueryStringType.SQL, sql, params, CourseScoreBean.class);
		return list;
	}

	@Override
	public List<CourseScoreBean> findGroupCourseList(String userID, String[] groupCodes) {
		// Returns course membership for the given group codes, independent of any user. Each
		// course appears once for every group it belongs to.
		String sql = " SELECT "
				+ " cg.COURSE_GROUP_ID as \"groupID\", "
				+ " cg.GROUP_CODE as \"groupCode\", "
				+ " cgl.COURSE_ID as \"courseID\""
				+ " FROM "
				+ " OL_COURSE_GROUP cg, "
				+ " OL_COURSE_GROUP_LINK cgl "
				+ " WHERE "
				+ " cg.COURSE_GROUP_ID = cgl.COURSE_GROUP_ID "
				+ " AND cg.GROUP_CODE in (:groupCodes)";
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("userID", userID);
		params.put("groupCodes", groupCodes);
		List<CourseScoreBean> list = super.executeFind(IStudyArchivesDao.QueryStringType.SQL, sql, params, CourseScoreBean.class);
		return list;
	}
}
