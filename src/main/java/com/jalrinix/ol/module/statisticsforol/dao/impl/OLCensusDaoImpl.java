/*
 * Builds native SQL reports for learner statistics: learner counts per duty level, study hours,
 * target pass results, study archives and a course ranking by enrolment. Most methods start from a
 * base SELECT, then append a WHERE fragment and a named parameter to one params map for each
 * search field on the command that is not empty. The finished statement goes either to executeFind
 * for raw rows or to findList with a BeanResultMapper, which maps quoted column aliases onto bean
 * properties. Paged methods first run the whole statement once, pass its row count to the
 * command's calculate to get a start row, then run it again with the limit. Hour totals divide a
 * PLAYLENGTH sum by 60*60*1000, and a CASE turns a null sum into 0.
 */
package com.jalrinix.ol.module.statisticsforol.dao.impl;

import com.jalrinix.core.basedao.dao.IDaoSupport;
import com.jalrinix.core.basedao.dao.impl.HibernateAbstractBaseDao;
import com.jalrinix.core.basedao.query.condition.IPagingQueryCondition;
import com.jalrinix.core.basedao.query.condition.IQueryCondition;
import com.jalrinix.core.basedao.query.condition.impl.BasePagingQueryCondition;
import com.jalrinix.core.basedao.query.condition.impl.BaseQueryCondition;
import com.jalrinix.core.basedao.query.mapper.impl.BeanResultMapper;
import com.jalrinix.module.department.domain.Department;
import com.jalrinix.ol.module.coursecategory.domain.CourseCategory;
import com.jalrinix.ol.module.courserank.bean.CourseRankResultBean;
import com.jalrinix.ol.module.statisticsforol.dao.IOLCensusDao;
import com.jalrinix.ol.module.statisticsforol.ui.commond.OLCensusQueryCommond;
import com.jalrinix.ol.module.statisticsforol.ui.commond.OLCensusValidCommond;
import com.jalrinix.ol.module.statisticsforol.ui.commond.OLCourseRankQueryCommond;
import com.jalrinix.relay.core.utils.DateUtil;
import com.jalrinix.utils.utils.PropertyUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Repository;

 /**
 * @description 学员端统计分析Dao实现类
 */
@Repository("com.jalrinix.ol.module.statisticsforol.dao.impl.OLCensusDaoImpl")
public class OLCensusDaoImpl extends HibernateAbstractBaseDao implements IOLCensusDao{

    /**
     * Works only when searchCensusType equals "duty_level_code". Calling equals on the literal
     * means a null type does not throw and simply falls through to the null return.
     */
    public List<OLCensusValidCommond> findOlCensusByCensusType(OLCensusQueryCommond quereyBean) throws Exception {
        if ("duty_level_code".equals(quereyBean.getSearchCensusType())) {    //职务分组统计
            // Joins DUTY_LEVEL base data rows to users on DUTY_LEVEL_CODE, so a level with no
            // users yields no row. Rows follow each level's ORDER_NUM, and the quoted aliases must
            // match OLCensusValidCommond property names.
            String sql = "SELECT b.DATA_CODE as \"censusTypeCode\",b.DATA_NAME as \"censusType\",count(u.USERID) as \"totalStudent\" FROM base_basedata_type bt, base_basedata b, base_user u " +
                    "WHERE b.TYPE_ID = bt.TYPE_ID AND u.DUTY_LEVEL_CODE=b.DATA_CODE AND bt.TYPE_CODE = 'DUTY_LEVEL' GROUP BY b.DATA_CODE,b.DATA_NAME ORDER BY b.ORDER_NUM";
            // No parameters are set because this statement has no placeholders.
            IQueryCondition queryCondition = new BaseQueryCondition();
            queryCondition.setQueryStringType(IDaoSupport.QueryStringType.SQL);
            queryCondition.setQueryString(sql);
            BeanResultMapper resultMapper = new BeanResultMapper();
            resultMapper.setResultClass(OLCensusValidCommond.class);
            queryCondition.setResultMapper(resultMapper);
            // sql is a non-empty literal here, so this check always passes.
            if (PropertyUtil.objectNotEmpty(sql)) {
                return this.findList(queryCondition);
            }
        }
        // Callers get null for any census type other than duty level.
        return null;
    }

    /**
     * Returns the raw executeFind rows, one row holding one number: hours studied by users of one
     * duty level for source types 1 and 2. A sum of 7,200,000 becomes 2, and no matching rows give
     * 0.
     */
    public List<?> getStudyLengthByDutyLevelCodeAndYear(OLCensusQueryCommond quereyBean) throws Exception {
        String sql = "SELECT case when sum(d.PLAYLENGTH) is null then 0 else sum(d.PLAYLENGTH)/(60*60*1000) end " +
                "from ol_study_details d,base_user u,base_department_user du,base_department bd " +
                "where d.STUDENT_ID=u.USERID AND du.USERID = u.USERID and bd.depid=du.depid and u.DUTY_LEVEL_CODE=:dutyLevelCode " +
                "and (d.STUDY_SOURCE_TYPE=1 or d.STUDY_SOURCE_TYPE=2)";
        Map<String, Object> params = new HashMap<String,Object>();
        // dutyLevelCode is always bound because the base statement always uses it. An empty code
        // is bound as it is rather than dropped.
        params.put("dutyLevelCode",quereyBean.getSearchDutyLevelCode());

        // Any non-empty sub-department flag switches to a tree-path prefix match. searchDeptId
        // must then load an existing Department, because getTreepath is called on the loaded
        // entity.
        if (PropertyUtil.objectNotEmpty(quereyBean.getSearchIsContainSubDept())){
            sql += " and bd.treepath like :treePath";
            Department beans = (Department)super.find(Department.class,quereyBean.getSearchDeptId());
            // The trailing % matches the department's own path and every path that starts with it,
            // so descendants are included.
            params.put("treePath", beans.getTreepath()+"%");
        }else {
            // Without the flag, only the exact department is matched. Without a department id, no
            // department filter is added at all.
            if (PropertyUtil.objectNotEmpty(quereyBean.getSearchDeptId())){
                sql += " and bd.DEPID=:DEPID";
                params.put("DEPID",quereyBean.getSearchDeptId());
            }
        }
        // The window runs from the first date of searchYear to the first date of searchYear+1.
        // Both come from getYearFirstDate, are parsed as yyyy-MM-dd and truncated to midnight.
        if (PropertyUtil.objectNotEmpty(quereyBean.getSearchYear())) {
            String startDateStr = DateUtil.getYearFirstDate(quereyBean.getSearchYear());
            String endDateStr = DateUtil.getYearFirstDate(quereyBean.getSearchYear()+1);
            // A record counts only if it starts on or after the start and exits strictly before
            // the end, so a session crossing either boundary is left out.
            sql += " and d.ACCESS_TIME>=:accessTime  and d.EXIT_TIME<:exitTime";
            params.put("accessTime", com.jalrinix.utils.DateUtil.changeDate0H0m0s0ms(com.jalrinix.utils.DateUtil.getDateByString(startDateStr,"yyyy-MM-dd")));
            params.put("exitTime", com.jalrinix.utils.DateUtil.changeDate0H0m0s0ms(com.jalrinix.utils.DateUtil.getDateByString(endDateStr,"yyyy-MM-dd")));
        }
        // Runs as native SQL with the named-parameter map.
        return executeFind(IDaoSupport.QueryStringType.SQL,sql,params);
    }

    /**
     * Lists learners with sex, birthday, department, duty level and remark, plus two per-user hour
     * totals from correlated subqueries: source type 1 as selfTotalHours and source type 2 as
     * ntschoolTotalHours. Optional filters and paging apply.
     */
    @SuppressWarnings({ "rawtypes", "unchecked" })
    public List<OLCensusValidCommond> findUserStudyInfoByDutyLevelCode(OLCensusQueryCommond queryCommond) throws Exception {
        Map<String ,Object> params=new HashMap<String, Object>();
        // The first subquery is left open so the year condition can be spliced in before its
        // closing parenthesis is appended.
        String sql = "SELECT u.user_name as \"userName\" , b.DATA_NAME as \"sexName\", u.birthday as \"birthday\", d.DEPNAME as \"deptName\", b1.data_name as \"dutyLevelName\", u.DUTY_REMARK as \"dutyRemark\", " +
                "(SELECT case when sum(d.PLAYLENGTH)/(60*60*1000) is null then 0 else sum(d.PLAYLENGTH)/(60*60*1000) end as totalHours from ol_study_details d " +
                "where d.STUDY_SOURCE_TYPE=1 and  d.STUDENT_ID=u.userid";

        // The year window is the same as above. Both subqueries use the same accessTime and
        // exitTime names, so the second pair of puts overwrites them with equal values.
        if(PropertyUtil.objectNotEmpty(queryCommond.getSearchYear())){
            String startDateStr = DateUtil.getYearFirstDate(queryCommond.getSearchYear());
            String endDateStr = DateUtil.getYearFirstDate(queryCommond.getSearchYear()+1);

            sql += " and d.ACCESS_TIME>=:accessTime  and d.EXIT_TIME<:exitTime";
            params.put("accessTime", com.jalrinix.utils.DateUtil.changeDate0H0m0s0ms(com.jalrinix.utils.DateUtil.getDateByString(startDateStr,"yyyy-MM-dd")));
            params.put("exitTime", com.jalrinix.utils.DateUtil.changeDate0H0m0s0ms(com.jalrinix.utils.DateUtil.getDateByString(endDateStr,"yyyy-MM-dd")));
        }
        // Closes the source type 1 subquery and opens the source type 2 one, again left open for
        // the year condition.
        sql += ") as \"selfTotalHours\", " +
                " (SELECT case when sum(d.PLAYLENGTH)/(60*60*1000) is null then 0 else sum(d.PLAYLENGTH)/(60*60*1000) end as totalHours from ol_study_details d " +
                "where d.STUDY_SOURCE_TYPE=2 and  d.STUDENT_ID=u.userid";

        if(PropertyUtil.objectNotEmpty(queryCommond.getSearchYear())){
            String startDateStr = DateUtil.getYearFirstDate(queryCommond.getSearchYear());
            String endDateStr = DateUtil.getYearFirstDate(queryCommond.getSearchYear()+1);

            sql += " and d.ACCESS_TIME>=:accessTime  and d.EXIT_TIME<:exitTime";
            params.put("accessTime", com.jalrinix.utils.DateUtil.changeDate0H0m0s0ms(com.jalrinix.utils.DateUtil.getDateByString(startDateStr,"yyyy-MM-dd")));
            params.put("exitTime", com.jalrinix.utils.DateUtil.changeDate0H0m0s0ms(com.jalrinix.utils.DateUtil.getDateByString(endDateStr,"yyyy-MM-dd")));
        }

        // Closes the second subquery and starts the outer FROM. base_basedata is joined twice, as
        // b for the sex name and as b1 for the duty level name, each on DATA_CODE only.
        sql += " ) as \"ntschoolTotalHours\" " +
                "FROM base_user u, base_department_user du, base_department d, base_basedata b, base_basedata b1 " +
                "WHERE u.sex_code = b.DATA_CODE and u.DUTY_LEVEL_CODE=b1.DATA_CODE AND du.USERID = u.USERID AND du.depid= d.depid";
        if (PropertyUtil.objectNotEmpty(queryCommond.getSearchDutyLevelCode())) {
            sql += " and u.DUTY_LEVEL_CODE=:dutyLevelCode";
            params.put("dutyLevelCode",queryCommond.getSearchDutyLevelCode());
        }
        // Department name and duty remark match as contains: the trimmed input is wrapped in % on
        // both sides.
        if (PropertyUtil.objectNotEmpty(queryCommond.getSearchDeptName())){
            sql += " and d.depname like :depName";
            params.put("depName","%"+queryCommond.getSearchDeptName().trim()+"%");
        }
        if (PropertyUtil.objectNotEmpty(queryCommond.getSearchDutyRemark())){
            sql += " and u.duty_remark like :dutyRemark";
            params.put("dutyRemark","%"+queryCommond.getSearchDutyRemark().trim()+"%");
        }

        // Without the sub-department flag, DEPID is added only when searchDeptId is given.
        // Callers that leave out both the flag and the id therefore get every department.
        if (PropertyUtil.objectNotEmpty(queryCommond.getSearchIsContainSubDept())){
            // With the flag set, searchDeptId must name an existing Department so that its tree
            // path can be read.
            sql += " and d.treepath like :treePath";
            Department beans = (Department)super.find(Department.class,queryCommond.getSearchDeptId());
            params.put("treePath", beans.getTreepath()+"%");
        }else if (PropertyUtil.objectNotEmpty(queryCommond.getSearchDeptId())){
            sql += " and d.DEPID=:DEPID";
            params.put("DEPID", queryCommond.getSearchDeptId());
        }

        // User name matches as a prefix: input "Li" matches names that start with Li. The input is
        // not trimmed here.
        if (PropertyUtil.objectNotEmpty(queryCommond.getSearchUserName())){
            sql += " and u.user_name like :userName";
            params.put("userName",queryCommond.getSearchUserName()+"%");
        }
        // The full, unpaged statement runs first. Its size decides the null return and feeds the
        // page offset.
        List searckList = executeFind(IDaoSupport.QueryStringType.SQL, sql,params);
        // A null or empty first result returns null, not an empty list.
        if (searckList!=null&&searckList.size()>0) {
            IPagingQueryCondition queryCondition = new BasePagingQueryCondition();
            queryCondition.setQueryStringType(IDaoSupport.QueryStringType.SQL);
            queryCondition.setQueryString(sql);
            BeanResultMapper resultMapper = new BeanResultMapper();
            resultMapper.setResultClass(OLCensusValidCommond.class);
            queryCondition.setResultMapper(resultMapper);
            if (PropertyUtil.objectNotEmpty(sql)) {
                // Parameters are set on the condition because the second run reuses the same SQL
                // with the same placeholders.
                queryCondition.setParameters(params);
                // A limit of zero or less returns every row mapped to beans, with no paging.
                if (queryCommond.getLimit() <= 0)
                	return this.findList(queryCondition);
            	// calculate receives the total row count, and its result is used as the first row,
            	// with getLimit as the page size.
            	int firstResult = queryCommond.calculate(searckList.size());
            	return (List<OLCensusValidCommond>) this.findList(queryCondition,firstResult,queryCommond.getLimit());
            }
        }
        return null;
    }

    /**
     * Ranks published, active courses by how many distinct users are enrolled, and pairs each
     * course with its contributors of one type. Optional category, course name and teacher filters
     * apply, and results can be paged.
     */
    @SuppressWarnings({ "rawtypes", "unchecked" })
	public List<CourseRankResultBean> findSelectCourseRankList(OLCourseRankQueryCommond queryBean) {
    	Map<String ,Object> params=new HashMap<String, Object>();
        // The left joins keep courses that have no category link or no enrolments; those courses
        // count 0 users. count(distinct) stops a course linked to several categories from counting
        // the same user twice.
        String courseQuery = " SELECT c.COURSE_ID AS COURSE_ID, c.COURSE_NAME AS COURSE_NAME,count(distinct uc.USERID) AS USER_COUNT  FROM ol_course c left join OL_CATE_COURSE_LINK cl on c.COURSE_ID=cl.course_id left join OL_CATEGORY ca on ca.id=cl.id  LEFT JOIN ol_user_course_link uc on c.COURSE_ID = uc.COURSE_ID  WHERE  c.publish_state=1 and c.active_status=1 ";
        // If the category id loads a category, its tree path is matched. If it does not, the raw
        // id is compared with ca.id.
        if(PropertyUtil.objectNotEmpty(queryBean.getSearchCateId())){
        	 String categoryId = queryBean.getSearchCateId();
        	 CourseCategory category = (CourseCategory) super.find(CourseCategory.class,categoryId);
        	 String treepath = null;
        	 if(category == null){
        		 treepath = null;
        	 }else{
        		 treepath = category.getTreepath();
        	 }
        	if(treepath != null){
        		courseQuery += " and ca.treepath like :treepath ";
        		// The path is wrapped in % on both sides, so any category whose tree path contains
        		// it matches, including sub-categories.
        		params.put("treepath", "%"+treepath+"%");
        	}else{
        		courseQuery += " and ca.id=:cateId";
                params.put("cateId",queryBean.getSearchCateId());
        	}
        }
        if(PropertyUtil.objectNotEmpty(queryBean.getSearchCourseName())){
        	 courseQuery += " and c.COURSE_NAME like :courseName";
        	 // Course name matches anywhere in the name.
        	 params.put("courseName","%"+queryBean.getSearchCourseName()+"%");
        }
         // Lists each course's linked contributors, limited to the contributor type code bound
         // below.
         String tearcherQuery = " SELECT ccl.COURSE_ID AS COURSE_ID,c.CONTRIBUTOR_ID AS CONTRIBUTOR_ID," +
        			"c.NAME AS CONTRIBUTOR_NAME " +
        			" FROM OL_COURSE_CONTRIBUTOR_LINK ccl,OL_CONTRIBUTOR c, OL_CONTRIBUTOR_TYPE ct " +
        			" WHERE ccl.CONTRIBUTOR_ID = c.CONTRIBUTOR_ID " +
        			" AND c.CONTRIBUTOR_TYPE_ID = ct.CONTRIBUTOR_TYPE_ID AND ct.CONTRIBUTOR_TYPE_CODE=:CONTRIBUTOR_TYPE_CODE ";
         // Bound in the same params map as the course filters, because both subqueries end up in
         // one statement.
         params.put("CONTRIBUTOR_TYPE_CODE", "CR810");
        courseQuery += " GROUP BY c.COURSE_ID ";
        // The outer LEFT JOIN gives one row per course and matching contributor. A course with two
        // matching contributors appears twice, and one with none appears once with null teacher
        // columns.
        String querySql = "SELECT "
        		+ " tc.COURSE_ID as \"courseId\", "
        		+ " tc.COURSE_NAME as \"courseName\", "
        		+ " tcc.CONTRIBUTOR_ID as \"teacherId\", "
        		+ " tcc.CONTRIBUTOR_NAME as \"teacherName\", "
        		+ " tc.USER_COUNT as \"userCountNum\" "
        		+ "FROM ( "+courseQuery+" ) tc "
        		+ "LEFT JOIN ( "+tearcherQuery+" ) tcc "
        		+ "ON tc.COURSE_ID = tcc.COURSE_ID";
        
        // The teacher filter sits in WHERE after the LEFT JOIN, so when it is set, courses with no
        // matching teacher drop out. Teacher names match as a prefix.
        if(PropertyUtil.objectNotEmpty(queryBean.getSearchTeacherName())){
        	querySql = querySql + " where tcc.CONTRIBUTOR_NAME like :teacherName";
        	params.put("teacherName",queryBean.getSearchTeacherName()+"%");
        }
        
        // The highest enrolment comes first. This clause alone fixes no order among ties.
        querySql = querySql + " ORDER BY tc.USER_COUNT DESC";

        // The unpaged run supplies the total count for paging and the empty check.
        List searchList=this.executeFind(IDaoSupport.QueryStringType.SQL,querySql,params);
       
        if (searchList!=null&&searchList.size()>0) {
        	IPagingQueryCondition queryCondition = new BasePagingQueryCondition();
            queryCondition.setQueryStringType(IDaoSupport.QueryStringType.SQL);
            queryCondition.setQueryString(querySql);
            BeanResultMapper resultMapper = new BeanResultMapper();
            resultMapper.setResultClass(CourseRankResultBean.class);
            queryCondition.setResultMapper(resultMapper);
            
             
            // The offset is worked out from the total before the limit is checked. When the limit
            // is zero or less, every row is returned instead.
            int firstResult = queryBean.calculate(searchList.size());
            if (PropertyUtil.objectNotEmpty(querySql)) {
            	queryCondition.setParameters(params);
            	if(queryBean.getLimit() <=0)
            		return this.findList(queryCondition);
            	return (List<CourseRankResultBean>) this.findList(queryCondition,firstResult,queryBean.getLimit());
            }
        }
        // Returns null when no rows match.
        return null;
    }

    /**
     * Counts published, active courses and returns the raw rows from executeFind.
     */
    public List<?> findCoursePublishCount(OLCourseRankQueryCommond queryBean) throws Exception {
        String sql = "SELECT case when count(c.COURSE_ID) is null then 0 else count(c.COURSE_ID) end as \"courseNums\" " +
                "from  ol_course c where c.publish_state=1 and c.ACTIVE_STATUS=1";

        if(PropertyUtil.objectNotEmpty(queryBean.getSearchCateId())){
            sql += " and c. ";
        }
        // Runs with no parameter map.
        return executeFind(IDaoSupport.QueryStringType.SQL,sql,null);
    }

    /**
     * Returns one row per user link to a published, active target, with personal data, two hour
     * totals and the summed course pass study score for that target. Filters cover pass state,
     * level, year, user, name, department and remark, and results can be paged.
     */
    @SuppressWarnings("unchecked")
    public List<OLCensusValidCommond> getStudentPassOrUnPassNumsByLevelCode(OLCensusQueryCommond queryCommond) throws Exception {
        // Returned as is when nothing matches, so callers get an empty list rather than null.
        List<OLCensusValidCommond> commondList = new ArrayList<OLCensusValidCommond>();
        Map<String ,Object> params=new HashMap<String, Object>();
        // The outer select reads from derived table ta, and the hour subqueries correlate on
        // ta.userid. The first subquery is left open for the year window.
        String sql = "SELECT ta.USERID as \"userId\",ta.user_name as \"userName\",ta.sexName as \"sexName\",ta.birthday as \"birthday\",ta.DEPNAME as \"deptName\",ta.DATA_NAME as \"dutyLevelName\",ta.DUTY_REMARK \"dutyRemark\",ta.targetId as \"targetId\", (SELECT case when sum(d.PLAYLENGTH)/(60*60*1000) is null then 0 else sum(d.PLAYLENGTH)/(60*60*1000) end as totalHours from ol_study_details d where d.STUDY_SOURCE_TYPE=1 and  d.STUDENT_ID=ta.userid";
        if(PropertyUtil.objectNotEmpty(queryCommond.getSearchYear())){
            String startDateStr = DateUtil.getYearFirstDate(queryCommond.getSearchYear());
            String endDateStr = DateUtil.getYearFirstDate(queryCommond.getSearchYear()+1);

            sql += " and d.ACCESS_TIME>=:accessTime  and d.EXIT_TIME<:exitTime";
            params.put("accessTime", com.jalrinix.utils.DateUtil.changeDate0H0m0s0ms(com.jalrinix.utils.DateUtil.getDateByString(startDateStr,"yyyy-MM-dd")));
            params.put("exitTime", com.jalrinix.utils.DateUtil.changeDate0H0m0s0ms(com.jalrinix.utils.DateUtil.getDateByString(endDateStr,"yyyy-MM-dd")));
        }
        sql += " ) as \"selfTotalHours\", (SELECT case when sum(d.PLAYLENGTH)/(60*60*1000) is null then 0 else sum(d.PLAYLENGTH)/(60*60*1000) end as totalHours from ol_study_details d where d.STUDY_SOURCE_TYPE=2 and  d.STUDENT_ID=ta.userid";

        if(PropertyUtil.objectNotEmpty(queryCommond.getSearchYear())){
            String startDateStr = DateUtil.getYearFirstDate(queryCommond.getSearchYear());
            String endDateStr = DateUtil.getYearFirstDate(queryCommond.getSearchYear()+1);

            sql += " and d.ACCESS_TIME>=:accessTime  and d.EXIT_TIME<:exitTime";
            params.put("accessTime", com.jalrinix.utils.DateUtil.changeDate0H0m0s0ms(com.jalrinix.utils.DateUtil.getDateByString(startDateStr,"yyyy-MM-dd")));
            params.put("exitTime", com.jalrinix.utils.DateUtil.changeDate0H0m0s0ms(com.jalrinix.utils.DateUtil.getDateByString(endDateStr,"yyyy-MM-dd")));

        }

        // totalStudyScore sums COURSE_PASS_STUDY_SCORE over the course links of this user's link
        // to ta's target. The LEFT JOIN keeps target links that have no course links, and the CASE
        // turns their null sum into 0.
        sql += " ) as \"ntschoolTotalHours\", (select case when sum(outcl.COURSE_PASS_STUDY_SCORE) is null then 0 else sum(outcl.COURSE_PASS_STUDY_SCORE) END from ol_target ot,base_user u ,ol_user_target_link outl " +
                "LEFT JOIN ol_user_target_course_link outcl ON outl.LINK_ID = outcl.USER_TRGET_ID where ot.ID=outl.ID and outl.USERID=u.USERID and ta.targetId=ot.ID and outl.USERID=ta.USERID)AS \"totalStudyScore\" " +
                "from (SELECT u.USERID as userId,u.user_name,u.birthday,d.DEPNAME,b.DATA_NAME,bb.DATA_NAME as sexName ,u.DUTY_REMARK,t.ID targetId " +
                "FROM base_user u, ol_user_target_link tl, ol_target t, base_department_user du, base_department d, base_basedata b, base_basedata bb " +
                "WHERE u.USERID = tl.USERID AND tl.ID = t.ID AND t.active_state=1 AND t.publish_state=1 " +
                "AND du.DEPID = d.DEPID AND du.USERID = u.USERID AND bb.DATA_CODE = u.sex_code AND b.DATA_CODE=u.DUTY_LEVEL_CODE";
        if (PropertyUtil.objectNotEmpty(queryCommond.getSearchPassState())){
            sql += " AND tl.PASS_STATE =:passState";
            params.put("passState",queryCommond.getSearchPassState());

        }
        if (PropertyUtil.objectNotEmpty(queryCommond.getSearchDutyLevelCode())){
            sql += " AND u.duty_level_code=:dutyLevelCode";
            params.put("dutyLevelCode",queryCommond.getSearchDutyLevelCode());

        }
        // The same searchYear that bounds the study window here also picks targets whose YEAR
        // equals it.
        if (PropertyUtil.objectNotEmpty(queryCommond.getSearchYear())){
            sql += " AND t.YEAR =:year";
            params.put("year",queryCommond.getSearchYear());
        }
        // The userId filter narrows the rows to one learner's target rows.
        if (PropertyUtil.objectNotEmpty(queryCommond.getUserId())){
            sql += " AND u.USERID=:userId";
            params.put("userId",queryCommond.getUserId());
        }
        if (PropertyUtil.objectNotEmpty(queryCommond.getSearchUserName())){
            sql += " AND u.user_name like :userName";
            params.put("userName",queryCommond.getSearchUserName()+"%");
        }
        // Unlike the other listings, department name and duty remark are matched exactly here,
        // with no wildcards or trimming.
        if (PropertyUtil.objectNotEmpty(queryCommond.getSearchDeptName())){
            sql += " AND d.depname =:deptName";
            params.put("deptName",queryCommond.getSearchDeptName());
        }
        if (PropertyUtil.objectNotEmpty(queryCommond.getSearchDutyRemark())){
            sql += " AND u.DUTY_REMARK =:dutyRemark";
            params.put("dutyRemark",queryCommond.getSearchDutyRemark());
        }

        // Same department rule as findUserStudyInfoByDutyLevelCode: the flag forces a subtree
        // match and requires an existing department id.
        if (PropertyUtil.objectNotEmpty(queryCommond.getSearchIsContainSubDept())){
            sql += " and d.treepath like :treePath";
            Department beans = (Department)super.find(Department.class,queryCommond.getSearchDeptId());
            params.put("treePath", beans.getTreepath()+"%");
        }else if (PropertyUtil.objectNotEmpty(queryCommond.getSearchDeptId())){
            sql += " and d.DEPID=:DEPID";
            params.put("DEPID", queryCommond.getSearchDeptId());
        }
        // Closes derived table ta. The filters above all apply inside it.
        sql += " ) ta";

        // The unpaged run is used for the emptiness check and the total count.
        List<?> list = this.executeFind(IDaoSupport.QueryStringType.SQL, sql,params);
        if (list!=null&&list.size()>0){
            IPagingQueryCondition queryCondition = new BasePagingQueryCondition();
            queryCondition.setQueryStringType(IDaoSupport.QueryStringType.SQL);
            queryCondition.setQueryString(sql);
            BeanResultMapper resultMapper = new BeanResultMapper();
            resultMapper.setResultClass(OLCensusValidCommond.class);
            queryCondition.setResultMapper(resultMapper);
            queryCondition.setParameters(params);
            if (PropertyUtil.objectNotEmpty(sql)) {
                // A limit of zero or less returns every row. Otherwise calculate turns the total
                // into the first row of the page.
                if(queryCommond.getLimit() <= 0)
                	return  this.findList(queryCondition);
            	int firstResult = queryCommond.calculate(list.size());
            	queryCondition.setParameters(params);
            	return (List<OLCensusValidCommond>) this.findList(queryCondition,firstResult,queryCommond.getLimit());
            }
        }
        return commondList;
    }

    /**
     * Runs a fixed form of the target query in which pass state, duty level code and year are
     * constants, with no paging. It first overwrites searchDeptId on the caller's command, then
     * binds that value as depId.
     */
    public List<OLCensusValidCommond> test(OLCensusQueryCommond queryCommond) {
       queryCommond.setSearchDeptId("1");
        Map<String ,Object> params=new HashMap<String, Object>();
        String sql = "SELECT ta.USERID as \"userId\",ta.user_name as \"userName\",ta.birthday as \"birthday\",ta.DEPNAME as \"deptName\",ta.DATA_NAME as \"dutyLevelName\",ta.DUTY_REMARK \"dutyRemark\",ta.targetId as \"targetId\", (SELECT case when sum(d.PLAYLENGTH)/(60*60*1000) is null then 0 else sum(d.PLAYLENGTH)/(60*60*1000) end as totalHours from ol_study_details d where d.STUDY_SOURCE_TYPE=1 and  d.STUDENT_ID=ta.userid and d.STUDY_SOURCE_TYPE=1 ) as \"selfTotalHours\", (SELECT case when sum(d.PLAYLENGTH)/(60*60*1000) is null then 0 else sum(d.PLAYLENGTH)/(60*60*1000) end as totalHours from ol_study_details d where d.STUDY_SOURCE_TYPE=1 and  d.STUDENT_ID=ta.userid and d.STUDY_SOURCE_TYPE=2  ) as \"ntschoolTotalHours\", (select case when sum(outcl.COURSE_PASS_STUDY_SCORE) is null then 0 else sum(outcl.COURSE_PASS_STUDY_SCORE) END from ol_target ot,base_user u ,ol_user_target_link outl LEFT JOIN ol_user_target_course_link outcl ON outl.LINK_ID = outcl.USER_TRGET_ID where ot.ID=outl.ID and outl.USERID=u.USERID and ta.targetId=ot.ID and outl.USERID=ta.USERID)AS \"totalStudyScore\" from (SELECT u.USERID as userId,u.user_name,u.birthday,d.DEPNAME,b.DATA_NAME,u.DUTY_REMARK,t.ID targetId FROM base_user u, ol_user_target_link tl, ol_target t, base_department_user du, base_department d, base_basedata b WHERE u.USERID = tl.USERID AND tl.ID = t.ID AND t.active_state=1 AND t.publish_state=1 AND du.DEPID = d.DEPID AND du.USERID = u.USERID AND b.DATA_CODE=u.DUTY_LEVEL_CODE AND tl.PASS_STATE =:passState AND u.duty_level_code=:dutyLevelCode AND t.YEAR =:year and d.DEPID=:depId ) ta";
        params.put("passState",2);
        params.put("dutyLevelCode","DL_4");
        params.put("year","2014");
        params.put("depId",queryCommond.getSearchDeptId());
        // Every row is mapped to OLCensusValidCommond and returned.
        IPagingQueryCondition queryCondition = new BasePagingQueryCondition();
        queryCondition.setQueryStringType(IDaoSupport.QueryStringType.SQL);
        queryCondition.setQueryString(sql);
        BeanResultMapper resultMapper = new BeanResultMapper();
        resultMapper.setResultClass(OLCensusValidCommond.class);
        queryCondition.setResultMapper(resultMapper);
        queryCondition.setParameters(params);
        return this.findList(queryCondition);
    }

    /**
     * Builds a study archive of active users whether or not they have targets: personal data,
     * all-time hour totals for source types 1 and 2 with no year window, and the pass study score
     * summed over every active, published target the user is linked to.
     */
    @SuppressWarnings({ "unchecked", "rawtypes" })
	public List<OLCensusValidCommond> getStudentStudyArchives(OLCensusQueryCommond queryCommond){

        // Returned when nothing matches, so the result is an empty list rather than null.
        List<OLCensusValidCommond> commondList = new ArrayList<OLCensusValidCommond>();
        Map<String ,Object> params=new HashMap<String, Object>();
        // totalStudyScore here is not tied to one target. It adds scores across all of the user's
        // links to active, published targets.
        String sql = "SELECT ta.USERID AS \"userId\", ta.user_name AS \"userName\", ta.sexName AS \"sexName\", ta.birthday AS \"birthday\", ta.DEPNAME AS \"deptName\", ta.DATA_NAME AS \"dutyLevelName\", ta.DUTY_REMARK \"dutyRemark\", ( SELECT CASE WHEN sum(d.PLAYLENGTH) / (60 * 60 * 1000) IS NULL THEN 0 ELSE sum(d.PLAYLENGTH) / (60 * 60 * 1000) END AS totalHours FROM ol_study_details d WHERE d.STUDY_SOURCE_TYPE = 1 AND d.STUDENT_ID = ta.userid ) AS \"selfTotalHours\", ( SELECT CASE WHEN sum(d.PLAYLENGTH) / (60 * 60 * 1000) IS NULL THEN 0 ELSE sum(d.PLAYLENGTH) / (60 * 60 * 1000) END AS totalHours FROM ol_study_details d WHERE d.STUDY_SOURCE_TYPE = 2 AND d.STUDENT_ID = ta.userid ) AS \"ntschoolTotalHours\", ( SELECT CASE WHEN sum( outcl.COURSE_PASS_STUDY_SCORE) IS NULL THEN 0 ELSE sum(outcl.COURSE_PASS_STUDY_SCORE) END FROM ol_target ot, ol_user_target_link outl LEFT JOIN ol_user_target_course_link outcl ON outl.LINK_ID = outcl.USER_TRGET_ID WHERE ot.ID = outl.ID and ot.ACTIVE_STATE=1 and ot.publish_state=1 AND outl.USERID = ta.USERID ) AS \"totalStudyScore\" FROM ( SELECT u.USERID AS userId, u.user_name, u.birthday, d.DEPNAME, b.DATA_NAME, bb.DATA_NAME AS sexName, u.DUTY_REMARK FROM base_user u, base_department_user du, base_department d, base_basedata b, base_basedata bb WHERE u.ACTIVE_STATE=1 AND du.DEPID = d.DEPID AND du.USERID = u.USERID AND bb.DATA_CODE = u.sex_code AND b.DATA_CODE = u.DUTY_LEVEL_CODE";
        // All three text filters are trimmed and match as contains, for example "%Li%".
        if (PropertyUtil.objectNotEmpty(queryCommond.getSearchUserName())){
            sql += " AND u.user_name like :userName";
            params.put("userName","%"+queryCommond.getSearchUserName().trim()+"%");
        }
        if (PropertyUtil.objectNotEmpty(queryCommond.getSearchDeptName())){
            sql += " AND d.depname like :deptName";
            params.put("deptName","%"+queryCommond.getSearchDeptName().trim()+"%");
        }
        if (PropertyUtil.objectNotEmpty(queryCommond.getSearchDutyRemark())){
            sql += " AND u.DUTY_REMARK like :dutyRemark";
            params.put("dutyRemark","%"+queryCommond.getSearchDutyRemark().trim()+"%");
        }
        // The duty level code matches exactly.
        if (PropertyUtil.objectNotEmpty(queryCommond.getSearchDutyLevelCode())){
            sql += " AND u.DUTY_LEVEL_CODE = :levelCode";
            params.put("levelCode",queryCommond.getSearchDutyLevelCode());
        }

        // Here a department id alone brings in tree-path matching, so the chosen department and
        // its whole subtree are included. The id must load an existing Department.
        if (PropertyUtil.objectNotEmpty(queryCommond.getSearchDeptId())){
            sql += " and d.treepath like :treePath";
            Department beans = (Department)super.find(Department.class,queryCommond.getSearchDeptId());
            params.put("treePath", beans.getTreepath()+"%");
        }
        
        if (PropertyUtil.objectNotEmpty(queryCommond.getSearchDutyLevelCode())){
            sql += " and u.DUTY_LEVEL_CODE=:dutyLevelCode";
            params.put("dutyLevelCode",queryCommond.getSearchDutyLevelCode());
        }

        // Closes derived table ta and orders by user id, so the counting run and the paged run see
        // rows in the same order.
        sql += ") ta order by ta.userid";
        
        // The unpaged run feeds the empty check and calculate.
        List searchList= this.executeFind(IDaoSupport.QueryStringType.SQL, sql,params);

        if (searchList!=null && searchList.size()>0){
        	 IPagingQueryCondition queryCondition = new BasePagingQueryCondition();
             queryCondition.setQueryStringType(IDaoSupport.QueryStringType.SQL);
             queryCondition.setQueryString(sql);
             BeanResultMapper resultMapper = new BeanResultMapper();
             resultMapper.setResultClass(OLCensusValidCommond.class);
             queryCondition.setResultMapper(resultMapper);
             queryCondition.setParameters(params);
            if (PropertyUtil.objectNotEmpty(sql)) {
                queryCondition.setParameters(params);
                // A limit of zero or less returns every row. Otherwise a page starts at the row
                // from calculate and holds getLimit rows.
                if (queryCommond.getLimit() <= 0)
                	return this.findList(queryCondition);
            	int firstResult = queryCommond.calculate(searchList.size());
            	return (List<OLCensusValidCommond>) this.findList(queryCondition,firstResult,queryCommond.getLimit());
            }
        }
        // Empty list when the first run finds no rows.
        return commondList;
    }


}
