/*
 * Reads and updates study-detail records (ShellInfoEntity, table OL_STUDY_DETAILS), which hold
 * play lengths in milliseconds per visit, and totals them per student, course, course group or
 * class. Most query methods build an HQL or native SQL string, adding a clause and its named
 * parameter only for the filters that PropertyUtil.objectNotEmpty accepts. They then run it
 * through executeFind or findList, inherited from HibernateAbstractBaseDao. findTimeAndScore runs
 * a count query before the paged query, because the page offset is computed from that count. The
 * methods keep no instance state, so calls need no particular order.
 */
package com.jalrinix.ol.module.shellinfo.dao.impl;

import com.jalrinix.core.basedao.dao.IDaoSupport;
import com.jalrinix.core.basedao.dao.impl.HibernateAbstractBaseDao;
import com.jalrinix.core.basedao.entity.IBaseEntity;
import com.jalrinix.core.basedao.query.condition.IPagingQueryCondition;
import com.jalrinix.core.basedao.query.condition.IQueryCondition;
import com.jalrinix.core.basedao.query.condition.builder.CompareType;
import com.jalrinix.core.basedao.query.condition.builder.IConditionBuilder;
import com.jalrinix.core.basedao.query.condition.builder.impl.DefaultQueryConditionBuilder;
import com.jalrinix.core.ui.commond.IQueryCommond;
import com.jalrinix.ol.module.shellinfo.dao.IShellInfoDao;
import com.jalrinix.ol.module.shellinfo.domain.ShellInfoEntity;
import com.jalrinix.ol.module.shellinfo.ui.commond.CourseStudyPercent;
import com.jalrinix.ol.module.shellinfo.ui.commond.ShellInfoQueryCommond;
import com.jalrinix.ol.module.shellinfo.ui.commond.ShellInfoValidCommond;
import com.jalrinix.utils.DateUtil;
import com.jalrinix.utils.utils.PropertyUtil;
import com.jalrinix.webservice.learningfiles.bean.LearningFilesBean;
import com.jalrinix.webservice.learningfiles.bean.QueryBean;
import com.jalrinix.webservice.themticclassstudy.bean.ClassUserCourseStudyQueryBean;
import com.jalrinix.webservice.themticclassstudy.bean.ThemticClassStudyQueryBean;
import com.jalrinix.webservice.themticclassstudy.bean.UserCourseStudyBean;
import com.jalrinix.webservice.unitews.querybean.ClassUserStudyQueryBean;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Repository;

/**
 * The bean is registered under the full class name, so injection by that name resolves to this
 * implementation.
 */
@Repository("com.jalrinix.ol.module.shellinfo.dao.impl.ShellInfoDaoImpl")
public class ShellInfoDaoImpl extends HibernateAbstractBaseDao implements IShellInfoDao {

	/**
	 * Tells the inherited base DAO which mapped entity its generic operations work on.
	 */
	@Override
	public Class<? extends IBaseEntity> entityClass() {
		return ShellInfoEntity.class;
	}
    
	/**
	 * Supplies the base HQL and filters for the inherited condition-builder path; the command is
	 * cast unchecked, so passing anything but a ShellInfoQueryCommond throws ClassCastException.
	 */
	public void queryConditionProcessor(IConditionBuilder defaultQueryConditionBuilder,IQueryCommond queryCommond) {
		ShellInfoQueryCommond shellInfoQueryCommond = (ShellInfoQueryCommond)queryCommond;
		defaultQueryConditionBuilder.setBaseQueryString("SELECT t FROM ShellInfoEntity t");
		defaultQueryConditionBuilder.addCondition("t.id", CompareType.IN, shellInfoQueryCommond.getSearchIds());
		defaultQueryConditionBuilder.addCondition("t.id", CompareType.EQUAL, shellInfoQueryCommond.getSearchId());
		defaultQueryConditionBuilder.addCondition("t.courseId", CompareType.EQUAL, shellInfoQueryCommond.getSearchCourseId());
		defaultQueryConditionBuilder.addCondition("t.courseId", CompareType.IN, shellInfoQueryCommond.getSearchCourseIds());
		defaultQueryConditionBuilder.addCondition("t.studentId", CompareType.EQUAL, shellInfoQueryCommond.getSearchStudentId());
		defaultQueryConditionBuilder.addCondition("t.sessionId", CompareType.EQUAL, shellInfoQueryCommond.getSearchSessionId());
		defaultQueryConditionBuilder.addCondition("t.terminal", CompareType.EQUAL, shellInfoQueryCommond.getSearchTerminal());
		defaultQueryConditionBuilder.setQueryStringType(IDaoSupport.QueryStringType.HQL);
	}

	/**
	 * Sets only exitTime and playlength on the row with the given id, and binds both values as
	 * they are, so a null in the command is written as null.
	 */
	@Override
	public void updateShellInfo(ShellInfoValidCommond validCommond) {
		// With no id the method does nothing and reports nothing, so callers can't tell a skipped
		// update from a done one.
		if(PropertyUtil.objectNotEmpty(validCommond.getId())){
			Map<String,Object> values = new HashMap<String,Object>();
			StringBuffer hql = new StringBuffer();
			hql = new StringBuffer("  update ShellInfoEntity t set t.exitTime = :exitTime ");
			hql.append(" ,t.playlength = :playlength ");
			hql.append(" where t.id = :id  ");
			values.put("exitTime", validCommond.getExitTime());
			values.put("playlength", validCommond.getPlaylength());
			values.put("id", validCommond.getId());
			super.executeUpdate(IDaoSupport.QueryStringType.HQL, hql.toString(), values);
			// Flushes the session right after the bulk update, so pending session changes reach
			// the database within the same call.
			getDataAccessObject().flush();
		}
	}
	
	/**
	 * Sums playlength over records whose course is active (joined to Course with activeStatus =
	 * 1), narrowed by whichever filters are set; returns 0 when there is no row, the sum is null,
	 * or the sum is zero.
	 */
	@Override
	public Long findDetails(ShellInfoQueryCommond shellInfoQueryCommond) throws ParseException{
		StringBuffer hql = new StringBuffer(" select sum(t.playlength)  ");
		Map<String,Object> params = new HashMap<String,Object>();
		hql.append(" from ShellInfoEntity t,Course c where t.courseId = c.courseId and c.activeStatus = 1 ");
		if(PropertyUtil.objectNotEmpty(shellInfoQueryCommond.getSearchCourseIds())){
			hql.append(" and t.courseId in (:courseId) ");
			params.put("courseId", shellInfoQueryCommond.getSearchCourseIds());
		}
		if(PropertyUtil.objectNotEmpty(shellInfoQueryCommond.getSearchStudentId())){
			hql.append(" and t.studentId = :studentId ");
			params.put("studentId", shellInfoQueryCommond.getSearchStudentId());
		}
		if(PropertyUtil.objectNotEmpty(shellInfoQueryCommond.getSearchSourceType())){
			hql.append(" and t.studySourceType = :studySourceType ");
			params.put("studySourceType", shellInfoQueryCommond.getSearchSourceType());
		}
		if(PropertyUtil.objectNotEmpty(shellInfoQueryCommond.getSearchSourceIds())){
			hql.append(" and t.sourceId in (:sourceId) ");
			params.put("sourceId", shellInfoQueryCommond.getSearchSourceIds());
		}
		// The start bound is inclusive and the end bound exclusive, so consecutive ranges sharing
		// a boundary never count a record twice.
		if(PropertyUtil.objectNotEmpty(shellInfoQueryCommond.getSearchStartDate())){
			hql.append(" and t.accessTime >= :startDate ");
			params.put("startDate", shellInfoQueryCommond.getSearchStartDate());
		}
		if(PropertyUtil.objectNotEmpty(shellInfoQueryCommond.getSearchEndDate())){
			hql.append(" and t.accessTime < :endDate ");
			params.put("endDate", shellInfoQueryCommond.getSearchEndDate());
		}
		
		// Inside this subquery the alias t means OlTarget, not the outer record, so the lower
		// bound is the target's start date.
		if(PropertyUtil.objectNotEmpty(shellInfoQueryCommond.getSearchTargetId())){
			hql.append(" and t.accessTime >= (select t.startDate from OlTarget t where t.id = :targetId) ");
			params.put("targetId", shellInfoQueryCommond.getSearchTargetId());
		}
		
		// The target's end date is read in a separate query first, because it has to be shifted a
		// day in Java before it can be bound.
		if(PropertyUtil.objectNotEmpty(shellInfoQueryCommond.getSearchTargetId())){
			StringBuffer subHql = new StringBuffer();
			Map<String,Object> subParams = new HashMap<String,Object>();
			subHql.append("select t.endDate from OlTarget t where t.id = :targetId");
			subParams.put("targetId", shellInfoQueryCommond.getSearchTargetId());
			List<?>  subList = super.executeFind(IDaoSupport.QueryStringType.HQL, subHql.toString(), subParams);
			if(subList!= null && subList.size()>0){
				Date subEndDate = (Date) subList.get(0);
				SimpleDateFormat dft = new SimpleDateFormat("yyyy-MM-dd");
				Calendar date = Calendar.getInstance();
				date.setTime(subEndDate);
				// A lenient Calendar rolls the month over, so the 31st becomes the 1st of the next
				// month.
				date.set(Calendar.DATE, date.get(Calendar.DATE)+1);
				// Formatting to yyyy-MM-dd and parsing back truncates to midnight, e.g. an end
				// date of the 10th at 15:30 becomes midnight starting the 11th, so the whole of
				// the 10th counts, plus records stamped at exactly that midnight since the bound
				// is inclusive.
				Date endDate = dft.parse(dft.format(date.getTime()));
				// When the target has no row, no upper bound is added, but the lower-bound
				// subquery above still applies.
				hql.append(" and t.accessTime <= :subEndDate ");
				params.put("subEndDate", endDate);
			}
		}
		List<?>  list = super.executeFind(IDaoSupport.QueryStringType.HQL, hql.toString(), params);
		if(list != null && list.size()>0){
			Long playLength = (Long) list.get(0);
			if(playLength != null && playLength != 0){
				return playLength;
			}
		}
		return 0L;
	}
	
	/**
	 * Native SQL total in hours; unlike findDetails it doesn't join courses, so inactive courses
	 * are counted too.
	 */
	@Override
	public Double findDetailsSum(ShellInfoQueryCommond shellInfoQueryCommond){
		Map<String,Object> params = new HashMap<String,Object>();
		StringBuffer sql = new StringBuffer(" SELECT SUM(ss.PLAYLENGTH) FROM ");
		// Each row is rounded to one decimal hour before summing, so the total is a sum of rounded
		// values: two rows of 1,800,000 ms give 0.5 + 0.5 = 1.0, while a row of 100,000 ms (about
		// 0.03 h) rounds to 0.0 and adds nothing.
		sql.append(" (SELECT s.COURSE_ID,ROUND(s.PLAYLENGTH / 1000 / 60 / 60, 1) AS PLAYLENGTH ");
		sql.append(" FROM ol_study_details s WHERE 1=1 ");
		if(PropertyUtil.objectNotEmpty(shellInfoQueryCommond.getSearchCourseIds())){
			sql.append(" and s.COURSE_ID IN (:courseId) ");
			params.put("courseId", shellInfoQueryCommond.getSearchCourseIds());
		}
		if(PropertyUtil.objectNotEmpty(shellInfoQueryCommond.getSearchStudentId())){
			sql.append(" and s.STUDENT_ID = :studentId ");
			params.put("studentId", shellInfoQueryCommond.getSearchStudentId());
		}
		if(PropertyUtil.objectNotEmpty(shellInfoQueryCommond.getSearchSourceType())){
			sql.append(" and s.STUDY_SOURCE_TYPE = :studySourceType ");
			params.put("studySourceType", shellInfoQueryCommond.getSearchSourceType());
		}
		if(PropertyUtil.objectNotEmpty(shellInfoQueryCommond.getSearchSourceIds())){
			sql.append(" and s.SOURCE_ID in (:sourceId) ");
			params.put("sourceId", shellInfoQueryCommond.getSearchSourceIds());
		}
		if(PropertyUtil.objectNotEmpty(shellInfoQueryCommond.getSearchStartDate())){
			sql.append(" and s.ACCESS_TIME >= :startDate ");
			params.put("startDate", shellInfoQueryCommond.getSearchStartDate());
		}
		if(PropertyUtil.objectNotEmpty(shellInfoQueryCommond.getSearchEndDate())){
			sql.append(" and s.ACCESS_TIME < :endDate ");
			params.put("endDate", shellInfoQueryCommond.getSearchEndDate());
		}
		sql.append(") ss ");
		
		List<?>  list = super.executeFind(IDaoSupport.QueryStringType.SQL, sql.toString(), params);
		if(list != null && list.size()>0){
			// The database returns the sum as BigDecimal; it is converted through its string form,
			// and a null sum (no matching rows) yields 0.
			BigDecimal playLength = (BigDecimal) list.get(0);
			if(playLength != null){
				return Double.parseDouble(playLength.toString());
			}
		}
		return 0d;
	}

	/**
	 * Returns raw rows with aliases courseGroupId and totalPlayLength. Because of the LEFT JOIN,
	 * records of courses in no group collect under a null group id, and a course linked to several
	 * groups adds its time to each of them.
	 */
	@Override
	public List<?>  findCourseGroupStudyInfo(ShellInfoQueryCommond shellInfoQueryCommond) {
		String sql = "SELECT  cgl.COURSE_GROUP_ID as \"courseGroupId\",  SUM(sd.PLAYLENGTH) as \"totalPlayLength\" FROM OL_STUDY_DETAILS sd  LEFT JOIN ol_course_group_link cgl ON sd.COURSE_ID = cgl.COURSE_ID  WHERE 1=1 ";
		Map<String, Object> params = new HashMap<String, Object>();
		if(PropertyUtil.objectNotEmpty(shellInfoQueryCommond.getSearchCourseIds())){
			sql += " and sd.COURSE_ID in (:COURSE_ID)";
			params.put("COURSE_ID", shellInfoQueryCommond.getSearchCourseIds());
		}
		if(PropertyUtil.objectNotEmpty(shellInfoQueryCommond.getSearchStudentId())){
			sql += " and sd.STUDENT_ID=:STUDENT_ID";
			params.put("STUDENT_ID", shellInfoQueryCommond.getSearchStudentId());
		}
		// This filter on the joined column drops the null-group rows, so the LEFT JOIN then
		// behaves like an inner join.
		if(PropertyUtil.objectNotEmpty(shellInfoQueryCommond.getSearchCourseGroupIds())){
			sql += " and cgl.COURSE_GROUP_ID in (:COURSE_GROUP_ID)";
			params.put("COURSE_GROUP_ID", shellInfoQueryCommond.getSearchCourseGroupIds());
		}
		if(PropertyUtil.objectNotEmpty(shellInfoQueryCommond.getSearchAccessTimeStart())){
			sql += " and sd.ACCESS_TIME>=:ACCESS_TIME_START";
			params.put("ACCESS_TIME_START", shellInfoQueryCommond.getSearchAccessTimeStart());
		}
		// Both access-time bounds are inclusive here, unlike the exclusive end date in
		// findDetails.
		if(PropertyUtil.objectNotEmpty(shellInfoQueryCommond.getSearchAccessTimeEnd())){
			sql += " and sd.ACCESS_TIME<=:ACCESS_TIME_END";
			params.put("ACCESS_TIME_END", shellInfoQueryCommond.getSearchAccessTimeEnd());
		}
		sql += " GROUP BY cgl.COURSE_GROUP_ID";
		List<?> list = super.executeFind(IDaoSupport.QueryStringType.SQL, sql, params);
		return list;
	}

	/**
	 * Both arrays are bound with no empty check. studyPercent divides played minutes by
	 * course_time and scales by 100, e.g. 2,700,000 ms is 45 minutes, and a course_time of 90
	 * gives 50.
	 */
	@Override
	public List<CourseStudyPercent> findCourseStudyPercent(String[] courseIds,
			String[] userIds) {
		// 按课程ID，统计用户分钟数
		String sql = "SELECT  t.STUDENT_ID as \"studentId\",  t.COURSE_ID as \"courseId\",  c.course_time as \"courseTime\",  sum(t.PLAYLENGTH/60000) as \"playLength\",  sum(t.PLAYLENGTH/60000)/c.course_time * 100 as \"studyPercent\"  FROM  OL_STUDY_DETAILS t,OL_COURSE c  WHERE t.COURSE_ID = c.COURSE_ID AND t.COURSE_ID IN (:courseId) AND t.STUDENT_ID IN (:userId)  GROUP BY  t.COURSE_ID,  t.STUDENT_ID";
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("courseId", courseIds);
		params.put("userId", userIds);
		// Rows are mapped by column alias into CourseStudyPercent, so the aliases must match its
		// property names.
		List<?> list = super.executeFind(IDaoSupport.QueryStringType.SQL, sql, params,CourseStudyPercent.class);
		return (List<CourseStudyPercent>) list;
	}
	
	@Override
	public List<CourseStudyPercent> findUserStudyTime(String[] userIds, String[] courseIds) {
		Map<String, Object> params = new HashMap<String, Object>();
		// The divisor 3600000 is the number of ms in an hour, so 3,600,000 ms reports
		// as 1.
		String sql = "SELECT  t.STUDENT_ID as \"studentId\",  sum(t.PLAYLENGTH / 3600000) as \"playLength\"  FROM  OL_STUDY_DETAILS t  WHERE 1=1 ";
		if(courseIds!=null && courseIds.length>0){
			sql +=" AND t.COURSE_ID in (:courseIds) ";
			params.put("courseIds", courseIds);
		}
		sql +=" AND t.STUDENT_ID in (:userIds)  GROUP BY  t.STUDENT_ID";
		params.put("userIds", userIds);
		// Reuses CourseStudyPercent as the row type, but only studentId and playLength are filled.
		List<?> list = super.executeFind(IDaoSupport.QueryStringType.SQL, sql, params,CourseStudyPercent.class);
		return (List<CourseStudyPercent>) list;
	}
	
	/**
	 * Returns null, not an empty list, when queryList is null or empty.
	 */
	@Override
	public List<ThemticClassStudyQueryBean> getThemticClassStudyList(List<ThemticClassStudyQueryBean> queryList) throws Exception {
		// 按日期范围，班级ID，以及用户ID，统计专题班的 用户学习情况。
		// 构造sql, UNION拼接
		if(PropertyUtil.objectNotEmpty(queryList)){
			// One SELECT per request bean is built from this template, and each copy gets its own
			// numbered parameter names so that the branches can share one parameter map.
			String sqlTp = "select t.SOURCE_ID,sum(t.PLAYLENGTH/1000/3600) as PLAYLENGTH from OL_STUDY_DETAILS t,OL_COURSE c where t.STUDY_SOURCE_TYPE=:STUDY_SOURCE_TYPE and t.COURSE_ID = c.COURSE_ID and c.ACTIVE_STATUS = 1 and t.STUDENT_ID=:STUDENT_ID and t.SOURCE_ID=:SOURCE_ID and t.ACCESS_TIME between :START_DATE and :END_DATE";
			
			// 定义将要拼接的sql语句
			String queryUnionSql = "";
			// 绑定参数
			Map<String, Object> params = new HashMap<String, Object>();
			// The source type is shared by all branches and bound once; its placeholder survives
			// the replacements below, because its colon comes before STUDY rather than SOURCE_ID
			// or STUDENT_ID.
			params.put("STUDY_SOURCE_TYPE", ShellInfoEntity.SOURCE_TYPE_NTSCHOOL);
			// 开始拼接
			for (int i = 0; i < queryList.size(); i++) {
				ThemticClassStudyQueryBean bean = queryList.get(i);
				
				// 参数命名序列
				String paraStudentId = ":STUDENT_ID_" + i;
				// For i = 0 the placeholders become :STUDENT_ID_0, :SOURCE_ID_0, :START_DATE_0 and
				// :END_DATE_0; the map keys are the same names without the colon.
				String paraScourseId = ":SOURCE_ID_" + i;
				String paraStartDate = ":START_DATE_" + i;
				String paraEndDate = ":END_DATE_" + i;
				
				// - 拼接UNION sql
				queryUnionSql += "(" + sqlTp.replace(":SOURCE_ID", paraScourseId).replace(":STUDENT_ID", paraStudentId).replace(":START_DATE", paraStartDate).replace(":END_DATE", paraEndDate) + ")";
				// 如果不是最后一项。就要连接。
				if (i != queryList.size() - 1) {
					// UNION ALL keeps one row per branch, even when branches yield the same classId
					// and hours.
					queryUnionSql += " UNION ALL ";
				}
				
				// 构造参数。  参数名称去掉冒号
				params.put(paraStudentId.substring(1), bean.getUserId());
				params.put(paraScourseId.substring(1), bean.getClassId());
				// Both dates are parsed as yyyy-MM-dd, giving midnight of each day, and BETWEEN
				// includes both ends.
				params.put(paraStartDate.substring(1), DateUtil.getDateByString(bean.getStartDateStr(), "yyyy-MM-dd"));
				params.put(paraEndDate.substring(1), DateUtil.getDateByString(bean.getEndDateStr(), "yyyy-MM-dd"));
			}
			
			// Renames the columns of the union to classId and studyHours, matching the properties
			// of ThemticClassStudyQueryBean.
			String querySql = "select tt.SOURCE_ID as \"classId\",tt.PLAYLENGTH as \"studyHours\" from (" + queryUnionSql + ") tt ";
			
			// 执行查询
			List<ThemticClassStudyQueryBean> resultList = executeFind(IDaoSupport.QueryStringType.SQL, querySql, params,ThemticClassStudyQueryBean.class);
			return resultList;
		}
		return null;
	}

	/**
	 * Pages through per-course study hours and pass scores for one user; returns an empty list
	 * when userId is null or empty.
	 */
	@Override
	public List<LearningFilesBean> findTimeAndScore(QueryBean bean) {
		List<LearningFilesBean> beanList = new ArrayList<LearningFilesBean>();
		if(bean.getUserId() != null && !"".equals(bean.getUserId())){
			StringBuffer sql = new StringBuffer();
			Map<String,Object> params = new HashMap<String,Object>();
			sql.append(" SELECT cc.courseId as courseId,cc.courseName as courseName" );
			// Converts summed milliseconds to hours, e.g. 5,400,000 gives 1.5.
			sql.append(" ,cc.play/(1000.00*60.00*60.00) as grkjTime,uu.score AS totleScore   ");
			sql.append(" FROM(SELECT c.course_id as COURSEID,c.course_name as COURSENAME,SUM(ss.playlength) play ");
			// The user, date and source-type filters sit inside the LEFT JOINed subquery, so
			// active courses with no matching study still appear, with a null play total.
			sql.append(" FROM ol_course c LEFT JOIN ( SELECT s.course_id,s.playlength FROM ol_study_details s ");
			sql.append(" WHERE 1=1 ");
			if(PropertyUtil.objectNotEmpty(bean.getStartDate())){
				sql.append(" AND s.access_time >= :startDate ");
				params.put("startDate", bean.getStartDate());
			}
			if(PropertyUtil.objectNotEmpty(bean.getEndDate())){
				sql.append(" AND s.access_time < :endDate ");
				params.put("endDate", bean.getEndDate());
			}
			sql.append(" and s.STUDY_SOURCE_TYPE = 1 ");
			sql.append(" and s.STUDENT_ID = :userId ");
			sql.append(" )ss  ON c.course_id = ss.course_id WHERE c.ACTIVE_STATUS = 1  ");
			if(PropertyUtil.objectNotEmpty(bean.getCourseIds())){
				sql.append(" AND c.course_id in (:courseIds) ");
				params.put("courseIds", bean.getCourseIds().toArray(new String[bean.getCourseIds().size()]));
			}
			sql.append(" GROUP BY c.course_id,c.course_name) cc ");
			sql.append(" LEFT JOIN ( SELECT utcl.COURSE_ID AS cId,sum(utcl.COURSE_PASS_STUDY_SCORE) AS score ");
			sql.append(" FROM ol_user_target_course_link utcl WHERE utcl.user_trget_id IN ( ");
			sql.append(" SELECT subutl.link_id FROM ol_user_target_link subutl ");
			sql.append(" WHERE subutl.USERID = :userId ");
			// The user id is bound once but is referenced twice: here and inside the study
			// subquery.
			params.put("userId", bean.getUserId());
			sql.append(" AND subutl.ID in (:targets) ");
			// getTargetIds is converted unconditionally, so it must be non-null.
			params.put("targets", bean.getTargetIds().toArray(new String[bean.getTargetIds().size()]));
			sql.append(" )group by utcl.COURSE_ID ");
			sql.append(") uu ON cc.courseId = uu.cId");
			// Keeps only courses where the user either has study time or has a score from the
			// selected targets.
			sql.append(" where cc.play is not NULL or uu.score is not null ");
			sql.append(" GROUP BY cc.courseId,cc.courseName ");
			
			// Counts rows by wrapping the full query as a derived table, so the same parameter map
			// fits both queries.
			StringBuffer sqlCount = new StringBuffer();
			sqlCount.append(" SELECT COUNT(dd.courseId) FROM ( ");
			sqlCount.append(sql);
			sqlCount.append(" ) dd ");
			
            IConditionBuilder defaultQueryConditionBuilder = new DefaultQueryConditionBuilder();
            defaultQueryConditionBuilder.setBaseQueryString(sqlCount.toString());
            IQueryCondition queryConditionCount = defaultQueryConditionBuilder.buliderQueryCondition();
            queryConditionCount.setParameters(params);
            queryConditionCount.setQueryStringType(IDaoSupport.QueryStringType.SQL);
            List<?> countList = findList(queryConditionCount);
            Long count = new Long(0);
            if(PropertyUtil.objectNotEmpty(countList)){
            	//这边得到的是bigint类型，不能直接转换为Long。  得用sql提供的类转为String,然后再转换.
            	String countStr = String.valueOf((BigInteger)countList.get(0));
            	count = Long.parseLong(countStr);
            }
            // The first row of the page is computed by bean.calculate from the total, which is why
            // the count must run first.
            int firstResult = bean.calculate(count);
            
            // The same builder is reused with the uncounted query and LearningFilesBean as the row
            // type, mapped by column alias.
            defaultQueryConditionBuilder.setBaseQueryString(sql.toString());
            defaultQueryConditionBuilder.setResultObject(LearningFilesBean.class);
            IPagingQueryCondition queryCondition = (IPagingQueryCondition) defaultQueryConditionBuilder.buliderQueryCondition();
            queryCondition.setParameters(params);
            queryCondition.setFirstResult(firstResult);
            queryCondition.setMaxResults(bean.getLimit());
            queryCondition.setQueryStringType(IDaoSupport.QueryStringType.SQL);
            queryCondition.setQueryString(sql.toString());
            return findList(queryCondition);
		}
		return beanList;
	}


	/**
	 * Maps rows of at least three columns (course id, name, hours) into beans; empty cells leave
	 * the field unset, and no score is read.
	 */
	public List<LearningFilesBean> bulidLearningFilesBean(List<Object[]> list){
		List<LearningFilesBean> beanList = new ArrayList<LearningFilesBean>();
		if(PropertyUtil.objectNotEmpty(list)){
			for(Object[] o : list){
				LearningFilesBean bean = new LearningFilesBean();
				if(PropertyUtil.objectNotEmpty(o[0])){
					bean.setCourseId(o[0].toString());
				}
				if(PropertyUtil.objectNotEmpty(o[1])){
					bean.setCourseName(o[1].toString());
				}
				if(PropertyUtil.objectNotEmpty(o[2])){
					bean.setGrkjTime(Double.parseDouble(o[2].toString()));
				}
				beanList.add(bean);
			}
		}
		return beanList;
	}

	/**
	 * 统计用户在各课程下的学习时间。
	 */
	@Override
	public ClassUserCourseStudyQueryBean getClassUserCourseStudyInfo(ClassUserCourseStudyQueryBean queryBean) {
		// A null argument is replaced by a new bean, so the result is never null.
		if(queryBean==null){
			queryBean = new ClassUserCourseStudyQueryBean();
		}
		String subHql = "select sum(s.playlength) from ShellInfoEntity s where 1=1";
		Map<String, Object> params = new HashMap<String, Object>();

		if (PropertyUtil.objectNotEmpty(queryBean.getSearchClassId())) {
		}
		if (PropertyUtil.objectNotEmpty(queryBean.getSearchUserId())) {
			subHql += " and s.studentId=:studentId";
			params.put("studentId", queryBean.getSearchUserId());
		}
		// Added after the student filter so that it stays inside the parenthesised subquery, where
		// it ties each sum to the outer course t.
		subHql +=" and s.courseId=t.courseId";
		
		// 把课程所有数据列出来。
		String hql = "select new com.jalrinix.webservice.themticclassstudy.bean.UserCourseStudyBean(t.courseId,t.courseName,t.courseTime,("+subHql+"))";
		
		// Without course ids every Course row is listed, whether active or not; a course with no
		// study records gets a null total.
		hql += " from Course t where 1=1";
		// 查询指定课程，数据
		if (PropertyUtil.objectNotEmpty(queryBean.getSearchCourseIds())) {
			hql +=" and t.courseId in (:courseIds)";
			params.put("courseIds", queryBean.getSearchCourseIds());
		}
		
		// With no student id the subquery sums every student's time for each course.
		List<UserCourseStudyBean> rtnlist = (List<UserCourseStudyBean>)executeFind(IDaoSupport.QueryStringType.HQL, hql, params);
		queryBean.setCourseList(rtnlist);
		return queryBean;
	}
	
	// 获取班级内各个学员的学习信息， 课程总学习时间。
	@Override
	public List<ClassUserStudyQueryBean> getClassUserStudyList(String[] classIds) {
		String queryString = "SELECT  t.SOURCE_ID as \"classId\",  t.STUDENT_ID as \"studentId\",  SUM(t.PLAYLENGTH) as \"studyLengthMs\"  FROM ol_study_details t  WHERE t.STUDY_SOURCE_TYPE = :STUDY_SOURCE_TYPE ";
		Map<String, Object> paraMap = new HashMap<String, Object>();
		paraMap.put("STUDY_SOURCE_TYPE", ShellInfoEntity.SOURCE_TYPE_NTSCHOOL);
		if(PropertyUtil.objectNotEmpty(classIds)){
			queryString += " and t.SOURCE_ID IN (:SOURCE_ID_ARR)";
			paraMap.put("SOURCE_ID_ARR", classIds);
		}
		queryString += " GROUP BY t.SOURCE_ID,t.STUDENT_ID";
		// Rows are mapped by alias into ClassUserStudyQueryBean, with the total left in
		// milliseconds as studyLengthMs.
		List<ClassUserStudyQueryBean> list = executeFind(IDaoSupport.QueryStringType.SQL, queryString, paraMap,ClassUserStudyQueryBean.class);
		return list;
	}
}
