/*
 * Runs native SQL reports for learner archives through the Hibernate base DAO. One report lists
 * active users, filtered and ordered by name, with their face-to-face training hours summed. The
 * other two list, for one user and year, the courses with online play time or earned study score,
 * each joined to its contributors of a fixed type. Each method builds the SQL and a
 * named-parameter map, then runs it once through executeFind to learn whether rows exist and how
 * many. It then runs the same SQL and parameters again through findList with a BeanResultMapper,
 * paged when the limit is positive.
 */
package com.jalrinix.ol.module.studyarchives.dao.impl;

import com.jalrinix.core.basedao.dao.IDaoSupport;
import com.jalrinix.core.basedao.dao.impl.HibernateAbstractBaseDao;
import com.jalrinix.core.basedao.query.condition.IPagingQueryCondition;
import com.jalrinix.core.basedao.query.condition.impl.BasePagingQueryCondition;
import com.jalrinix.core.basedao.query.mapper.impl.BeanResultMapper;
import com.jalrinix.module.department.dao.IDepartmentDao;
import com.jalrinix.module.department.domain.Department;
import com.jalrinix.ol.module.studyarchives.dao.IStudyArchivesDao;
import com.jalrinix.ol.module.studyarchives.ui.commond.StudyArchivesQueryCommond;
import com.jalrinix.ol.module.studyarchives.ui.commond.StudyArchivesValidCommond;
import com.jalrinix.relay.core.utils.DateUtil;
import com.jalrinix.utils.utils.PropertyUtil;
import com.jalrinix.webservice.training.trainingclass.querybean.QueryStudyHoursBean;
import com.jalrinix.webservice.training.trainingclass.querybean.StudyHoursBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Repository;

/** 
 * 学员档案内容接口实现层 
 */
@Repository("com.jalrinix.module.statisticsfortraining.studyarchives.dao.impl.StudyArchivesDaoImpl")
public class StudyArchivesDaoImpl extends HibernateAbstractBaseDao implements IStudyArchivesDao {
	
	/**
	 * Used only to load the chosen department when a search must include its sub-departments, so
	 * that its tree path can be read.
	 */
	@Autowired
	@Qualifier("com.jalrinix.module.department.dao.impl.DepartmentDaoImpl")
	private IDepartmentDao deptDao;
	
	@Override
	public List<StudyArchivesValidCommond> findStudentStudyArchives(
			StudyArchivesQueryCommond queryCommond) throws Exception {
		Map<String, Object> params = new HashMap<String, Object>();
		// The two basedata joins turn the duty level code and sex code into names. Because these
		// are inner joins, users whose codes have no basedata row drop out. A user linked to
		// several departments appears once per department. The subquery totals TRAINING_HOURS over
		// active classes only and yields null for a user with none.
		String sql = "SELECT u.USERID as \"userId\", u.user_name as \"userName\", b1.DATA_NAME as \"sexName\", u.birthday as \"birthday\", d.DEPNAME as \"deptName\", b.DATA_NAME as \"dutyLevelName\", u.DUTY_REMARK as\"dutyRemark\", (select sum(cu.TRAINING_HOURS) from training_class c,training_class_user cu where cu.CLASS_ID=c.CLASS_ID and c.ACTIVE_STATE=1 and cu.USER_ID=u.USERID) as \"faceTrainingHours\" FROM base_user u, base_department_user du, base_department d, base_basedata b, base_basedata b1 WHERE u.USERID = du.USERID AND d.DEPID = du.DEPID AND u.DUTY_LEVEL_CODE=b.DATA_CODE AND b1.DATA_CODE=u.sex_code and u.active_state=1";
		//判断单位部门是否为空
		if(PropertyUtil.objectNotEmpty(queryCommond.getSearchIsContainSubDept()) &&
				PropertyUtil.objectNotEmpty(queryCommond.getSearchDeptId())){
			// Including sub-departments is done by prefix-matching the department tree path. Any
			// department whose path starts with the chosen one's path matches, and so does the
			// chosen department itself.
			Department dept = deptDao.getDepartmentByID(queryCommond.getSearchDeptId());
    		sql += " and d.TREEPATH like :treePath";
    		params.put("treePath", dept.getTreepath() + "%");
		}else if (PropertyUtil.objectNotEmpty(queryCommond.getSearchDeptId())) {
			// Without the sub-department flag, only the exact department id matches.
			sql += " and d.DEPID=:deptId ";
			params.put("deptId", queryCommond.getSearchDeptId());
		}
		
		if(PropertyUtil.objectNotEmpty(queryCommond.getSearchDeptName())){
    		// Name filters are prefix matches, because "%" is appended after the value. Any % or _
    		// inside the value also acts as a wildcard.
    		sql += " and d.DEPNAME like :deptName";
    		params.put("deptName", queryCommond.getSearchDeptName() + "%");
    	}
	    //学员名称
	    if(PropertyUtil.objectNotEmpty(queryCommond.getSearchUserName())){
	    	sql += " and u.user_name like :userName";
	    	params.put("userName", queryCommond.getSearchUserName() + "%");
	    }
	    //职务层次
	    if(PropertyUtil.objectNotEmpty(queryCommond.getSearchDutyLevelCode())){
	    	// Duty level and duty remark must match exactly.
	    	sql += " and u.DUTY_LEVEL_CODE =:dutyLevelCode";
	    	params.put("dutyLevelCode", queryCommond.getSearchDutyLevelCode());
	    } 
	    //专业技术人员状况
	    if(PropertyUtil.objectNotEmpty(queryCommond.getSearchDutyRemark())){
	    	sql += " and u.DUTY_REMARK =:dutyRemark";
	    	params.put("dutyRemark", queryCommond.getSearchDutyRemark());
	    }
	    // The ordering is part of the SQL that both runs share, so pages follow user-name order.
	    sql += " order by u.user_name";
	    // This first run fetches every matching row. Its rows are used only for the emptiness
	    // check and the total count passed to calculate.
	    List<?> list = executeFind(IDaoSupport.QueryStringType.SQL, sql,params);
	    if(list!=null&&list.size()>0){
	    	// 创建查询条件
			IPagingQueryCondition queryCondition = new BasePagingQueryCondition();
			queryCondition.setQueryStringType(IDaoSupport.QueryStringType.SQL);
			queryCondition.setQueryString(sql);
			// The column aliases are quoted so the database keeps their camelCase, which lets the
			// mapper match them to StudyArchivesValidCommond properties.
			BeanResultMapper resultMapper = new com.jalrinix.core.basedao.query.mapper.impl.BeanResultMapper();
			resultMapper.setResultClass(StudyArchivesValidCommond.class);
			queryCondition.setResultMapper(resultMapper);
			queryCondition.setParameters(params);
			// 判断用于查询的SQL语句块是否存在
			if (PropertyUtil.objectNotEmpty(sql)) {
				queryCondition.setParameters(params);
				// 判断是否需要分页查询
				if (queryCommond.getLimit() <= 0) {
					List<StudyArchivesValidCommond>resultlist = findList(queryCondition);
					
	    			return resultlist;
				} else {
					// calculate receives the total row count, and its result is used as the
					// first-row offset, with the limit as the page size.
					int firstResult = queryCommond   
							.calculate(list.size());
					 List<StudyArchivesValidCommond>resultList = findList(queryCondition, firstResult,
							queryCommond.getLimit());
					 
					return resultList;
				}
			}
	    }
		// When the first run finds no rows, the caller gets null rather than an empty list.
		return null;
	    
	}
	
	/**
	 * 查询学员个人在线课程学习详细信息
	 * 
	 * @param queryCommond
	 * @return
	 * @throws Exception
	 */
	@Override
	public List<StudyHoursBean> viewOnlineStudyArchivesInfo(
			QueryStudyHoursBean queryCommond) throws Exception {
		Map<String, Object> params = new HashMap<String, Object>();
		// The inner query totals PLAYLENGTH per course over the user's sessions in the window. The
		// left join keeps courses that have no contributor of type CR810, leaving teacher fields
		// null. A course with several such contributors yields one row per contributor, each
		// repeating the same total.
		String sql = "SELECT "
				+ " tc.COURSE_ID as \"courseId\", "
				+ "tc.COURSE_NAME as \"courseName\", "
				+ "tcc.CONTRIBUTOR_ID as \"teacherId\", "
				+ "tcc.CONTRIBUTOR_NAME as \"teacherName\", "
				+ "tc.studyHours as \"studyHours\" "
				+ "from "
				+ "(SELECT "
				+ "c.COURSE_ID,c.COURSE_NAME,"
				+ "sum(d.PLAYLENGTH) as studyHours from "
				+ "ol_study_details d,ol_course c where d.COURSE_ID=c.COURSE_ID and"
				+ " d.STUDENT_ID=:userId and"
				+ " d.ACCESS_TIME>=:beginTime and "
				+ "d.EXIT_TIME<=:endTime group by c.COURSE_NAME,c.COURSE_ID"
				+ ")tc "
				+ "left JOIN "
				+ "(SELECT ccl.COURSE_ID AS COURSE_ID,c.CONTRIBUTOR_ID AS CONTRIBUTOR_ID,c.NAME AS CONTRIBUTOR_NAME "
				+ "FROM OL_COURSE_CONTRIBUTOR_LINK ccl,OL_CONTRIBUTOR c, OL_CONTRIBUTOR_TYPE ct  "
				+ "WHERE ccl.CONTRIBUTOR_ID = c.CONTRIBUTOR_ID  AND c.CONTRIBUTOR_TYPE_ID = ct.CONTRIBUTOR_TYPE_ID "
				+ "AND ct.CONTRIBUTOR_TYPE_CODE='CR810')tcc ON tc.COURSE_ID = tcc.COURSE_ID";
		params.put("userId", queryCommond.getUserId());
		
		// The window runs from the first day of the requested year to the first day of the next
		// year. A session counts only if it starts on or after the first bound and exits on or
		// before the second, so a session that crosses either bound is left out.
		String startDateStr = DateUtil.getYearFirstDate(queryCommond.getYear());
		String endDateStr = DateUtil.getYearFirstDate((queryCommond.getYear()+1));
		
		// Both bounds are parsed with the yyyy-MM-dd pattern and passed through
		// changeDate0H0m0s0ms before being bound as dates.
		params.put("beginTime", com.jalrinix.utils.DateUtil.changeDate0H0m0s0ms(com.jalrinix.utils.DateUtil.getDateByString(startDateStr, "yyyy-MM-dd")));
		params.put("endTime", com.jalrinix.utils.DateUtil.changeDate0H0m0s0ms(com.jalrinix.utils.DateUtil.getDateByString(endDateStr, "yyyy-MM-dd")));
		List<?> list = executeFind(IDaoSupport.QueryStringType.SQL, sql, params);
		if(list!=null&&list.size()>0){
			// 创建查询条件
			IPagingQueryCondition queryCondition = new BasePagingQueryCondition();
			queryCondition.setQueryStringType(IDaoSupport.QueryStringType.SQL);
			queryCondition.setQueryString(sql);
			BeanResultMapper resultMapper = new BeanResultMapper();
			resultMapper.setResultClass(StudyHoursBean.class);
			queryCondition.setResultMapper(resultMapper);
			queryCondition.setParameters(params);
			// 判断用于查询的SQL语句块是否存在
			if (PropertyUtil.objectNotEmpty(sql)) {
				queryCondition.setParameters(params);
				// 判断是否需要分页查询
				if (queryCommond.getLimit() <= 0) {
					List<StudyHoursBean> resultlist = findList(queryCondition);
					return resultlist;
				} else {
					// Paging works as in findStudentStudyArchives: the total from the first run
					// goes to calculate, which gives the offset, and the limit is the page size.
					int firstResult = queryCommond.calculate(list.size());
					List<StudyHoursBean> resultList = findList(queryCondition,
							firstResult, queryCommond.getLimit());
					return resultList;
				}
			}
		}
		// Null, not an empty list, when the user has no matching sessions in the year.
		return null;
	}
	
	/**
	 * 查询学员个人学习档案录信息
	 * 
	 * @param queryCommond
	 * @return
	 * @throws Exception
	 */
	@Override
	 public List<StudyHoursBean> viewCourseStudyArchivesInfo(QueryStudyHoursBean queryCommond) throws Exception{
		 Map<String, Object> params = new HashMap<String, Object>();
		 
		 // The inner query sums COURSE_PASS_STUDY_SCORE per course over targets that are active,
		 // published and of the requested year, and linked to the user. The CASE turns a null sum
		 // into 0. The score is mapped into StudyHoursBean through the studyScore alias, and
		 // contributors are joined as in the online query.
		 String sql = "SELECT "
					 +" tc.COURSE_ID as \"courseId\", "
					 +" tc.COURSE_NAME as \"courseName\", "
					 +" tcc.CONTRIBUTOR_ID as \"teacherId\", "
					 +"tcc.CONTRIBUTOR_NAME as \"teacherName\", "
					 +"tc.studyScore as \"studyScore\" "
				+"from"
				+"(select"
					+ " c.COURSE_ID,c.COURSE_NAME,"
					+ "case when sum(outcl.COURSE_PASS_STUDY_SCORE) is null then 0 else sum(outcl.COURSE_PASS_STUDY_SCORE) END as studyScore from "
					+ "ol_target ot,base_user u "
					+ ",ol_user_target_link outl "
					+ "LEFT JOIN ol_user_target_course_link outcl ON outl.LINK_ID = outcl.USER_TRGET_ID, ol_course c where ot.ID=outl.ID"
					+ " and outcl.course_id=c.course_id and outl.USERID=u.USERID and ot.ACTIVE_STATE=1 and ot.publish_state=1 and u.USERID=:userId and ot.YEAR=:year GROUP BY c.COURSE_NAME,c.COURSE_ID)"
				+" tc"
				+" left JOIN"
				+" (SELECT ccl.COURSE_ID AS COURSE_ID,c.CONTRIBUTOR_ID AS CONTRIBUTOR_ID,c.NAME AS CONTRIBUTOR_NAME"
				+" FROM OL_COURSE_CONTRIBUTOR_LINK ccl,OL_CONTRIBUTOR c, OL_CONTRIBUTOR_TYPE ct "
				+" WHERE ccl.CONTRIBUTOR_ID = c.CONTRIBUTOR_ID "
				+" AND c.CONTRIBUTOR_TYPE_ID = ct.CONTRIBUTOR_TYPE_ID"
				+" AND ct.CONTRIBUTOR_TYPE_CODE='CR810')"
				+"tcc ON tc.COURSE_ID = tcc.COURSE_ID";
		 
		 params.put("userId", queryCommond.getUserId());
		 // The year is compared directly with the target's YEAR column, not turned into a date
		 // range.
		 params.put("year", queryCommond.getYear());
		 List<?> list = executeFind(IDaoSupport.QueryStringType.SQL, sql, params);
		 if(list !=null && list.size() >0 ){
			 // 创建查询条件
			 IPagingQueryCondition queryCondition = new BasePagingQueryCondition();
			 queryCondition.setQueryStringType(IDaoSupport.QueryStringType.SQL);
			 queryCondition.setQueryString(sql);
			 BeanResultMapper resultMapper = new BeanResultMapper();
			 resultMapper.setResultClass(StudyHoursBean.class);
			 queryCondition.setResultMapper(resultMapper);
			 queryCondition.setParameters(params);
			 // 判断用于查询的SQL语句块是否存在
			 if (PropertyUtil.objectNotEmpty(sql)) {
			 	queryCondition.setParameters(params);
			 	// 判断是否需要分页查询
			 	if (queryCommond.getLimit() <= 0) {
			 		List<StudyHoursBean> resultlist = findList(queryCondition);
			 		return resultlist;
			 	} else {
			 		// Same offset and page-size paging as the other two queries.
			 		int firstResult = queryCommond.calculate(list.size());
			 		List<StudyHoursBean> resultList = findList(queryCondition,
			 				firstResult, queryCommond.getLimit());
			 		return resultList;
			 	}
			}
		}
		// Null when the first run returns no rows.
		return null;
	 }

}
