/*
 * Stores and queries the links between a user's target and its courses in three styles. HQL goes
 * through the inherited executeFind and executeUpdate helpers, one native SQL aggregate is mapped
 * onto UserCoursePassQueryBean, and bulk inserts use raw JDBC through an injected JdbcTemplate.
 * The score and count lookups join each link to its course or to its user-target link, and they
 * return 0 rather than null when nothing matches. queryConditionProcessor feeds the inherited
 * generic query with filters taken from the query command. The bulk insert works outside
 * Hibernate, on a connection that it commits or rolls back itself.
 */
package com.jalrinix.ol.module.usertargetcourselink.dao.impl;

import com.jalrinix.core.basedao.dao.IDaoSupport;
import com.jalrinix.core.basedao.dao.impl.HibernateAbstractBaseDao;
import com.jalrinix.core.basedao.entity.IBaseEntity;
import com.jalrinix.core.basedao.query.condition.builder.CompareType;
import com.jalrinix.core.basedao.query.condition.builder.IConditionBuilder;
import com.jalrinix.core.ui.commond.IQueryCommond;
import com.jalrinix.ol.module.course.domain.Course;
import com.jalrinix.ol.module.usertargetcourselink.dao.IUserTargetCourseLinkDao;
import com.jalrinix.ol.module.usertargetcourselink.domain.UserTargetCourseLinkEntity;
import com.jalrinix.ol.module.usertargetcourselink.ui.commond.UserTargetCourseLinkQueryCommond;
import com.jalrinix.ol.module.usertargetcourselink.ui.commond.UserTargetCourseLinkValidCommond;
import com.jalrinix.utils.DateUtil;
import com.jalrinix.utils.utils.PropertyUtil;
import com.jalrinix.webservice.learningfiles.bean.LearningFilesBean;
import com.jalrinix.webservice.unitews.querybean.UserCoursePassQueryBean;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.dao.DataAccessException;
import org.springframework.jdbc.core.ConnectionCallback;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.stereotype.Repository;

@Repository("com.jalrinix.ol.module.usertargetcourselink.dao.impl.UserTargetCourseLinkDaoImpl")
public class UserTargetCourseLinkDaoImpl extends HibernateAbstractBaseDao implements IUserTargetCourseLinkDao {
	/**
	 * Used only by addBatchUserTargetCourse, for direct JDBC inserts.
	 */
	@Autowired  
	@Qualifier("jdbcTemplate")
	private JdbcTemplate jdbcTemplate;
	@Override
	public Class<? extends IBaseEntity> entityClass() {
		return UserTargetCourseLinkEntity.class;
	}

	/**
	 * The inherited query machinery calls this with its own command; that command must be a
	 * UserTargetCourseLinkQueryCommond, or the cast throws ClassCastException.
	 */
	@Override
	public void queryConditionProcessor(IConditionBuilder defaultQueryConditionBuilder,
			IQueryCommond queryCommond) {
		UserTargetCourseLinkQueryCommond userTargetCourseLinkQueryCommond = (UserTargetCourseLinkQueryCommond)queryCommond; 
		// The left join on userTrget lets the conditions below reach the user and target paths
		// behind each link.
		defaultQueryConditionBuilder.setBaseQueryString("SELECT t FROM UserTargetCourseLinkEntity t left join t.userTrget");
		// IN and EQUAL on the same path are separate conditions, so a list and a single id can
		// both be supplied.
		defaultQueryConditionBuilder.addCondition("t.linkId", CompareType.IN, userTargetCourseLinkQueryCommond.getSearchLinkIds());	
		defaultQueryConditionBuilder.addCondition("t.linkId", CompareType.EQUAL, userTargetCourseLinkQueryCommond.getSearchLinkId());	
		defaultQueryConditionBuilder.addCondition("t.course.courseId", CompareType.EQUAL, userTargetCourseLinkQueryCommond.getSearchCourseId());	
		defaultQueryConditionBuilder.addCondition("t.course.courseId", CompareType.IN, userTargetCourseLinkQueryCommond.getSearchCourseIds());	
		defaultQueryConditionBuilder.addCondition("t.userTrget.linkId", CompareType.IN, userTargetCourseLinkQueryCommond.getSearchUserTargetIds());	
		defaultQueryConditionBuilder.addCondition("t.userTrget.user.userId", CompareType.EQUAL, userTargetCourseLinkQueryCommond.getSearchUserId());	
		defaultQueryConditionBuilder.addCondition("t.userTrget.target.id", CompareType.IN, userTargetCourseLinkQueryCommond.getSearchTargetIds());	
		// Unlike the other filters, this one has a fixed value, so every query built here is
		// limited to active courses.
		defaultQueryConditionBuilder.addCondition("t.course.activeStatus", CompareType.EQUAL, Course.ACTIVE_STATUS_Y);
		defaultQueryConditionBuilder.addCondition("t.userTrget.target.activeState", CompareType.EQUAL, userTargetCourseLinkQueryCommond.getSearchTargetActiveState());
		defaultQueryConditionBuilder.addCondition("t.userTrget.target.publishState", CompareType.EQUAL, userTargetCourseLinkQueryCommond.getSearchTargetPublishState());
		defaultQueryConditionBuilder.addCondition("t.coursePassState", CompareType.EQUAL, userTargetCourseLinkQueryCommond.getSearchPassStatus());
		defaultQueryConditionBuilder.setQueryStringType(QueryStringType.HQL);
	}

	/**
	 * Sums coursePassStudyScore over passed links to active courses. A filter that is absent is
	 * left out of the HQL entirely rather than bound as an empty list.
	 */
	@Override
	public Double findTargetScore(UserTargetCourseLinkQueryCommond queryCommond) {
		StringBuffer hql = new StringBuffer("select sum(t.coursePassStudyScore) from  ");
		Map<String,Object> params = new HashMap<String,Object>();
		hql.append(" UserTargetCourseLinkEntity t,Course c where t.course.courseId = c.courseId ");
		hql.append(" and c.activeStatus = 1 ");
		hql.append(" and t.coursePassState = :coursePassState ");
		params.put("coursePassState", UserTargetCourseLinkEntity.PASS_STATE_Y);
		if(PropertyUtil.objectNotEmpty(queryCommond.getSearchUserTargetIds())){
			hql.append(" and t.userTrget.linkId in (:userTrgetId) ");
			params.put("userTrgetId", queryCommond.getSearchUserTargetIds());
		}
		if(PropertyUtil.objectNotEmpty(queryCommond.getSearchCourseIds())){
			hql.append(" and t.course.courseId in (:courseId) ");
			params.put("courseId", queryCommond.getSearchCourseIds());
		}
		
		List<?> list = super.executeFind(QueryStringType.HQL, hql.toString(), params);
		// An aggregate over no rows yields a null element, which falls through to 0. For passed
		// scores of 2.5 and 1.5 the result is 4.0, while an exact sum of 0 also ends at the fresh
		// 0.0.
		if(list != null && list.size() > 0){
			Double score = (Double)list.get(0);
			if(score != null && score != 0){
				return score;
			}
		}
		return new Double(0);
	}

	/**
	 * Overwrites all four pass fields of the single link picked by course id plus user-target id.
	 * Each value is bound as it comes from the command, including nulls.
	 */
	@Override
	public void updateStatus(
			UserTargetCourseLinkValidCommond userTargetCourseLinkValidCommond) {
		Map<String,Object> values = new HashMap<String,Object>();
		StringBuffer hql = new StringBuffer();
		hql.append(" update UserTargetCourseLinkEntity t ");
		hql.append(" set t.coursePassState = :coursePassState ");
		hql.append(" ,t.coursePassDetails = :coursePassDetails ");
		hql.append(" ,t.coursePassTime = :coursePassTime ");
		hql.append(" ,t.coursePassStudyScore = :coursePassStudyScore ");
		hql.append(" where t.course.courseId = :courseId and t.userTrget.linkId = :linkId ");
		values.put("coursePassTime", userTargetCourseLinkValidCommond.getCoursePassTime());
		values.put("coursePassState", userTargetCourseLinkValidCommond.getCoursePassState());
		values.put("coursePassDetails", userTargetCourseLinkValidCommond.getCoursePassDetails());
		values.put("coursePassStudyScore", userTargetCourseLinkValidCommond.getCoursePassStudyScore());
		values.put("courseId", userTargetCourseLinkValidCommond.getCourseId());
		// The user-target id is bound to the linkId parameter, which is compared with
		// t.userTrget.linkId and not with the row's own linkId.
		values.put("linkId", userTargetCourseLinkValidCommond.getUserTrgetId());
		executeUpdate(QueryStringType.HQL, hql.toString(), values);
	}

	@Override
	public void deleteByTargetUserId(
			UserTargetCourseLinkValidCommond userTargetCourseLinkValidCommond) {
		Map<String,Object> values = new HashMap<String,Object>();
		StringBuffer hql = new StringBuffer();
		// This is a bulk HQL delete, so it runs directly in the database and does not pass through
		// Hibernate entity cascades or already loaded instances.
		hql.append(" delete UserTargetCourseLinkEntity t ");
		hql.append(" where t.userTrget.linkId in (:linkIds) ");
		values.put("linkIds", userTargetCourseLinkValidCommond.getUsertargetIds());
		executeUpdate(QueryStringType.HQL, hql.toString(), values);
	}

	/**
	 * Returns one row per requested course, holding the student's score summed over all of that
	 * student's user-target links to the course, with no pass-state filter. Both parameters are
	 * bound unconditionally, unlike the optional filters in findTargetScore.
	 */
	@Override
	public List<LearningFilesBean> findScoreByCourseId(
			UserTargetCourseLinkQueryCommond queryCommond) {
		StringBuffer hql = new StringBuffer();
		Map<String,Object> params = new HashMap<String,Object>();
		hql.append(" select c.courseId,c.courseName,sum(utcl.coursePassStudyScore) ");
		hql.append(" from Course c,UserTargetCourseLinkEntity utcl,UserTargetLinkEntity utl ");
		hql.append(" where c.courseId = utcl.course.courseId ");
		hql.append(" and utl.linkId = utcl.userTrget.linkId ");
		hql.append(" and c.courseId in (:courseIds) ");
		params.put("courseIds", queryCommond.getSearchCourseIds());
		hql.append(" and utl.user.userId = :studentId ");
		params.put("studentId", queryCommond.getSearchUserId());
		hql.append(" group by c.courseId,c.courseName ");
		List<Object[]> list = executeFind(QueryStringType.HQL, hql.toString(), params); 
		List<LearningFilesBean> beanList = bulidLearningFilesBean(list);
		return beanList;
	}
	
	/**
	 * Each row is [courseId, courseName, sum]. Empty cells leave the bean field unset, and the sum
	 * is parsed from its string form, so any numeric type works; for example, a BigDecimal 7.5
	 * becomes 7.5. A null or empty list gives an empty list.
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
					bean.setTotleScore(Double.parseDouble(o[2].toString()));
				}
				beanList.add(bean);
			}
		}
		return beanList;
	}

	/**
	 * Counts links whose study score is set, whatever their pass state, optionally narrowed to one
	 * user and one course. Hibernate returns count(*) as a Long, which is narrowed to Integer
	 * through its string.
	 */
	@Override
	public Integer findCoursePassCount(
			UserTargetCourseLinkQueryCommond queryCommond) {
		StringBuffer hql = new StringBuffer();
		Map<String,Object> params = new HashMap<String,Object>();
		hql.append(" select count(*) from UserTargetCourseLinkEntity utcl,UserTargetLinkEntity utl where utcl.coursePassStudyScore is not null ");
		hql.append(" and utcl.userTrget.linkId = utl.linkId ");
		if(PropertyUtil.objectNotEmpty(queryCommond.getSearchUserId())){
			hql.append(" and utl.user.userId = :userId ");
			params.put("userId", queryCommond.getSearchUserId());
		}
		if(PropertyUtil.objectNotEmpty(queryCommond.getSearchCourseId())){
			hql.append(" and utcl.course.courseId = :courseId ");
			params.put("courseId", queryCommond.getSearchCourseId());
		}
		List<?> list = executeFind(QueryStringType.HQL, hql.toString(), params); 
		if(PropertyUtil.objectNotEmpty(list)){
			Long count = (Long)list.get(0);
			if(count != null){
				return Integer.parseInt(count.toString());
			}
		}
		return 0;
	}

	/**
	 * Counts passed links per user. passType "inner" names the count column innerPassNumB and
	 * "outer" names it outerPassNumB.
	 */
	@Override
	public List<UserCoursePassQueryBean> findUserCoursePassCount(
			UserCoursePassQueryBean coursePassQueryBean) throws Exception {
		String countStr="";
		if("inner".equals(coursePassQueryBean.getPassType()))
			countStr="innerPassNumB";
		if("outer".equals(coursePassQueryBean.getPassType()))		
			countStr="outerPassNumB";		
		// The aliases are double-quoted so the database keeps their exact case in the result
		// columns.
		String queryStr = "SELECT  utl.USERID as \"userId\",  count(utcl.COURSE_ID) as \""+countStr+"\""
				+ " FROM " + " OL_USER_TARGET_COURSE_LINK utcl " + " LEFT JOIN ol_user_target_link utl ON utcl.USER_TRGET_ID = utl.LINK_ID "
				+ " WHERE " + " utcl.COURSE_PASS_STATE = 1 ";

		Map<String, Object> params = new HashMap<String, Object>();
		if (PropertyUtil.objectNotEmpty(coursePassQueryBean.getUserIds())) {
			queryStr += " and utl.USERID in (:USERIDS)";
			params.put("USERIDS", coursePassQueryBean.getUserIds());
		}

		if (PropertyUtil.objectNotEmpty(coursePassQueryBean.getCourseIds())) {
			queryStr += " and utcl.COURSE_ID in (:COURSE_IDS)";
			params.put("COURSE_IDS", coursePassQueryBean.getCourseIds());
		}

		// A yyyy-MM-dd string is moved to 23:59:59.999 of that day. "inner" keeps passes up to
		// that instant, and "outer" keeps passes from that instant on.
		if (PropertyUtil.objectNotEmpty(coursePassQueryBean.getPassDateStr())) {
			Date passDate =DateUtil.getDateByString(coursePassQueryBean.getPassDateStr(), "yyyy-MM-dd");
			passDate = DateUtil.changeDate23H59m59s999ms(passDate);
			if("inner".equals(coursePassQueryBean.getPassType()))			
				queryStr += " and utcl.COURSE_PASS_TIME<=:COURSE_PASS_TIME";
			if("outer".equals(coursePassQueryBean.getPassType()))			
				queryStr += " and utcl.COURSE_PASS_TIME>=:COURSE_PASS_TIME";
			params.put("COURSE_PASS_TIME",passDate);
		}
		// One result row per user; links whose user-target row is missing from the left join group
		// under a null userId.
		queryStr += " GROUP BY utl.USERID ";
		List<UserCoursePassQueryBean> list = executeFind(QueryStringType.SQL, queryStr,
				params,UserCoursePassQueryBean.class);
		return list;
	}

	@Override
	public boolean addBatchUserTargetCourse(
			final List<UserTargetCourseLinkValidCommond>  userTargetCourseList) {
		
		// The callback receives a raw connection, so commit, rollback and statement closing all
		// happen inside it.
		return jdbcTemplate.execute(new ConnectionCallback<Boolean>() {
			// Rows go out in batches on one prepared statement; any exception is printed, the batches
			// already sent are rolled back, and it turns into false rather than being rethrown, so
			// callers must check the returned flag.
			public Boolean doInConnection(Connection conn) throws SQLException, DataAccessException {
				// printIndex is the number of rows added plus one. The first flush therefore comes
				// after 4,999 rows and each later one after 5,000 more. In the error message it
				// gives roughly the 1-based position of the failing row.
				int printIndex=1 ;
				PreparedStatement pst = null;
				try{
				if(  userTargetCourseList!=null && userTargetCourseList.size()>0){
				
					StringBuffer sql = new StringBuffer();
					sql.append(" INSERT INTO ol_user_target_course_link ");
					sql.append(" (LINK_ID,COURSE_ID,USER_TRGET_ID,COURSE_PASS_STATE,COURSE_PASS_TIME,COURSE_PASS_DETAILS,COURSE_PASS_STUDY_SCORE)");
					sql.append(" values (?,?,?,?,?,?,?)");
					pst = conn.prepareStatement(sql.toString());
					for(UserTargetCourseLinkValidCommond commond:userTargetCourseList){	
						// Each row gets a new 32-character hex id, made from a random UUID with
						// its dashes removed.
						pst.setString(1, UUID.randomUUID().toString().replace("-", ""));
						pst.setString(2, commond.getCourseId());
						// A command without a user target throws NullPointerException here, which
						// the catch turns into a rollback and a false result.
						pst.setString(3, commond.getUserTarget().getLinkId());
						pst.setInt(4, commond.getCoursePassState());
						if(commond.getCoursePassTime()!=null){
							// setDate sends an SQL DATE, so the time of day in coursePassTime is
							// not carried.
							java.sql.Date sqlDate=new java.sql.Date(commond.getCoursePassTime().getTime());
							pst.setDate(5, sqlDate);
						}else{
							pst.setDate(5,null);
						}			
						pst.setString(6, commond.getCoursePassDetails());
						if(commond.getCoursePassStudyScore()!=null){
							pst.setDouble(7, commond.getCoursePassStudyScore());
						}else{
							// A null study score is written as SQL NULL.
							pst.setNull(7, java.sql.Types.DOUBLE);
						}					
						pst.addBatch();
						printIndex++;
						// flush the batch every 5000 rows
						if(printIndex%5000==0){
							long beforeTime = System.currentTimeMillis();
							pst.executeBatch();
							pst.clearBatch();
							// The elapsed milliseconds are integer-divided by 1000, so the log
							// shows whole seconds and anything under one second shows as 0.
							System.out.println("[debugMessage DBTime] pst.executeBatch() printIndex : "+printIndex+" Consuming :"+ (System.currentTimeMillis()-beforeTime)/1000);
						}
						
					}
					// This sends the remainder left after the periodic flushes. With 12,000 rows,
					// flushes happen at 4,999 and 9,999 rows, and this call sends the last 2,001.
					pst.executeBatch();
					// The only commit is here, so the rollback in the catch undoes every batch
					// already sent in this call.
					conn.commit();
					pst.close();
				}
				// A null or empty list reaches this point without any SQL being run and still
				// reports true.
				return true;
				}catch(Exception e){
					System.out.print("[addBatchUserTargetCourse Error! index:"+printIndex+"]");
					e.printStackTrace();
					conn.rollback();
					return false;
				}finally{
					if(pst!=null){
						pst.close();
					}
				}
			}
		});
		
	}

	
}
