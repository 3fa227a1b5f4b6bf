/*
 * Spring repository for courses on top of a Hibernate base DAO. Bulk changes (publish state,
 * active status, comment settings, category links) are built as HQL statements keyed by a list of
 * course ids. Study statistics are read with native SQL, where several scalar subqueries share one
 * named-parameter map and are combined into a single row selected from dual. The private
 * buildInClause helper writes IN lists into that shared map, so each call needs its own name
 * prefix.
 */
package com.jalrinix.ol.module.course.dao.impl;

import com.jalrinix.core.basedao.dao.IDaoSupport;
import com.jalrinix.core.basedao.dao.impl.HibernateAbstractBaseDao;
import com.jalrinix.core.basedao.entity.IBaseEntity;
import com.jalrinix.core.basedao.query.condition.IPagingQueryCondition;
import com.jalrinix.core.basedao.query.condition.builder.CompareType;
import com.jalrinix.core.basedao.query.condition.builder.IConditionBuilder;
import com.jalrinix.core.basedao.query.condition.builder.impl.DefaultQueryConditionBuilder;
import com.jalrinix.core.ui.commond.IQueryCommond;
import com.jalrinix.ol.module.course.dao.ICourseDao;
import com.jalrinix.ol.module.course.domain.Course;
import com.jalrinix.ol.module.course.ui.commond.CourseQueryCommond;
import com.jalrinix.ol.module.course.ui.commond.CourseTotalStudyInfo;
import com.jalrinix.ol.module.course.ui.commond.CourseValidCommond;
import com.jalrinix.ol.module.usertargetcourselink.domain.UserTargetCourseLinkEntity;
import com.jalrinix.ol.module.util.QueryUtils;
import com.jalrinix.utils.utils.PropertyUtil;
import com.jalrinix.webservice.commentcondition.bean.CourseCommentBean;
import com.jalrinix.webservice.unitews.querybean.ClassUserStudyTotalQueryBean;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Repository;

/**
 * The bean is registered under this explicit name rather than a derived one, so injection points
 * must use this same string.
 */
@Repository("com.jalrinix.module.course.dao.impl.CourseDaoImpl")
public class CourseDaoImpl extends HibernateAbstractBaseDao implements ICourseDao {
  
	/**
	 * Tells the inherited generic DAO methods which mapped entity this DAO loads and stores.
	 */
	@Override
	public Class<? extends IBaseEntity>  entityClass() {
		return Course.class;
	}
	
	/**
	 * Fills the shared condition builder for paged course searches: a base HQL select over Course,
	 * then one condition per search field. The cast below throws ClassCastException if a caller
	 * passes any other IQueryCommond type.
	 */
	public void queryConditionProcessor(
			IConditionBuilder defaultQueryConditionBuilder,
			IQueryCommond queryCommond) {
		// 转型为相应的QueryCommond（可根据项目实际需求改是否要转型）
		CourseQueryCommond courseQueryCommond =
		(CourseQueryCommond) queryCommond;
		
		defaultQueryConditionBuilder.setBaseQueryString("SELECT t FROM Course t");
		defaultQueryConditionBuilder.addCondition("t.courseId", CompareType.IN,
				courseQueryCommond.getSearchCourseIds());		
		defaultQueryConditionBuilder.addCondition("t.courseName", CompareType.LIKE,
				courseQueryCommond.getSearchCourseName());	
		defaultQueryConditionBuilder.addCondition("t.courseType", CompareType.EQUAL,
				courseQueryCommond.getSearchCourseType());	
		defaultQueryConditionBuilder.addCondition("t.publishState", CompareType.EQUAL,
				courseQueryCommond.getSearchPublishState());	
		defaultQueryConditionBuilder.addCondition("t.publishRange", CompareType.EQUAL,
				courseQueryCommond.getSearchPublishRange());	
	}

	@Override
	public void addCourseCourseWareLink(CourseValidCommond validCommond){
	}

	@Override
	public void addCourseContributorLink(CourseValidCommond validCommond) {
	}

	@Override
	public void addCourseCourseGroupLink(CourseValidCommond validCommond) {
	}
	
	/**
	 * Returns -1 when no course ids are given and no statement runs; otherwise it returns whatever
	 * executeUpdate returns for the bulk HQL update.
	 */
	@Override
	public int coursePublishStatus(
			CourseQueryCommond queryCommond) {
		int i=-1;
		if(PropertyUtil.objectNotEmpty(queryCommond.getSearchCourseIds())){
			Map<String,Object> values = new HashMap<String, Object>();
			StringBuffer hql=new StringBuffer();
			hql = new StringBuffer("  update Course c set c.publishState = :publishState ");
			// The publish date is stamped only when moving to PUBLISH_Y. For example, unpublishing
			// ids [a, b] changes publishState alone and leaves each old publishDate in place.
			if(Course.PUBLISH_Y.equals(queryCommond.getSearchPublishState())){
				hql.append(" ,c.publishDate=:publishDate");
				values.put("publishDate", new Date());
			}
			hql.append(" where c.courseId in (:courseIds)  ");
			values.put("publishState", queryCommond.getSearchPublishState());
			values.put("courseIds", queryCommond.getSearchCourseIds());
			i = this.executeUpdate(IDaoSupport.QueryStringType.HQL, hql
					.toString(), values);
		}
		return i;
	}
	
	/**
	 * Same guard as the publish update: with an empty id list nothing is executed and the call
	 * returns silently.
	 */
	@Override
	public void courseActiveStatus(
			CourseQueryCommond queryCommond) {
		if(PropertyUtil.objectNotEmpty(queryCommond.getSearchCourseIds())){
			Map<String,Object> values = new HashMap<String, Object>();
			StringBuffer hql=new StringBuffer();
			hql = new StringBuffer(" update Course c set c.activeStatus = :activeStatus ");
			hql.append(" where c.courseId in (:courseIds)  ");
			values.put("activeStatus", queryCommond.getActiveStatus());
			values.put("courseIds", queryCommond.getSearchCourseIds());
			this.executeUpdate(IDaoSupport.QueryStringType.HQL, hql
					.toString(), values);
		}
	}
	/**
	 * Removes only the CateCourseLink rows that point at the given courses; the Course rows
	 * themselves are not touched.
	 */
	@Override
	public void deleteCourseCategory(
			CourseQueryCommond queryCommond) {
		if(PropertyUtil.objectNotEmpty(queryCommond.getSearchCourseIds())){
			Map<String,Object> values = new HashMap<String, Object>();
			StringBuffer hql=new StringBuffer();
			hql = new StringBuffer("  delete from CateCourseLink c ");
			hql.append(" where c.course.courseId in (:courseIds)  ");
			values.put("courseIds", queryCommond.getSearchCourseIds());
			this.executeUpdate(IDaoSupport.QueryStringType.HQL, hql
					.toString(), values);
		}
	}
	
	/**
	 * Totals a user's passed-course score and played study length within an optional date window,
	 * then merges in the course-selection figures from getUserSelectCourseFinishInfo.
	 */
	@Override
	public CourseTotalStudyInfo getTotalCourseStudyInfo(String userId,Date startDate,Date endDate){
		//学习成绩
		String scoreSql="SELECT sum(utcl.COURSE_PASS_STUDY_SCORE) as STUDYSOCRE FROM OL_USER_TARGET_COURSE_LINK utcl " +
		" LEFT JOIN OL_USER_TARGET_LINK utl on utcl.USER_TRGET_ID=utl.LINK_ID "+
		" WHERE 1=1";
		
		//学习时长
		String studyLengthSql="SELECT  SUM(t.PLAYLENGTH) as STUDYLENGTH FROM OL_STUDY_DETAILS t where 1=1";
		
		// One map serves both subqueries because they are sent as a single statement. Each filter
		// therefore appends its clause to both strings under the same parameter name.
		Map<String,Object> param = new HashMap<String,Object>();
		if(PropertyUtil.objectNotEmpty(userId)){
			scoreSql+=" and utl.USERID=:USERID";
			studyLengthSql+=" AND t.STUDENT_ID=:USERID";
			param.put("USERID", userId);
		}
		if(PropertyUtil.objectNotEmpty(startDate)){
			// The window is applied to different columns in each subquery: the score uses
			// COURSE_PASS_TIME and the length uses EXIT_TIME.
			scoreSql+=" and utcl.COURSE_PASS_TIME >=:START_DATE";
			studyLengthSql+=" AND t.EXIT_TIME >=:START_DATE";
			param.put("START_DATE", startDate);
		}
		if(PropertyUtil.objectNotEmpty(endDate)){
			scoreSql+=" and utcl.COURSE_PASS_TIME <=:END_DATE";
			studyLengthSql+=" AND t.EXIT_TIME <=:END_DATE";
			param.put("END_DATE", endDate);
		}
		
		// Each SUM subquery yields one scalar, so wrapping both in a select from dual returns
		// exactly one row: length in column 0 and score in column 1.
		String querySql="SELECT ("+ studyLengthSql+") as \"studyLength\",("+scoreSql +") as \"studySocre\" from dual";
		List<?>list = this.executeFind(IDaoSupport.QueryStringType.SQL, querySql,param);
		CourseTotalStudyInfo bean = new CourseTotalStudyInfo();
		if(PropertyUtil.objectNotEmpty(list)){
			Object[] objs = (Object[])list.get(0);
			BigDecimal  studyLength = (BigDecimal)objs[0];
			BigDecimal  studySocre =  (BigDecimal)objs[1];
			// SUM over no matching rows gives null. A null column leaves the bean's default value
			// instead of failing on doubleValue.
			if(studyLength!=null){
				bean.setStudyLength(studyLength.doubleValue());
			}
			if(studySocre!=null){
				bean.setStudyScore(studySocre.doubleValue());
			}
		}
		CourseTotalStudyInfo userSelectCourseBean = getUserSelectCourseFinishInfo(userId, startDate, endDate);
		if(userSelectCourseBean!=null){
			bean.setSelectCourseNum(userSelectCourseBean.getSelectCourseNum());
			bean.setUserSelectCourseScore(userSelectCourseBean.getUserSelectCourseScore());
			bean.setUserCourseNoFinishNum(userSelectCourseBean.getUserCourseNoFinishNum());
		}
		
		return bean;
	}
	
	/**
	 * 获得该学员选课的数量、选课所得学分及未完成的课程数量
	 * 
	 * @param userId
	 * @param startDate
	 * @param endDate
	 * @return
	 */
	private CourseTotalStudyInfo getUserSelectCourseFinishInfo(String userId,Date startDate,Date endDate){
		// Counts the courses the user selected in the window, and only when that count is non-zero
		// runs a second query for their passed score and the number not yet finished.
		CourseTotalStudyInfo bean=new CourseTotalStudyInfo();
		String courseCountSql="SELECT  count(ucl.COURSE_ID)  FROM OL_USER_COURSE_LINK ucl  where 1=1 ";
		
		// The target-course link is joined on course id only. One selected course can therefore
		// come back as several rows, and the loop below has to deduplicate them when counting
		// finished courses.
		String sql="SELECT  ucl.COURSE_ID, "+
				" utcl.COURSE_PASS_STUDY_SCORE, "+ 
				" utcl.COURSE_PASS_STATE "+ 
				" FROM OL_USER_COURSE_LINK ucl "+ 
				" LEFT JOIN OL_USER_TARGET_COURSE_LINK utcl ON ucl.COURSE_ID = utcl.COURSE_ID "+ 
				" LEFT JOIN OL_USER_TARGET_LINK utl ON utcl.USER_TRGET_ID=utl.LINK_ID "+ 
				" where 1=1 ";
		
		Map<String,Object> param = new HashMap<String,Object>();
		if(PropertyUtil.objectNotEmpty(userId)){
			courseCountSql+=" and ucl.USERID=:USERID";
			sql+=" and ucl.USERID=:USERID";
			sql+=" and utl.USERID=:USERID";
			param.put("USERID", userId);
		}
		if(PropertyUtil.objectNotEmpty(startDate)){
			sql+=" and utcl.COURSE_PASS_TIME >=:START_DATE";
			sql+=" and ucl.SELECTION_TIME >=:START_DATE";
			courseCountSql+=" and ucl.SELECTION_TIME >=:START_DATE";
			param.put("START_DATE", startDate);
		}
		if(PropertyUtil.objectNotEmpty(endDate)){
			sql+=" and utcl.COURSE_PASS_TIME <=:END_DATE";
			sql+=" and ucl.SELECTION_TIME <=:END_DATE";
			courseCountSql+=" and ucl.SELECTION_TIME <=:END_DATE";
			param.put("END_DATE", endDate);
		}
		
		
		// The count is read as BigInteger, so the driver must return that type for COUNT; any
		// other numeric type would throw ClassCastException on the cast.
		List<?> courseCountList = this.executeFind(IDaoSupport.QueryStringType.SQL, courseCountSql,param);
		double totalNum=0;
		if(PropertyUtil.objectNotEmpty(courseCountList)){
			Object object = courseCountList.get(0);
			BigInteger  courseCount = (BigInteger)object;
			totalNum=courseCount==null?0:courseCount.intValue();
		}
		bean.setSelectCourseNum(totalNum);
		
		
		    // With zero selected courses the detail query is skipped. The score and unfinished
		    // count then stay at the bean's defaults.
		    if(totalNum!=0){
			List<?> list = this.executeFind(IDaoSupport.QueryStringType.SQL, sql,param);
				if(PropertyUtil.objectNotEmpty(list)){
					Map<String,String> courseMap=new HashMap<String,String>();
					double totalScore=0;
					//计算已经完成的课程的数量，同一课程只计一次
					double finishNum=0;
					for (Object object : list) {
						Object[] objs = (Object[])object;
						String  courseId = (String )objs[0];
						BigDecimal score =  (BigDecimal)objs[1];
						Integer state =  (Integer)objs[2];
						//当课程没有在map中存放， 所有的map中已经存放的都是已经计算过了。
						if(!courseMap.containsKey(courseId)){
							courseMap.put(courseId, courseId);
							//判断是否完成
							if(state!=null&&UserTargetCourseLinkEntity.PASS_STATE_Y.intValue()==state.intValue()){
								finishNum=finishNum+1;
							}
						}
						// The score is summed over every row, not once per course. For example,
						// rows (A, 2, pass), (A, 2, pass), (B, null, null) with 3 selected give a
						// score of 4, 1 finished and 2 unfinished.
						if(score!=null){
							totalScore=totalScore+score.doubleValue();
						}
					}
				bean.setUserSelectCourseScore(totalScore);
				bean.setUserCourseNoFinishNum(totalNum-finishNum);
		      }
		   }
		return bean;
	}
	
	/**
	 * Builds one HQL update that sets only the fields supplied in the command, applied to every
	 * listed course.
	 */
	@Override
	public void updateCommentCondition(
			CourseQueryCommond queryCommond) {
		if(PropertyUtil.objectNotEmpty(queryCommond.getSearchCourseIds())){
			// The flag i records whether the "update Course c set" prefix has been written yet.
			// Each later field appends a comma instead of a new prefix. For example, with only
			// isAllowComment and studyScore supplied the statement becomes "update Course c set
			// c.isAllowComment = :isAllowComment ,c.studyScore = :studyScore where ...".
			int i=0;
			Map<String,Object> values = new HashMap<String, Object>();
			 StringBuffer hql=new StringBuffer();
			 hql = new StringBuffer("");
			if(PropertyUtil.objectNotEmpty(queryCommond.getSearchIsAutoPass())){
				hql.append(" update Course c set c.isAutoPass = :isAutoPass ");
				values.put("isAutoPass", queryCommond.getSearchIsAutoPass());
				i=1;
			}

			if(PropertyUtil.objectNotEmpty(queryCommond.getSearchIsAllowComment())){
				if(i!=0){
					hql.append(",");
				}else{
					hql.append(" update Course c  set ");
				}
				hql.append("c.isAllowComment = :isAllowComment ");
				values.put("isAllowComment", queryCommond.getSearchIsAllowComment());
				i=1;
			}
			// This field is tested with a plain null check rather than objectNotEmpty like the
			// others, so any non-null value is written.
			if(queryCommond.getSearchCommentCondition()!=null){
				if(i!=0){
					hql.append(",");
				}else{
					hql.append(" update Course c  set ");
				}
				hql.append("c.commentCondition = :commentCondition ");
				values.put("commentCondition", queryCommond.getSearchCommentCondition());
				i=1;
			}
			if(PropertyUtil.objectNotEmpty(queryCommond.getSearchPublishRange())){
				if(i!=0){
					hql.append(",");
				}else{
					hql.append(" update Course c  set ");
				}
				hql.append("c.publishRange = :publishRange ");
				values.put("publishRange", queryCommond.getSearchPublishRange());
				i=1;
			}
			if(PropertyUtil.objectNotEmpty(queryCommond.getSearchStudyScore())){
				if(i!=0){
					hql.append(",");
				}else{
					hql.append(" update Course c  set ");
				}
				hql.append("c.studyScore = :studyScore ");
				values.put("studyScore", queryCommond.getSearchStudyScore());
				i=1;
			}
				// When no field was supplied, i is still 0 and no statement is sent.
				if(i!=0){
				   hql.append(" where c.courseId in (:courseIds)  ");
		           values.put("courseIds", queryCommond.getSearchCourseIds());
				   this.executeUpdate(IDaoSupport.QueryStringType.HQL, hql
				     .toString(), values);
				}
		}
	}
	
	/**
	 * Returns the user's summed play length for one course together with the course's own time and
	 * comment condition, or null when either id is missing or no course row matches.
	 */
	@Override
	public CourseCommentBean findIsComment(
			CourseCommentBean courseCommentBean) {
		List<CourseCommentBean> list = null;
		if(PropertyUtil.objectNotEmpty(courseCommentBean.getCourseId())&&PropertyUtil.objectNotEmpty(courseCommentBean.getUserId())){
			Map<String,Object> values = new HashMap<String, Object>();
			StringBuffer sql=new StringBuffer("  ");
			sql.append(" SELECT ");
		   	sql.append(" 	ss.playlength AS userStudyTime, ");
		   	sql.append(" 	c.course_time AS courseTime, ");
		   	sql.append(" 	c.comment_condition AS commentCondition ");
		   	sql.append(" FROM ");
		   	sql.append(" 	( ");
		   	sql.append(" 		SELECT ");
		   	sql.append(" 			SUM(s.playlength) AS playlength ");
		   	sql.append(" 		FROM ");
		   	sql.append(" 			ol_study_details s ");
		   	sql.append(" 		WHERE ");
		   	sql.append(" 			s.course_id = :courseId ");
		   	sql.append(" 		AND s.student_id = :studentId ");
		   	// The aggregated subquery always yields one row, so the comma join with ol_course
		   	// returns at most one row per course id. The :courseId parameter is bound once and
		   	// used in both places.
		   	sql.append(" 	) ss, ");
		   	sql.append(" 	ol_course c ");
		   	sql.append(" WHERE  ");
		   	sql.append(" 	c.course_id = :courseId ");
		     values.put("courseId", courseCommentBean.getCourseId());
		     values.put("studentId", courseCommentBean.getUserId());
			IConditionBuilder defaultQueryConditionBuilder = new DefaultQueryConditionBuilder();
			// Result rows are mapped onto CourseCommentBean through the select aliases, so each
			// alias must keep matching a property of that bean.
			defaultQueryConditionBuilder.setResultObject(CourseCommentBean.class);
			defaultQueryConditionBuilder.setBaseQueryString(sql.toString());
			IPagingQueryCondition queryCondition = (IPagingQueryCondition) defaultQueryConditionBuilder
			.buliderQueryCondition();
			queryCondition.setParameters(values);
			queryCondition.setQueryStringType(IDaoSupport.QueryStringType.SQL);
			 list = this.findList(queryCondition);
		}
		if(PropertyUtil.objectNotEmpty(list)){
			return list.get(0);
		}
		return null;
	}
	
	
	/**
	 * Updates the mobile publish state. When the synchro flag equals IS_OL_SYNCHRO_Y, the regular
	 * publish state is also set to the same value through the shared :publishState parameter.
	 */
	@Override
	public int mcoursePublishStatus(
			CourseQueryCommond queryCommond) {
		int i=-1;
		if(PropertyUtil.objectNotEmpty(queryCommond.getSearchCourseIds())){
			Map<String,Object> values = new HashMap<String, Object>();
			StringBuffer hql=new StringBuffer();
			hql = new StringBuffer("  update Course c set c.mobilePublishState=:publishState");
			if(PropertyUtil.objectNotEmpty(queryCommond.getIsOlSynchro()) && Course.IS_OL_SYNCHRO_Y.equals(queryCommond.getIsOlSynchro())) {
				hql.append(", c.publishState = :publishState ");
				// In the synchronised case publishing stamps both publishDate and
				// mobilePublishDate with the same Date instance. Otherwise only mobilePublishDate
				// is stamped.
				if(Course.PUBLISH_Y.equals(queryCommond.getSearchPublishState())){
					hql.append(" ,c.publishDate=:publishDate");
					hql.append(" ,c.mobilePublishDate=:publishDate");
					values.put("publishDate", new Date());
				}
			}else {
				if(Course.PUBLISH_Y.equals(queryCommond.getSearchPublishState())){
					hql.append(" ,c.mobilePublishDate=:publishDate");
					values.put("publishDate", new Date());
				}
			}
			hql.append(" where c.courseId in (:courseIds)  ");
			values.put("publishState", queryCommond.getSearchPublishState());
			values.put("courseIds", queryCommond.getSearchCourseIds());
			i = this.executeUpdate(IDaoSupport.QueryStringType.HQL, hql
					.toString(), values);
		}
		return i;
	}
	
	/**
	 * Totals study length and passed score for sets of students, courses and classes. The filters
	 * are applied unevenly: the resource type and class ids restrict only the length subquery,
	 * while student and course ids restrict both subqueries.
	 */
	@Override
	public CourseTotalStudyInfo getTotalCourseStudyInfoByCourseIdAndUserId(ClassUserStudyTotalQueryBean classUserStudyQueryBean) throws Exception{
		//学习成绩
		String scoreSql="SELECT sum(utcl.COURSE_PASS_STUDY_SCORE) as STUDYSOCRE FROM OL_USER_TARGET_COURSE_LINK utcl " +
		" LEFT JOIN OL_USER_TARGET_LINK utl on utcl.USER_TRGET_ID=utl.LINK_ID "+
		" WHERE 1=1 ";
		//学习时长
		String studyLengthSql="SELECT  SUM(t.PLAYLENGTH) as STUDYLENGTH FROM OL_STUDY_DETAILS t where 1=1";
		
		Map<String,Object> param = new HashMap<String,Object>();
		if(PropertyUtil.objectNotEmpty(classUserStudyQueryBean.getStudyResourceType())) {
			studyLengthSql+=" AND t.STUDY_SOURCE_TYPE=:studySourceType";
			param.put("studySourceType", classUserStudyQueryBean.getStudyResourceType());
		}
		
		if(PropertyUtil.objectNotEmpty(classUserStudyQueryBean.getStudentIds())){
			// Every buildInClause call uses a distinct prefix. Because all subqueries share one
			// parameter map, reusing a prefix would overwrite earlier bindings with the same
			// names.
			String inSql=buildInClause(Arrays.asList(classUserStudyQueryBean.getStudentIds()), " utl.USERID", "scoreUserId", param); 
			scoreSql+=" and "+inSql;
		}
		if(PropertyUtil.objectNotEmpty(classUserStudyQueryBean.getCourseIds())){
			String inSql=buildInClause(Arrays.asList(classUserStudyQueryBean.getCourseIds()), " utcl.COURSE_ID", "scoreCourseId", param); 
			scoreSql+=" and "+inSql;
		}
		if(PropertyUtil.objectNotEmpty(classUserStudyQueryBean.getCourseIds())){
			String inSql=buildInClause(Arrays.asList(classUserStudyQueryBean.getCourseIds()), " t.COURSE_ID", "lengthCourseId", param); 
			studyLengthSql+=" AND "+inSql;
		}
		if(PropertyUtil.objectNotEmpty(classUserStudyQueryBean.getStudentIds())){
			String inSql=buildInClause(Arrays.asList(classUserStudyQueryBean.getStudentIds()), " t.STUDENT_ID", "lengthStudentId", param); 
			studyLengthSql+=" AND "+inSql;
		}
		if(PropertyUtil.objectNotEmpty(classUserStudyQueryBean.getClassIds())){
			String inSql=buildInClause(Arrays.asList(classUserStudyQueryBean.getClassIds()), " t.SOURCE_ID", "lengthClassId", param); 
			studyLengthSql+=" AND "+inSql;
		}
		
		
		// Produces the same single-row shape as getTotalCourseStudyInfo: length in column 0, score
		// in column 1.
		String querySql="SELECT ("+ studyLengthSql+") as \"studyLength\",("+scoreSql +") as \"studySocre\" from dual";
		List<?>list = this.executeFind(IDaoSupport.QueryStringType.SQL, querySql,param);
		CourseTotalStudyInfo bean = new CourseTotalStudyInfo();
		if(PropertyUtil.objectNotEmpty(list)){
			Object[] objs = (Object[])list.get(0);
			BigDecimal  studyLength = (BigDecimal)objs[0];
			BigDecimal  studySocre =  (BigDecimal)objs[1];
			if(studyLength!=null){
				bean.setStudyLength(studyLength.doubleValue());
			}
			if(studySocre!=null){
				bean.setStudyScore(studySocre.doubleValue());
			}
		}
		
		return bean;
	}
	
	
	@SuppressWarnings("unused")
	@Override
	public CourseTotalStudyInfo getUserCourseTotalStudyInfoByUserId(ClassUserStudyTotalQueryBean classUserStudyQueryBean) {
		//学习成绩
		String scoreSql="SELECT sum(utcl.COURSE_PASS_STUDY_SCORE) as STUDYSOCRE FROM OL_USER_TARGET_COURSE_LINK utcl " +
		" LEFT JOIN OL_USER_TARGET_LINK utl on utcl.USER_TRGET_ID=utl.LINK_ID "+
		" WHERE 1=1 ";
		//学习时长
		String studyLengthSql="SELECT  SUM(t.PLAYLENGTH) as STUDYLENGTH FROM OL_STUDY_DETAILS t where 1=1";
		
		Map<String,Object> param = new HashMap<String,Object>();
		
		// 成绩与两个学习时长都按所查的学员和课程过滤
		if(PropertyUtil.objectNotEmpty(classUserStudyQueryBean.getStudentIds())){
			String inSql=buildInClause(Arrays.asList(classUserStudyQueryBean.getStudentIds()), " utl.USERID", "scoreUserId", param); 
			scoreSql+=" and "+inSql;
			studyLengthSql+=" AND "+buildInClause(Arrays.asList(classUserStudyQueryBean.getStudentIds()), " t.STUDENT_ID", "lengthStudentId", param);
		}
		if(PropertyUtil.objectNotEmpty(classUserStudyQueryBean.getCourseIds())){
			scoreSql+=" and "+buildInClause(Arrays.asList(classUserStudyQueryBean.getCourseIds()), " utcl.COURSE_ID", "scoreCourseId", param);
			studyLengthSql+=" AND "+buildInClause(Arrays.asList(classUserStudyQueryBean.getCourseIds()), " t.COURSE_ID", "lengthCourseId", param);
		}
		
		// Both split queries extend the same filtered base string, so they reuse the
		// lengthStudentId and lengthCourseId bindings already in the map.
		String faceStudyLengthSql = studyLengthSql + " AND t.STUDY_SOURCE_TYPE=1";//课程面授课时
		String ntschoolStudyLengthSql = studyLengthSql + " AND t.STUDY_SOURCE_TYPE=2";//网络学习课时
		
		String querySql="SELECT ("+ faceStudyLengthSql+") as \"studyLength\","
				+ "("+ ntschoolStudyLengthSql +") as \"studyHours\","
				+ "("+scoreSql +") as \"studySocre\" from dual";
		List<?>list = this.executeFind(IDaoSupport.QueryStringType.SQL, querySql,param);
		CourseTotalStudyInfo bean = new CourseTotalStudyInfo();
		if(PropertyUtil.objectNotEmpty(list)){
			Object[] objs = (Object[])list.get(0);
			BigDecimal  studyLength = (BigDecimal)objs[0];
			BigDecimal  studyHours = (BigDecimal)objs[1];
			BigDecimal  studySocre =  (BigDecimal)objs[2];
			if(studyLength!=null){
				bean.setStudyLength(studyLength.doubleValue());
			}
			if(studyHours!=null){
				bean.setStudyHours(studyHours.doubleValue());
			}
			if(studySocre!=null){
				bean.setStudyScore(studySocre.doubleValue());
			}
		}
		
		return bean;
	}
	
	/**
	 * 生成带命名参数的IN条件，每500个值分为一组
	 */
	private static String buildInClause(List<?> ids, String column, String prefix, Map<String,Object> param) {
		// An empty list becomes a condition that matches nothing, so the enclosing SUM returns
		// null rather than leaving the column unfiltered.
		if (ids.isEmpty()) {
			return "1=0";
		}
		StringBuilder sb = new StringBuilder("(");
		for (int i = 0; i < ids.size(); i++) {
			// For 1001 ids under prefix p the result is "( col in (:p0..:p499) or col in
			// (:p500..:p999) or col in (:p1000))". The outer parentheses keep the OR group intact
			// when the caller joins it with AND.
			if (i % 500 == 0) {
				if (i > 0) {
					sb.append(") or");
				}
				sb.append(column).append(" in (");
			} else {
				sb.append(",");
			}
			String name = prefix + i;
			sb.append(":").append(name);
			param.put(name, ids.get(i));
		}
		sb.append("))");
		return sb.toString();
	}
	
}
