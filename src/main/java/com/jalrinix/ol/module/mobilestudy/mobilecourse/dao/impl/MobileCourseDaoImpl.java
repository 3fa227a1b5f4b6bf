/*
 * Read-only queries for mobile study statistics: each method builds an SQL or HQL string with
 * named parameters from a query command, then runs it through the inherited base DAO, either as a
 * bean-mapped, optionally paged condition or as a raw aggregate via executeFind. The methods share
 * no state, since every call builds its own buffer and parameter map, so they can be called in any
 * order. Mobile-terminal study detail rows feed the learning record, ranking, learning time and
 * play-length sums, while the score and target queries read user-target link entities. The
 * aggregate methods turn an empty or null sum into zero.
 */
package com.jalrinix.ol.module.mobilestudy.mobilecourse.dao.impl;

import com.jalrinix.commons.module.rule.domain.RuleEntity;
import com.jalrinix.core.basedao.dao.IDaoSupport;
import com.jalrinix.core.basedao.dao.impl.HibernateAbstractBaseDao;
import com.jalrinix.core.basedao.query.condition.IPagingQueryCondition;
import com.jalrinix.core.basedao.query.condition.builder.IConditionBuilder;
import com.jalrinix.core.basedao.query.condition.builder.impl.DefaultQueryConditionBuilder;
import com.jalrinix.ol.module.course.domain.Course;
import com.jalrinix.ol.module.mobilestudy.mobilecourse.dao.IMobileCourseDao;
import com.jalrinix.ol.module.mobilestudy.mobilecourse.domain.LearningRecordBean;
import com.jalrinix.ol.module.mobilestudy.mobilecourse.domain.MobileCourseBean;
import com.jalrinix.ol.module.mobilestudy.mobilecourse.domain.RankingBean;
import com.jalrinix.ol.module.mobilestudy.mobilecourse.domain.StudyRecordBean;
import com.jalrinix.ol.module.mobilestudy.mobilecourse.domain.TargetBean;
import com.jalrinix.ol.module.mobilestudy.mobilecourse.ui.commond.MobileCourseQueryCommond;
import com.jalrinix.ol.module.shellinfo.domain.ShellInfoEntity;
import com.jalrinix.ol.module.shellinfo.ui.commond.ShellInfoQueryCommond;
import com.jalrinix.ol.module.target.domain.OlTarget;
import com.jalrinix.ol.module.usertargetcourselink.domain.UserTargetCourseLinkEntity;
import com.jalrinix.ol.module.usertargetlink.domain.UserTargetLinkEntity;
import com.jalrinix.utils.utils.PropertyUtil;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Repository;

@Repository("com.jalrinix.ol.module.mobilestudy.mobilecourse.dao.impl.MobileCourseDaoImpl")
public class MobileCourseDaoImpl extends HibernateAbstractBaseDao implements IMobileCourseDao{

    /**
     * Returns one row per course the user studied on the mobile terminal, with the latest exit
     * time and the play breakpoint of the most recent session, newest first. Rows are paged by the
     * command's page and limit, and mapping onto LearningRecordBean relies on the column aliases
     * matching its properties.
     */
    @Override
    public List<LearningRecordBean> getMobileLearningRecord(MobileCourseQueryCommond queryCommond) throws Exception {
        //声明sql  hql 字符串
        StringBuffer sql = new StringBuffer();
        Map<String, Object> params = new HashMap<String, Object>();
        sql.append(" SELECT os.COURSE_ID as courseId, MAX(os.EXIT_TIME) AS exitTime ,c.COURSE_NAME as courseName ,os.SOURCE_ID as sourceId ,");
        // The breakpoint subquery applies the same source filter as the outer query, so the
        // breakpoint comes from a session under one of the listed sources; the sourceId
        // placeholder appears in the text only when class IDs are given, matching when it is
        // bound.
        if(PropertyUtil.objectNotEmpty(queryCommond.getSearchClassIDs())){
        	// Ordering by EXIT_TIME descending with LIMIT 1 keeps the breakpoint of the last
        	// exited session for the course.
        	sql.append(" (SELECT s.PLAY_BREAKPOINT FROM ol_study_details s WHERE s.COURSE_ID = courseId AND s.STUDENT_ID =:studentID and s.TERMINAL =:terminal and s.SOURCE_ID in(:sourceId) ORDER by s.EXIT_TIME DESC LIMIT 1) as playBreakpoint ");
        }else{
        	sql.append(" (SELECT s.PLAY_BREAKPOINT FROM ol_study_details s WHERE s.COURSE_ID = courseId AND s.STUDENT_ID =:studentID and s.TERMINAL =:terminal ORDER by s.EXIT_TIME DESC LIMIT 1) as playBreakpoint ");
        }
        sql.append(" FROM ol_study_details os,ol_course c ");
        sql.append(" WHERE os.COURSE_ID=c.COURSE_ID ");
        sql.append(" AND os.STUDENT_ID =:studentID ");
        sql.append(" AND os.TERMINAL =:terminal ");
        sql.append(" AND c.COURSE_TYPE !=:mincourse");
        sql.append(" AND c.ACTIVE_STATUS=:activeStatus");
        params.put("activeStatus",Course.ACTIVE_STATUS_Y);
        params.put("mincourse", Course.MOBILE_MINCOURSE);
        // With class IDs, only records tied to those sources count; without them, only records
        // with no source ID count, so class-based and free study never mix in one list.
        if(PropertyUtil.objectNotEmpty(queryCommond.getSearchClassIDs())){
        	sql.append(" and os.SOURCE_ID in(:sourceId)");
        	params.put("sourceId", queryCommond.getSearchClassIDs());
        }else{
        	sql.append(" and os.SOURCE_ID is null ");
        }
        // Grouping by course collapses many sessions into one row, and MAX(EXIT_TIME) gives the
        // key the ordering below uses.
        sql.append(" GROUP BY	os.COURSE_ID ");
        sql.append(" ORDER BY	exitTime DESC ");
        //添加参数
        params.put("studentID", queryCommond.getSearchUserId());
        params.put("terminal", ShellInfoEntity.TERMINAL_MOBILE);
        //构造对象查询条件
        IConditionBuilder defaultQueryConditionBuilder = new DefaultQueryConditionBuilder();
        defaultQueryConditionBuilder.setResultObject(LearningRecordBean.class);
        defaultQueryConditionBuilder.setQueryStringType(IDaoSupport.QueryStringType.SQL);
        defaultQueryConditionBuilder.setBaseQueryString(sql.toString());
        // The cast assumes the default builder produces a paging condition; findList then applies
        // page and limit.
        IPagingQueryCondition queryCondition = (IPagingQueryCondition) defaultQueryConditionBuilder.buliderQueryCondition();
        queryCondition.setParameters(params);
        List<LearningRecordBean> resultList = (List<LearningRecordBean>) findList(queryCondition,(queryCommond.getPage()-1)*queryCommond.getLimit(),queryCommond.getLimit());
        return resultList;
    }

    /**
     * Ranks students by total mobile play length in the current calendar year, excluding
     * MOBILE_MINCOURSE courses, largest total first. User name and department name are joined
     * through the department-user link, and the list is paged like the learning record list.
     */
    @Override
    public List<RankingBean> getRankingList(MobileCourseQueryCommond queryCommond) throws Exception {
        //声明sql  hql 字符串
        StringBuffer sql = new StringBuffer();
        Map<String, Object> params = new HashMap<String, Object>();
        sql.append(" SELECT sum(t.PLAYLENGTH) as playlength, u.user_name as userName,t.STUDENT_ID as userId, d.DEPNAME as depName ");
        sql.append(" FROM ol_study_details t,base_user u,base_department d,base_department_user du,ol_course c ");
        sql.append(" WHERE t.STUDENT_ID=u.USERID ");
        sql.append(" AND c.COURSE_ID=t.COURSE_ID");
        sql.append(" AND u.USERID=du.USERID ");
        sql.append(" AND du.DEPID=d.DEPID ");
        sql.append(" AND t.TERMINAL =:terminal ");
        // The year is taken from the server clock at call time, so for current year Y the window
        // runs from Y-01-01 up to but not including the next year's 01-01, inlined as literals rather than bound.
        SimpleDateFormat format = new SimpleDateFormat("yyyy");
        String year = format.format(new Date());
        sql.append(" AND t.exit_time >= '"+year+"-01-01' and t.exit_time < '"+(Integer.parseInt(year)+1)+"-01-01'");
        sql.append(" AND c.COURSE_TYPE !=:mincourse ");
        sql.append(" GROUP BY t.STUDENT_ID ");
        sql.append(" ORDER BY playlength desc ");
        params.put("terminal", ShellInfoEntity.TERMINAL_MOBILE);
        params.put("mincourse", Course.MOBILE_MINCOURSE);
        //构造对象查询条件
        IConditionBuilder defaultQueryConditionBuilder = new DefaultQueryConditionBuilder();
        defaultQueryConditionBuilder.setResultObject(RankingBean.class);
        defaultQueryConditionBuilder.setQueryStringType(IDaoSupport.QueryStringType.SQL);
        defaultQueryConditionBuilder.setBaseQueryString(sql.toString());
        IPagingQueryCondition queryCondition = (IPagingQueryCondition) defaultQueryConditionBuilder.buliderQueryCondition();
        queryCondition.setParameters(params);
        List<RankingBean> resultList = (List<RankingBean>) findList(queryCondition,(queryCommond.getPage()-1)*queryCommond.getLimit(),queryCommond.getLimit());
        return resultList;
    }

    /**
     * Sums coursePassStudyScore over passed course links of active courses inside the user's
     * targets. The user and year filters are added only when present, so an empty command sums
     * across all users and years. A null sum, which the aggregate gives when no row matches, and a
     * zero sum both come back as 0.0.
     */
    @Override
    public Double findUserScore(MobileCourseQueryCommond queryCommond) {
        StringBuffer hql = new StringBuffer("select sum(utc.coursePassStudyScore) from  ");
        Map<String, Object> params = new HashMap<String, Object>();
        hql.append(" UserTargetCourseLinkEntity utc,Course c,OlTarget ot ,UserTargetLinkEntity utl  ");
        hql.append(" where utc.course.courseId = c.courseId ");
        hql.append(" and ot.id= utl.target.id ");
        hql.append(" and utc.userTrget.linkId= utl.linkId ");
        hql.append(" and c.activeStatus = :activeState ");
        params.put("activeState", Course.ACTIVE_STATUS_Y);
        hql.append(" and utc.coursePassState = :coursePassState ");
        params.put("coursePassState", UserTargetCourseLinkEntity.PASS_STATE_Y);
        if(PropertyUtil.objectNotEmpty(queryCommond.getSearchUserId())){
        	hql.append(" and utl.user.userId = :searchUserId ");
        	params.put("searchUserId", queryCommond.getSearchUserId());
        }
        if(PropertyUtil.objectNotEmpty(queryCommond.getSearchYear())){
        	hql.append(" and ot.year = :year ");
        	params.put("year", queryCommond.getSearchYear());
        }
        List<?> list = super.executeFind(IDaoSupport.QueryStringType.HQL, hql.toString(), params);
		if (list != null && list.size() > 0) {
			// The sum arrives as the first element of the result list; the cast to Double depends
			// on the mapped type of coursePassStudyScore.
			Double score = (Double)list.get(0);
			if(score!=null && score != 0.0){
				return score;
			}
		} 
        return new Double(0.0);
    }

	/**
	 * Totals mobile play length for the current calendar year by comparing year(exit_time) with
	 * the year string; without a user ID it totals every student. The single SUM value is cast to
	 * BigDecimal, and when no rows match, the null sum is returned as 0.
	 */
	@Override
	public BigDecimal getMobileLearningTime(MobileCourseQueryCommond queryCommond) {
		StringBuffer sql = new StringBuffer();
		Map<String, Object> params = new HashMap<String, Object>();
		sql.append(" SELECT sum(t.PLAYLENGTH) ");
	    sql.append(" FROM ol_study_details t"); 
	    sql.append(" ,ol_course c ");
	    sql.append(" WHERE t.COURSE_ID=c.COURSE_ID ");
	    sql.append(" AND t.TERMINAL =:terminal ");
	    params.put("terminal", ShellInfoEntity.TERMINAL_MOBILE);
	    if(PropertyUtil.objectNotEmpty(queryCommond.getSearchUserId())){
	    	sql.append(" AND t.STUDENT_ID=:userId ");
	    	params.put("userId", queryCommond.getSearchUserId());
	    }
		sql.append(" AND c.COURSE_TYPE !=:mincourse");
		sql.append(" AND year(t.exit_time) = :year");
		String year = new SimpleDateFormat("yyyy").format(new Date());
		params.put("year", year);
		params.put("mincourse", Course.MOBILE_MINCOURSE);
		List<?> list = super.executeFind(IDaoSupport.QueryStringType.SQL, sql.toString(), params);
		if (list != null && list.size() > 0) {
			BigDecimal score = (BigDecimal)list.get(0);
			if(score!=null){
				return score;
			}
		} 
	    return new BigDecimal(0);
	}

	/**
	 * Returns true when no ShellInfoEntity carries the given session ID and false when at least
	 * one does, so true means no study record exists yet for this session.
	 */
	@Override
	public boolean getStudyRecordBySession(StudyRecordBean bean) throws Exception {
		boolean flag = true;
		StringBuffer hql = new StringBuffer();
		Map<String, Object> params = new HashMap<String, Object>();
		hql.append(" FROM ShellInfoEntity t");
		hql.append(" WHERE t.sessionId =:sessionId  ");
		//添加参数
		params.put("sessionId", bean.getSessionId());
	 	//构造对象查询条件
	 	IConditionBuilder defaultQueryConditionBuilder = new DefaultQueryConditionBuilder();
	  	defaultQueryConditionBuilder.setQueryStringType(IDaoSupport.QueryStringType.HQL);
	 	defaultQueryConditionBuilder.setBaseQueryString(hql.toString());
	 	IPagingQueryCondition queryCondition = (IPagingQueryCondition)defaultQueryConditionBuilder.buliderQueryCondition();
	  	queryCondition.setParameters(params);
	  	List<ShellInfoEntity> resultList = findList(queryCondition);
		if(resultList!=null && resultList.size()>0){
			flag = false;
		} 
		return flag;
	}

	/**
	 * Despite the buffer name, this is HQL over mapped entities. It lists the user's active,
	 * published targets that the user has not passed, each paired with the result of its
	 * target-type rule and mapped onto TargetBean by alias. A target with several target rules
	 * yields one row per rule, and the inner join drops a target with none.
	 */
	@Override
	public List<TargetBean> findUserTarAndRule(MobileCourseQueryCommond queryCommond)
			throws Exception {
		Map<String,Object> params = new HashMap<String,Object>();
		StringBuffer sql = new StringBuffer();
		sql.append(" SELECT ot.id as targetId, ut.passDetails as passDetails, ");
		sql.append(" cr.result as targetResult, ut.linkId as userTargetId,ot.startDate as startDate,ot.endDate as endDate ");
		sql.append(" FROM OlTarget ot , RuleEntity cr , UserTargetLinkEntity ut ");
		sql.append(" where ot.id=ut.target.id ");
		sql.append(" and ot.id = cr.enityId ");
		sql.append(" AND ut.user.userId=:userId");
		params.put("userId", queryCommond.getSearchUserId());
		sql.append(" AND ot.activeState=:activeState ");
		params.put("activeState", OlTarget.YES_ACTIVE_STATE);
		sql.append(" and ot.publishState=:publishState");
		params.put("publishState", OlTarget.YES_PUBLIC_STATE);
		sql.append(" AND cr.enityType=:enityType ");
		params.put("enityType", RuleEntity.TARGET_RULE);
		sql.append(" and ut.passState=:passState ");
		params.put("passState", UserTargetLinkEntity.PASS_STATE_N);
		
		IConditionBuilder defaultQueryConditionBuilder = new DefaultQueryConditionBuilder();
        defaultQueryConditionBuilder.setQueryStringType(IDaoSupport.QueryStringType.HQL);
        defaultQueryConditionBuilder.setResultObject(TargetBean.class);
        defaultQueryConditionBuilder.setBaseQueryString(sql.toString());
        IPagingQueryCondition queryCondition = (IPagingQueryCondition)defaultQueryConditionBuilder.buliderQueryCondition();
        queryCondition.setParameters(params);
        List<TargetBean> resultList = findList(queryCondition);
        return resultList;
	}

    /**
     * Narrows the given course IDs to active courses that also fall under one of the requested
     * category tree paths or course groups; with neither given, only the active check and the ID
     * list apply. DISTINCT removes the duplicate rows a course gets from having several category
     * or group links.
     */
    @Override
    public List<MobileCourseBean> findCourseIsInTarget(MobileCourseQueryCommond queryCommond) throws Exception {
        Map<String,Object> params = new HashMap<String,Object>();
        StringBuffer sql = new StringBuffer();
        sql.append(" SELECT DISTINCT c.COURSE_ID as courseId,c.course_time as courseTime,c.M_STUDY_SCORE as mStudyScore ");
        sql.append("   FROM ol_course c ");
        if(PropertyUtil.objectNotEmpty(queryCommond.getCourseGroups())){
            sql.append(" LEFT JOIN ol_course_group_link cgl ON cgl.COURSE_ID = c.COURSE_ID ");
            sql.append(" LEFT JOIN ol_course_group cg ON cg.COURSE_GROUP_ID = cgl.COURSE_GROUP_ID  ");
        }
        // The category tables are added as a cross join here and tied to the course by the ctc
        // conditions after WHERE.
        if(PropertyUtil.objectNotEmpty(queryCommond.getTreepaths())){
            sql.append(" ,ol_category ct ,ol_cate_course_link ctc ");
        }
        sql.append(" where 1=1 ");

        sql.append(" AND c.ACTIVE_STATUS=:activeStatus");
        params.put("activeStatus",Course.ACTIVE_STATUS_Y);

        if (PropertyUtil.objectNotEmpty(queryCommond.getTreepaths())){
            sql.append(" AND ct.ID=ctc.ID AND c.COURSE_ID=ctc.COURSE_ID");
        }
        // Category and group matches are ORed inside one parenthesized group, so a course
        // qualifies through either route while the group as a whole stays ANDed with the other
        // filters.
        if (PropertyUtil.objectNotEmpty(queryCommond.getTreepaths()) || PropertyUtil.objectNotEmpty(queryCommond.getCourseGroups())) {
            sql.append(" and ( ");
            if (PropertyUtil.objectNotEmpty(queryCommond.getTreepaths())) {
                for (int i = 0; i < queryCommond.getTreepaths().size(); i++) {
                    if (i == 0) {
                        // Each path becomes a prefix match with its own placeholder. For paths P0
                        // and P1 this builds ct.TREEPATH LIKE :treepath0 or ct.TREEPATH LIKE
                        // :treepath1, bound to P0% and P1%, so every descendant category matches
                        // too.
                        sql.append("  ct.TREEPATH LIKE :treepath" + i);
                        params.put("treepath" + i, queryCommond.getTreepaths().get(i) + "%");
                    } else {
                        sql.append(" or ct.TREEPATH LIKE :treepath" + i);
                        params.put("treepath" + i, queryCommond.getTreepaths().get(i) + "%");
                    }
                }
            }
            if (PropertyUtil.objectNotEmpty(queryCommond.getTreepaths()) && PropertyUtil.objectNotEmpty(queryCommond.getCourseGroups())) {
                sql.append(" or ");
            }
            if (PropertyUtil.objectNotEmpty(queryCommond.getCourseGroups())) {
                sql.append("  cg.COURSE_GROUP_ID  in(:courseGroupId) ");
                params.put("courseGroupId", queryCommond.getCourseGroups());
            }
            sql.append("  ) ");
        }
        // The course ID list is always bound, so the command must supply it.
        sql.append(" AND c.COURSE_ID in(:courseIDs)");
        params.put("courseIDs", queryCommond.getSearchCourseIds());
        IConditionBuilder defaultQueryConditionBuilder = new DefaultQueryConditionBuilder();
        defaultQueryConditionBuilder.setQueryStringType(IDaoSupport.QueryStringType.SQL);
        defaultQueryConditionBuilder.setResultObject(MobileCourseBean.class);
        defaultQueryConditionBuilder.setBaseQueryString(sql.toString());
        IPagingQueryCondition queryCondition = (IPagingQueryCondition)defaultQueryConditionBuilder.buliderQueryCondition();
        queryCondition.setParameters(params);
        List<MobileCourseBean> resultList = findList(queryCondition);
        return resultList;
    }

    /**
     * Sums playlength of study detail rows for courses whose activeStatus is 1, narrowed by
     * whichever command fields are set. These are course IDs, student, source type, terminal,
     * source IDs, an access-time range with an inclusive start and an exclusive end, and a
     * target's date window. A null or zero sum returns 0L.
     */
    @Override
    public Long findDetails(ShellInfoQueryCommond shellInfoQueryCommond) {
        StringBuffer hql = new StringBuffer(" select sum(t.playlength)  ");
        Map<String, Object> params = new HashMap<String, Object>();
        hql.append(" from ShellInfoEntity t,Course c where t.courseId = c.courseId and c.activeStatus = 1 ");
        if (PropertyUtil.objectNotEmpty(shellInfoQueryCommond.getSearchCourseIds())) {
            hql.append(" and t.courseId in (:courseId) ");
            params.put("courseId", shellInfoQueryCommond.getSearchCourseIds());
        }
        if (PropertyUtil.objectNotEmpty(shellInfoQueryCommond.getSearchStudentId())) {
            hql.append(" and t.studentId = :studentId ");
            params.put("studentId", shellInfoQueryCommond.getSearchStudentId());
        }
        if (PropertyUtil.objectNotEmpty(shellInfoQueryCommond.getSearchSourceType())) {
            hql.append(" and t.studySourceType = :studySourceType ");
            params.put("studySourceType", shellInfoQueryCommond.getSearchSourceType());
        }
        if (PropertyUtil.objectNotEmpty(shellInfoQueryCommond.getSearchTerminal())) {
            hql.append(" and t.terminal = :terminal ");
            params.put("terminal", shellInfoQueryCommond.getSearchTerminal());
        }
        if (PropertyUtil.objectNotEmpty(shellInfoQueryCommond.getSearchSourceIds())) {
            hql.append(" and t.sourceId in (:sourceId) ");
            params.put("sourceId", shellInfoQueryCommond.getSearchSourceIds());
        }
        if (PropertyUtil.objectNotEmpty(shellInfoQueryCommond.getSearchStartDate())) {
            hql.append(" and t.accessTime >= :startDate ");
            params.put("startDate", shellInfoQueryCommond.getSearchStartDate());
        }
        if (PropertyUtil.objectNotEmpty(shellInfoQueryCommond.getSearchEndDate())) {
            hql.append(" and t.accessTime < :endDate ");
            params.put("endDate", shellInfoQueryCommond.getSearchEndDate());
        }
        // Access time must lie between the target's start and end dates, inclusive at both ends;
        // both bounds read the same targetId parameter, so the second put stores the same value
        // again.
        if (PropertyUtil.objectNotEmpty(shellInfoQueryCommond.getSearchTargetId())) {
            hql.append(" and t.accessTime >= (select t.startDate from OlTarget t where t.id = :targetId) ");
            params.put("targetId", shellInfoQueryCommond.getSearchTargetId());
        }
        if (PropertyUtil.objectNotEmpty(shellInfoQueryCommond.getSearchTargetId())) {
            hql.append(" and t.accessTime <= (select t.endDate from OlTarget t where t.id = :targetId) ");
            params.put("targetId", shellInfoQueryCommond.getSearchTargetId());
        }
        List<?> list = super.executeFind(IDaoSupport.QueryStringType.HQL, hql.toString(), params);
        if (list != null && list.size() > 0) {
            // The cast expects the HQL sum to come back as a Long.
            Long playLength = (Long) list.get(0);
            if (playLength != null && playLength != 0) {
                return playLength;
            }
        }
        return 0L;
    }
}
