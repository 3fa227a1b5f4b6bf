/*
 * Reads and maintains the links between course categories and courses, on top of the generic
 * Hibernate DAO it extends. queryConditionProcessor fills a condition builder with filters and
 * sorting for a link query that also joins courseware. The other methods each build their own HQL
 * or native SQL and run it through the inherited executeFind and executeUpdate. Many of them first
 * look up a category's treepath and then match links with LIKE on that path, so one category and
 * its descendants are covered together. The two paging finders return nothing and instead write
 * the total count and the page rows back into the command object passed in.
 */
package com.jalrinix.ol.module.catecourselink.dao.impl;

import com.jalrinix.core.basedao.dao.IDaoSupport;
import com.jalrinix.core.basedao.dao.impl.HibernateAbstractBaseDao;
import com.jalrinix.core.basedao.entity.IBaseEntity;
import com.jalrinix.core.basedao.query.condition.builder.CompareType;
import com.jalrinix.core.basedao.query.condition.builder.IConditionBuilder;
import com.jalrinix.core.basedao.query.condition.builder.OrderType;
import com.jalrinix.core.basedao.query.condition.builder.StaticValue;
import com.jalrinix.core.page.commond.SortInfoBean;
import com.jalrinix.core.ui.commond.IQueryCommond;
import com.jalrinix.ol.module.Constants;
import com.jalrinix.ol.module.catecourselink.dao.ICateCourseLinkDao;
import com.jalrinix.ol.module.catecourselink.domain.CateCourseLink;
import com.jalrinix.ol.module.catecourselink.ui.commond.CateCourseBean;
import com.jalrinix.ol.module.catecourselink.ui.commond.CateCourseBeanQueryCommond;
import com.jalrinix.ol.module.catecourselink.ui.commond.CateCourseLinkQueryCommond;
import com.jalrinix.ol.module.course.domain.Course;
import com.jalrinix.ol.module.course.ui.commond.CourseQueryCommond;
import com.jalrinix.utils.utils.PropertyUtil;
import com.jalrinix.webservice.unitews.querybean.CourseQueryBean;

import java.math.BigInteger;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.springframework.stereotype.Repository;

/**
 * Registered under its fully qualified class name, so injection points that select by bean name
 * must use this exact string.
 */
@Repository("com.jalrinix.ol.module.catecourselink.dao.impl.CateCourseLinkDaoImpl")
public class CateCourseLinkDaoImpl extends HibernateAbstractBaseDao implements ICateCourseLinkDao {

	/**
	 * Tells the inherited generic operations which mapped entity they work on.
	 */
	public Class<? extends IBaseEntity> entityClass() {
		return CateCourseLink.class;
	}

	/**
	 * Translates a CateCourseLinkQueryCommond into conditions and sort order on the builder. The
	 * builder is changed in place and nothing is returned.
	 */
	public void queryConditionProcessor(IConditionBuilder defaultQueryConditionBuilder,
			IQueryCommond queryCommond) {
		// Any other command type fails here with a ClassCastException.
		CateCourseLinkQueryCommond cateCourseLinkQueryCommond = (CateCourseLinkQueryCommond) queryCommond;
		// 加入视图
		defaultQueryConditionBuilder.setBaseQueryString("SELECT new com.jalrinix.ol.module.catecourselink.ui.commond.CateCourseLinkValidCommond(t,t.course,ct.courseWare) FROM CateCourseLink t,CourseCourseWareLinkEntity ct");
		// Compares the two paths as an HQL expression, which turns the two-entity FROM into a join
		// on course. A course with three courseware rows therefore yields three result rows per
		// link.
		defaultQueryConditionBuilder.addCondition("t.course",CompareType.EQUAL, new StaticValue("ct.course"));
		// 设置条件
		defaultQueryConditionBuilder.addCondition("t.linkId", CompareType.IN, cateCourseLinkQueryCommond.getSearchLinkIds());
		defaultQueryConditionBuilder.addCondition("t.linkId", CompareType.EQUAL, cateCourseLinkQueryCommond.getSearchLinkId());
		defaultQueryConditionBuilder.addCondition("t.orderNum", CompareType.EQUAL, cateCourseLinkQueryCommond.getSearchOrderNum());
		defaultQueryConditionBuilder.addCondition("t.course.courseId", CompareType.EQUAL, cateCourseLinkQueryCommond.getSearchCourseId()); 
		defaultQueryConditionBuilder.addCondition("t.course.courseId", CompareType.NOT_IN, cateCourseLinkQueryCommond.getSearchUnChooseCourseIDs());
		// With no active status requested, only courses whose status equals Course.ACTIVE_STATUS_Y
		// are returned.
		if(PropertyUtil.objectNotEmpty(cateCourseLinkQueryCommond.getSearchActiveStatus())){
			defaultQueryConditionBuilder.addCondition("t.course.activeStatus", CompareType.EQUAL, cateCourseLinkQueryCommond.getSearchActiveStatus());  
		}else{
			defaultQueryConditionBuilder.addCondition("t.course.activeStatus", CompareType.EQUAL, Course.ACTIVE_STATUS_Y); 
		}
		if(PropertyUtil.objectNotEmpty(cateCourseLinkQueryCommond.getSearchPublishState())){
			defaultQueryConditionBuilder.addCondition("t.course.publishState", CompareType.EQUAL, cateCourseLinkQueryCommond.getSearchPublishState());  
		}
		//加入查询条件mobilePublishState
		if(PropertyUtil.objectNotEmpty(cateCourseLinkQueryCommond.getSearchMobilePublishState())){
			defaultQueryConditionBuilder.addCondition("t.course.mobilePublishState", CompareType.EQUAL, cateCourseLinkQueryCommond.getSearchMobilePublishState());  
		}
		defaultQueryConditionBuilder.addCondition("t.course.terminalType", CompareType.EQUAL, cateCourseLinkQueryCommond.getSearchCourseTerminalType());  
		defaultQueryConditionBuilder.addCondition("t.category.courseCategoryId", CompareType.IN, cateCourseLinkQueryCommond.getSearchCateIds()); 
		//按组室编码筛选课程
		 if(PropertyUtil.objectNotEmpty(cateCourseLinkQueryCommond.getSearchGroupCode())){
			 Map<String,Object> courseGroupLinkMap = new HashMap<String, Object>();
			 courseGroupLinkMap.put("groupCode", cateCourseLinkQueryCommond.getSearchGroupCode());
			 // Limits results to courses linked to the given group code, using a named parameter
			 // inside the subquery.
			 defaultQueryConditionBuilder.addSubqueryCondition("t.course.courseId", CompareType.IN, "select cgl.course.courseId from CourseGroupLink cgl where cgl.courseGroup.groupCode = :groupCode ", courseGroupLinkMap);
		 }
		if(cateCourseLinkQueryCommond.isContainsSub()){//如果包含子节点
			// The "1=1" lets each optional filter below be appended with a leading "and".
			String subHql = "select cc.treepath from CourseCategory cc where 1=1";
			Map<String,Object> params = new HashMap<String,Object>();
			if(PropertyUtil.objectNotEmpty(cateCourseLinkQueryCommond.getSearchCateId())){
				subHql += " and cc.courseCategoryId=:courseCategoryId";
				params.put("courseCategoryId", cateCourseLinkQueryCommond.getSearchCateId());
			}
			
			if(PropertyUtil.objectNotEmpty(cateCourseLinkQueryCommond.getSearchCategoryCode())){
				subHql += " and cc.code=:code";
				params.put("code", cateCourseLinkQueryCommond.getSearchCategoryCode());
			}
			List list = executeFind(IDaoSupport.QueryStringType.HQL, subHql, params);
			if(PropertyUtil.objectNotEmpty(list)){
				// Only the first matching category's treepath is used as the LIKE pattern for the
				// link's category.
				String treePath = (String)list.get(0);
				defaultQueryConditionBuilder.addCondition("t.category.treepath", CompareType.LIKE, treePath);
			}else{
				defaultQueryConditionBuilder.addCondition("t.category.treepath", CompareType.EQUAL, UUID.randomUUID().toString());//添加随机字符串，没有子节点时，查询不到结果
			}
		}else{//不包含子节点
			// Without sub-categories the match is exact, on category code and/or id.
			defaultQueryConditionBuilder.addCondition("t.category.code", CompareType.EQUAL, cateCourseLinkQueryCommond.getSearchCategoryCode());
			defaultQueryConditionBuilder.addCondition("t.category.courseCategoryId", CompareType.EQUAL, cateCourseLinkQueryCommond.getSearchCateId());
		}
		// The NOT_IN filter needs both a choose way and course ids. Only "NO_CHOOSE" adds it, and
		// any other choose way adds no condition.
		if(PropertyUtil.objectNotEmpty(cateCourseLinkQueryCommond.getSearchChooseWay()) && PropertyUtil.objectNotEmpty(cateCourseLinkQueryCommond.getSearchCourseIds())){
		    //如果查询是在未选课程里面
		    if("NO_CHOOSE".equals(cateCourseLinkQueryCommond.getSearchChooseWay())){
		        defaultQueryConditionBuilder.addCondition("t.course.courseId", CompareType.NOT_IN, cateCourseLinkQueryCommond.getSearchCourseIds());
		    }
		}
		//查询某些人被选择的课程
		if(PropertyUtil.objectNotEmpty(cateCourseLinkQueryCommond.getSearchChoosedUserId())){
		    // Keeps courses that the given user already has a UserCourseLink to.
		    String subQueryString = "select ucl.course.courseId from UserCourseLink ucl where ucl.user.userId=:userId";
		    Map<String, Object> params = new HashMap<String, Object>();
	        params.put("userId", cateCourseLinkQueryCommond.getSearchChoosedUserId());
		    defaultQueryConditionBuilder.addSubqueryCondition("t.course.courseId", CompareType.IN, subQueryString, params);
		}
		
		//查询课程教师
		if(PropertyUtil.objectNotEmpty(cateCourseLinkQueryCommond.getSearchTeacherName())){
		    String subQueryString = "select ccl.course.courseId from CourseContributorLink ccl where ccl.contributor.name like :contributorName";
            Map<String, Object> params = new HashMap<String, Object>();
            // Wrapped for a contains match, so "Li" becomes "%Li%" and matches any contributor
            // name holding it.
            params.put("contributorName", "%"+cateCourseLinkQueryCommond.getSearchTeacherName()+"%");
            defaultQueryConditionBuilder.addSubqueryCondition("t.course.courseId", CompareType.IN, subQueryString, params);
		}
		//增加课程名称的查询
		defaultQueryConditionBuilder.addCondition("t.course.courseName",CompareType.LIKE,cateCourseLinkQueryCommond.getSearchCourseName()); 
		//增加课程类型的查询
		defaultQueryConditionBuilder.addCondition("t.course.courseType", CompareType.EQUAL, cateCourseLinkQueryCommond.getSearchCourseType());
		//增加课程发布范围的查询
		defaultQueryConditionBuilder.addCondition("t.course.publishRange", CompareType.EQUAL, cateCourseLinkQueryCommond.getSearchPublishRange());
		//增加发布状态的查询
		defaultQueryConditionBuilder.addCondition("t.course.publishState", CompareType.EQUAL, cateCourseLinkQueryCommond.getSearchPublishState());
		//增加目录激活状态的查询
		defaultQueryConditionBuilder.addCondition("t.category.activeState", CompareType.EQUAL, cateCourseLinkQueryCommond.getSearchCateState());
		//加入排序
		if(!PropertyUtil.objectNotEmpty(cateCourseLinkQueryCommond.getSortInfo())){
			// Default order applies only when the command has no sort info: link order number
			// first, with course creation date breaking ties.
			defaultQueryConditionBuilder.addSort("t.orderNum", OrderType.ASC); 
			defaultQueryConditionBuilder.addSort("t.course.createDate", OrderType.ASC);
		}else{
			List<SortInfoBean> sortInfoList = cateCourseLinkQueryCommond.getSortInfo();
			// Rewrites the caller's sort beans in place. Any property containing "courseCode"
			// sorts by the joined courseware code. Others are moved onto the course, so
			// "t.courseName" becomes "t.course.courseName".
			for (SortInfoBean bean : sortInfoList) {
				if(bean.getProperty().contains("courseCode")){
					bean.setProperty("ct.courseWare.code");
				}else{
					bean.setProperty(bean.getProperty().replace("t.", "t.course."));
				}
			}
		}
        defaultQueryConditionBuilder.setQueryStringType(IDaoSupport.QueryStringType.HQL);
	}

	/**
	 * Returns the ids of courses linked to the category or any of its descendants. Returns null,
	 * not an empty array, when the category is unknown or has no links.
	 */
	@Override
	public String[] findChooseList(String categoryID) {
		//目录ID取treepath
		String categoryHQL = "select t.treepath from CourseCategory t where t.courseCategoryId = :courseCategoryId";
		Map<String,Object> params = new HashMap<String,Object>();
        params.put("courseCategoryId", categoryID);
		List<String> courseCategoryList = super.executeFind(IDaoSupport.QueryStringType.HQL, categoryHQL, params);
		String treepath = null;
		// The category's treepath comes from the first row, if any row exists.
		if(courseCategoryList != null && courseCategoryList.size() >0){
			treepath = courseCategoryList.get(0);
		}
		if(treepath != null){
			//查询该目录及其子目录下的课程ID
			String sql = "select t.course.courseId from CateCourseLink t where t.category.treepath like :treepath";
	        params = new HashMap<String,Object>();
	        // A "%path%" pattern matches any link whose category treepath contains this category's
	        // path, which covers the category and its subtree.
	        params.put("treepath", "%"+treepath+"%");
			List<String> list = super.executeFind(IDaoSupport.QueryStringType.HQL, sql, params);
			if(list != null && list.size() >0){
				return list.toArray(new String[0]);
			}
		}
		return null;
	}
	
	/**
	 * Bulk HQL update of a single link's order number. An unknown linkId updates zero rows and
	 * raises no error.
	 */
	@Override
	public void updateOrderNum(String linkId, Integer orderNum){
		String hql = "update CateCourseLink t set t.orderNum = :orderNum where t.linkId = :linkId";
		Map<String,Object> params = new HashMap<String,Object>();
        params.put("linkId", linkId);
        params.put("orderNum", orderNum);
		super.executeUpdate(IDaoSupport.QueryStringType.HQL, hql, params);
	}

	/**
	 * Gives the order number for a new link in the category. MAX of 7 gives 8, and an empty
	 * category (MAX is null) or a MAX of 0 both give 1.
	 */
	@Override
	public Integer getNextOrderNum(String categoryID) {
		String sql = "select MAX(t.orderNum) from CateCourseLink t where t.category.courseCategoryId = :categoryID";
		Map<String,Object> params = new HashMap<String,Object>();
        params.put("categoryID", categoryID);
		List list = super.executeFind(IDaoSupport.QueryStringType.HQL, sql,params);
		if(list != null && list.size() >0){
			Integer orderNum = (Integer)list.get(0);
			if(orderNum != null && orderNum != 0){
				return orderNum+1;
			}else{
				return 1;
			}
		}else{
			return 1;	
		}
	}

	/**
	 * Returns the names of those courses in courseIds that are already linked to the category. The
	 * array is bound as the collection for the IN list.
	 */
	@Override
	public List<String> findCourseByCateID(String cateID,String[] courseIds) {
		String sql = "select t.course.courseName from CateCourseLink t where t.category.courseCategoryId = :categoryID and t.course.courseId in (:courseId)";
		Map<String,Object> params = new HashMap<String,Object>();
        params.put("categoryID", cateID);
        params.put("courseId", courseIds);
        List<String> list = (List<String>)super.executeFind(IDaoSupport.QueryStringType.HQL, sql, params);
		return list;
	}

	/**
	 * Returns the id of the first category with this code as a string, or null when none matches.
	 */
	@Override
	public String findCateIdByCode(String code) {
		String hql="select t.courseCategoryId from CourseCategory t where t.code = :code";
		Map<String,Object> params = new HashMap<String,Object>();
        params.put("code", code);
		List list = super.executeFind(IDaoSupport.QueryStringType.HQL, hql,params);
		if(PropertyUtil.objectNotEmpty(list)) return list.get(0).toString();
		return null;
	}

	
	/**
	 * HQL variant of the paged category-course search, mapping the four aliased columns into
	 * CateCourseBean. Only published courses in active categories are included.
	 */
	public void findCateCourseList1(CateCourseBeanQueryCommond queryCommond) {
		//存放条件  
		Map<String,Object> params = new HashMap<String,Object>();  
		String hql = "select t.course.courseId as courseId,t.course.courseName as courseName,t.course.courseType as courseType,t.course.courseTime as courseTime from CateCourseLink t where t.course.publishState = 1 and t.category.activeState = 1 ";
		String countHql = "select count(*) from CateCourseLink t where t.course.publishState = 1 and t.category.activeState = 1 ";
		// The same filter fragment is appended to both the data and count queries, so the total
		// always describes the same rows that are paged.
		String appendHQL = "";
		// When sub-categories are included, matching is by treepath. Otherwise it uses the
		// category id, and with neither one given there is no category filter at all.
		if(Constants.YES.equals(queryCommond.getQueryWithSub())){  //如果包含子目录
			if(PropertyUtil.objectNotEmpty(queryCommond.getSearchTreepath())){
				appendHQL += " and t.category.treepath like :treepath ";
				params.put("treepath", "%"+queryCommond.getSearchTreepath()+"%");
			}else{
				//没有treepath时，拼凑一个错误的条件使数据查不出来
				appendHQL += " and 1 = 2 ";
			}
		}else if(PropertyUtil.objectNotEmpty(queryCommond.getSearchCateId())){ //目录ID用于区别目录
			appendHQL += " and t.category.courseCategoryId =:courseCategoryId ";
			params.put("courseCategoryId", queryCommond.getSearchCateId());
		}
		
		if(PropertyUtil.objectNotEmpty(queryCommond.getSearchInCourseIds())){ 
			appendHQL += " and t.course.courseId in (:courseIds) ";
			params.put("courseIds", queryCommond.getSearchInCourseIds());
		}
		
		if(PropertyUtil.objectNotEmpty(queryCommond.getSearchNotInCourseIds())){ 
			// Every earlier fragment ends with a space, which keeps this one separated from the
			// one before it.
			appendHQL += "and t.course.courseId not in (:notInCourseIds)";
			params.put("notInCourseIds", queryCommond.getSearchNotInCourseIds());
		}
		hql += appendHQL;
		countHql += appendHQL;
		  
		// An HQL count(*) yields a Long in the first row.
		List<?> countList = super.executeFind(IDaoSupport.QueryStringType.HQL, countHql, params);
		Long count = (Long)countList.get(0);
		queryCommond.setCount(count);
		List<?> resultList = null;
		// A negative limit returns every row. Otherwise calculate turns the total into the
		// first-row offset used for the page.
		if(queryCommond.getLimit() < 0){//无需分页
			resultList = super.executeFind(IDaoSupport.QueryStringType.HQL, hql, params,CateCourseBean.class);
		}else{
			int firstResult = queryCommond.calculate(count);
			resultList = super.executeFind(IDaoSupport.QueryStringType.HQL, hql, params,firstResult,queryCommond.getLimit(),CateCourseBean.class);
		}
		queryCommond.setResultList(resultList);		
	}

	/**
	 * Native SQL version of the paged search. DISTINCT removes duplicate course rows coming from
	 * several category links. The quoted aliases match CateCourseBean property names.
	 */
	@Override
	public void findCateCourseList(CateCourseBeanQueryCommond queryCommond) {
		//存放条件
		Map<String,Object> params = new HashMap<String,Object>();
		String sql = " SELECT  DISTINCT  c.COURSE_ID as \"courseId\",  c.COVER_IMAGE_ID as \"coverImageID\",  c.COVER_TEMPLATE_CODE as \"coverTemplateCode\",  c.COURSE_NAME as \"courseName\",  c.STUDY_SCORE as \"studyScore\",  c.course_time as \"courseTime\",  c.publish_range as \"publishRange\"  FROM  OL_COURSE c,  OL_CATE_COURSE_LINK ccl,  OL_CATEGORY cate  WHERE  c.COURSE_ID = ccl.COURSE_ID  AND cate.ID = ccl.ID  AND cate.ACTIVE_STATE = 1  AND c.ACTIVE_STATUS = 1  ";
		// Published courses only, in addition to the active course and active category filters
		// above.
		sql += " AND c.publish_state = 1  ";
		if(PropertyUtil.objectNotEmpty(queryCommond.getSearchCourseName())){
			sql += " AND c.COURSE_NAME like :courseName ";
			params.put("courseName", "%"+queryCommond.getSearchCourseName()+"%");
		}
		
		// A contains match on the category treepath, which selects that category and its
		// descendants.
		if(PropertyUtil.objectNotEmpty(queryCommond.getSearchTreepath())){  //增加treepath查询条件
			sql += " AND cate.TREEPATH like :treepath ";
			params.put("treepath", "%"+queryCommond.getSearchTreepath()+"%");
		}
		
		//如果QUERYWITHSUB为2，则指定目录Id
		if(new Integer(2).equals(queryCommond.getQueryWithSub()) && PropertyUtil.objectNotEmpty(queryCommond.getSearchCateId())){
			sql +=  " AND cate.ID = :cateId ";
			params.put("cateId" , queryCommond.getSearchCateId());
		}
		
		   
		if(PropertyUtil.objectNotEmpty(queryCommond.getSearchInCourseIds())){ 
			sql += " AND c.COURSE_ID in (:inCourseIds) ";
			params.put("inCourseIds", queryCommond.getSearchInCourseIds());
		}
		
		if(PropertyUtil.objectNotEmpty(queryCommond.getSearchNotInCourseIds())){
			sql += " AND c.COURSE_ID not in (:notInCourseIds)";
			params.put("notInCourseIds", queryCommond.getSearchNotInCourseIds());
		}
		
		 if(PropertyUtil.objectNotEmpty(queryCommond.getSearchPublishRange())){  
			 sql += " AND c.publish_range = :publish_range"; 
			 params.put("publish_range", queryCommond.getSearchPublishRange());
		 }
		 
		//按传入的课程ID顺序排序
		if(PropertyUtil.objectNotEmpty(queryCommond.getSearchInCourseIds())){ 
			String sortString = "";
			for(String courseId:queryCommond.getSearchInCourseIds()){
				sortString += courseId+",";
			}
			sql += " ORDER BY FIND_IN_SET(c.COURSE_ID,:sortString)";
			params.put("sortString", sortString);
		}
		
		// Wraps the full query, ORDER BY and DISTINCT included, as a derived table, so the count
		// uses the same filters and duplicate removal.
		String countSql = "select count(*) as count from ("+sql+") t";
		List<?> countList = super.executeFind(IDaoSupport.QueryStringType.SQL, countSql, params);
		// The native count comes back as a BigInteger and is narrowed to long for the command.
		BigInteger count = (BigInteger)countList.get(0);
		queryCommond.setCount(count.longValue());
		List<?> resultList = null;
		if(queryCommond.getLimit() < 0){//无需分页
			resultList = super.executeFind(IDaoSupport.QueryStringType.SQL, sql, params,CateCourseBean.class);
		}else{
			int firstResult = queryCommond.calculate(count.longValue());
			resultList = super.executeFind(IDaoSupport.QueryStringType.SQL, sql, params,firstResult,queryCommond.getLimit(),CateCourseBean.class);
		}
		queryCommond.setResultList(resultList);		
	}

	@Override
	public List<String> findCateByCourseId(CateCourseLinkQueryCommond cateCourseLinkQueryCommond) {
		// Returns one treepath per link, so a course in two categories contributes two entries.
		String sql = " select t.category.treepath from CateCourseLink t where t.course.courseId in (:courseIds) ";
		Map<String,Object> params = new HashMap<String,Object>();
        params.put("courseIds", cateCourseLinkQueryCommond.getSearchCourseIds());
        List<String> list = (List<String>)super.executeFind(IDaoSupport.QueryStringType.HQL, sql, params);
		return list;
	}

	@Override
	public List<String> findContributorNameByCourseId(String courseId) {
		// Native join from the course-contributor link table to contributor names for one course.
		String sql = "select c.NAME from OL_CONTRIBUTOR c,OL_COURSE_CONTRIBUTOR_LINK ccl  where c.CONTRIBUTOR_ID = ccl.CONTRIBUTOR_ID and ccl.COURSE_ID = :courseId";
		Map<String,Object> params = new HashMap<String,Object>();
        params.put("courseId", courseId);
        List<String> list = (List<String>)super.executeFind(IDaoSupport.QueryStringType.SQL, sql, params);
		return list;
	}

	/**
	 * Returns distinct ids of active courses whose category treepath matches the given prefixes.
	 */
	@Override
	public List<String> findCourseIdByCateId(
			CateCourseLinkQueryCommond cateCourseLinkQueryCommond) {
		StringBuffer hql = new StringBuffer(" SELECT co.course.courseId from CourseCategory ca, CateCourseLink co ");
		Map<String,Object> params = new HashMap<String,Object>();
		hql.append(" where ca.courseCategoryId = co.category.courseCategoryId and co.course.activeStatus = 1 ");
		if(null != cateCourseLinkQueryCommond.getSearchTreePathes() && !"".equals(cateCourseLinkQueryCommond.getSearchTreePathes())){
			String[] cateIds = cateCourseLinkQueryCommond.getSearchTreePathes();
			for(int i=0; i<cateIds.length;i++){
				// Each path gets its own numbered parameter (treepath0, treepath1, ...) as a
				// prefix pattern, and all of them apply to the same category row.
				hql.append(" and ca.treepath like :treepath" + i + " ");
				params.put("treepath" + i, cateIds[i] + "%");
			}
		}
		// GROUP BY collapses a course linked to several matching categories into one id.
		hql.append(" group by co.course.courseId ");
        List<String> list = (List<String>)super.executeFind(IDaoSupport.QueryStringType.HQL, hql.toString(), params);
		return list;
	}

	/**
	 * Lists active courses linked to categories whose code begins with the fixed prefix. The left
	 * joins keep courses without contributors, with a null contributor, while a course with
	 * several contributors yields one row each.
	 */
	@Override
	public List<CourseQueryBean> findAllCourse(CourseQueryBean queryBean) {
		Map<String,Object> params = new HashMap<String,Object>();
		StringBuffer sql = new StringBuffer(" SELECT c.COURSE_ID AS courseId,c.COURSE_NAME AS courseName, ");
		sql.append(" c.COURSE_TYPE AS courseType,c.course_time AS courseTime,c.publish_state AS publishStatus, ");
		// The backticks are MySQL identifier quoting, so this query is tied to that dialect.
		sql.append(" cacl.ID AS courseCateId,cb.`NAME` AS contributor ");
		sql.append(" FROM ol_course c LEFT JOIN ol_course_contributor_link ccbl ON c.COURSE_ID = ccbl.COURSE_ID ");
		sql.append(" LEFT JOIN ol_contributor cb ON ccbl.CONTRIBUTOR_ID = cb.CONTRIBUTOR_ID, ");
		sql.append(" ol_cate_course_link cacl,ol_category ca WHERE c.COURSE_ID = cacl.COURSE_ID ");
		sql.append(" and ca.ID = cacl.ID and ca.`CODE` like 'COURSETREE_01001%' ");
		sql.append(" and c.ACTIVE_STATUS = :activeStatus ");
		params.put("activeStatus", Course.ACTIVE_STATUS_Y);
		List<CourseQueryBean> resultList = super.executeFind(IDaoSupport.QueryStringType.SQL, sql.toString(), params,CourseQueryBean.class);
		return resultList;
	}

	@Override
	public List<String> findMCoureCategoryID(String categoryCode) {
		String subHql = "select cc.treepath from CourseCategory cc where 1=1";
		Map<String,Object> params = new HashMap<String,Object>();
		if(PropertyUtil.objectNotEmpty(categoryCode)){
			subHql += " and cc.code=:code";
			params.put("code", categoryCode);
		}
		List<String> categoryIdlist = null;
		List<?> list = executeFind(IDaoSupport.QueryStringType.HQL, subHql, params);
		if(PropertyUtil.objectNotEmpty(list)){
			Map<String,Object> paramss = new HashMap<String,Object>();
			String treePath = (String)list.get(0);
			String hql = " SELECT cc.courseCategoryId from CourseCategory cc where cc.treepath like :treepath ";
			// A contains match, as in findChooseList, so the category itself is included in the
			// result along with its descendants.
			paramss.put("treepath", "%"+treePath+"%");
			 categoryIdlist = (List<String>)super.executeFind(IDaoSupport.QueryStringType.HQL, hql, paramss);
		}
		return categoryIdlist;
	}

	/**
	 * Deletes the links of the given courses, only within the given categories when some are
	 * supplied. Nothing happens when no course ids are given.
	 */
	@Override
	public void delMCourseCategory(CourseQueryCommond queryCommond) {
		if(PropertyUtil.objectNotEmpty(queryCommond.getSearchCourseIds())){
			Map<String,Object> values = new HashMap<String,Object>();
			String hql = "delete from CateCourseLink   where course.courseId in (:courseIds)";
			values.put("courseIds", queryCommond.getSearchCourseIds());
			if(PropertyUtil.objectNotEmpty(queryCommond.getSearchCategoryIDs())){
				hql+= " and  category.courseCategoryId in (:categoryIds) ";
				values.put("categoryIds", queryCommond.getSearchCategoryIDs());
			}
			executeUpdate(IDaoSupport.QueryStringType.HQL, hql,values);
		}
	}
}
