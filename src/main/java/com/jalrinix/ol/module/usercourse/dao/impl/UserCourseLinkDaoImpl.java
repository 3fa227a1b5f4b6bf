/*
 * Hibernate DAO for the links between users and courses. The generic base queries use the HQL
 * built in queryConditionProcessor. findUserCourseList builds native SQL for a user's course list.
 * It has one branch for self-selected courses and one for assigned courses, adds filters to both
 * from the query command, and then runs either a count or a paged, grouped select.
 * getUserCourseExamInfo fetches one course's exam arrangement, its play standard and the user's
 * total play length.
 */
package com.jalrinix.ol.module.usercourse.dao.impl;

import com.jalrinix.core.basedao.dao.IDaoSupport;
import com.jalrinix.core.basedao.dao.impl.HibernateAbstractBaseDao;
import com.jalrinix.core.basedao.entity.IBaseEntity;
import com.jalrinix.core.basedao.query.condition.builder.CompareType;
import com.jalrinix.core.basedao.query.condition.builder.IConditionBuilder;
import com.jalrinix.core.ui.commond.IQueryCommond;
import com.jalrinix.ol.module.usercourse.dao.IUserCourseLinkDao;
import com.jalrinix.ol.module.usercourse.domain.UserCourseLink;
import com.jalrinix.ol.module.usercourse.ui.commond.UserCourseBean;
import com.jalrinix.ol.module.usercourse.ui.commond.UserCourseLinkQueryCommond;
import com.jalrinix.ol.module.usercourse.ui.commond.UserCourseQueryCommond;
import com.jalrinix.ol.module.util.DateUtils;
import com.jalrinix.utils.utils.PropertyUtil;

import java.math.BigInteger;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Repository;

/**
 * 用户课程关联关系
 * @see com.jalrinix.ol.module.usercourse.dao.impl
 *
 */
@Repository("com.jalrinix.ol.module.usercourse.dao.impl.UserCourseLinkDaoImpl")
public class UserCourseLinkDaoImpl extends HibernateAbstractBaseDao implements IUserCourseLinkDao {
	
		/**
		 * The entity type the base DAO uses for its generic load and save operations.
		 */
		@Override
		public Class<? extends IBaseEntity> entityClass() {
			return UserCourseLink.class;
		}
		
	    /**
	     * The command must be a UserCourseLinkQueryCommond, or the cast throws a
	     * ClassCastException. Each filter is offered in both a single-value and an array form. The
	     * selection-time bounds form an inclusive range.
	     */
	    @Override
		public void queryConditionProcessor(IConditionBuilder defaultQueryConditionBuilder,IQueryCommond queryCommond) {
	    	UserCourseLinkQueryCommond userCourseLinkQueryCommond =(UserCourseLinkQueryCommond) queryCommond;
	    	defaultQueryConditionBuilder.setBaseQueryString("SELECT t FROM UserCourseLink t");
	    	defaultQueryConditionBuilder.addCondition("t.linkId", CompareType.IN, userCourseLinkQueryCommond.getSearchLinkIds());
	    	defaultQueryConditionBuilder.addCondition("t.linkId", CompareType.EQUAL, userCourseLinkQueryCommond.getSearchLinkId());
	    	defaultQueryConditionBuilder.addCondition("t.course.courseId", CompareType.EQUAL, userCourseLinkQueryCommond.getSearchCourseId());
	    	defaultQueryConditionBuilder.addCondition("t.course.courseId", CompareType.IN, userCourseLinkQueryCommond.getSearchCourseIds());
	    	defaultQueryConditionBuilder.addCondition("t.user.userId", CompareType.EQUAL, userCourseLinkQueryCommond.getSearchUserid());
	    	defaultQueryConditionBuilder.addCondition("t.user.userId", CompareType.IN, userCourseLinkQueryCommond.getSearchUserIds());
			defaultQueryConditionBuilder.addCondition("t.selectionTime", CompareType.GREATER_THAN_OR_EQUAL, userCourseLinkQueryCommond.getSearchSelectionTimeStart());
			defaultQueryConditionBuilder.addCondition("t.selectionTime", CompareType.LESS_THAN_OR_EQUAL, userCourseLinkQueryCommond.getSearchSelectionTimeEnd());
			defaultQueryConditionBuilder.setQueryStringType(IDaoSupport.QueryStringType.HQL);
		}

		@Override
		public Object findUserCourseList(UserCourseQueryCommond queryCommond,
				int queryType) {
			Map<String, Object> params=new HashMap<String, Object>();
			// Without a command or a user ID, the method returns null for every queryType.
			if(queryCommond!=null
					&& PropertyUtil.objectNotEmpty(queryCommond.getSearchUserid())){
				String countSql="";
				// Self-selected branch, labelled 自选课. It needs a user-course link row, and the sd
				// derived table sums the user's PLAYLENGTH for each course.
				String querySql="SELECT "+
								" c.COURSE_ID , c.COURSE_NAME ,  c.course_time ,  c.COURSE_TYPE , c.STUDY_SCORE,  c.PUBLISH_DATE,  '自选课' AS FIXCOURSE_TYPE_DESC , cel.EXAM_ARRANGE_ID,  crc.VALUE,  sd.PLAYLENGTH as PLAYLENGTH, uc.SELECTION_TIME as SELECTION_TIME "+
								" FROM "+
								" 	ol_course c "+
								" LEFT JOIN ol_user_course_link uc ON c.COURSE_ID = uc.COURSE_ID "+
								" LEFT JOIN OL_COURSE_EXAMARRANGE_LINK cel ON c.COURSE_ID = cel.COURSE_ID "+
								" LEFT JOIN ol_cate_course_link cc ON c.COURSE_ID = cc.COURSE_ID "+
								" LEFT JOIN ol_course_group_link cg on c.COURSE_ID=cg.COURSE_ID "+
								" LEFT JOIN COMMON_RULE cr on cr.ENITY_ID=cel.EXAM_ARRANGE_ID "+
								" LEFT JOIN COMMON_RULE_CONDITION crc on cr.ID=crc.RULE_ID "+
								" LEFT JOIN ( SELECT sum(sd.PLAYLENGTH) as  PLAYLENGTH , sd.COURSE_ID "+
								" FROM OL_STUDY_DETAILS sd WHERE sd.STUDENT_ID = :USERID group by sd.COURSE_ID) sd on sd.COURSE_ID = c.COURSE_ID "+
								" WHERE uc.USERID is not null "+
								" AND c.ACTIVE_STATUS = 1 ";
				// Assigned-course branch, labelled 指定课. It has no user-link restriction, so a
				// course enters it through the filters added below. WHERE 1=1 lets each later
				// condition start with "and".
				String unionSql="SELECT  c1.COURSE_ID , c1.COURSE_NAME ,  c1.course_time ,  c1.COURSE_TYPE , c1.STUDY_SCORE , c1.PUBLISH_DATE,  '指定课' AS FIXCOURSE_TYPE_DESC , cel1.EXAM_ARRANGE_ID,  crc1.VALUE,  sd.PLAYLENGTH as PLAYLENGTH, uc1.SELECTION_TIME as SELECTION_TIME "+
	 							" FROM "+
	 							" 	ol_course c1 "+
	 							" LEFT JOIN ol_user_course_link uc1 ON c1.COURSE_ID = uc1.COURSE_ID "+
	 							" LEFT JOIN OL_COURSE_EXAMARRANGE_LINK cel1 ON c1.COURSE_ID = cel1.COURSE_ID "+
	 							" LEFT JOIN ol_cate_course_link cc1 ON c1.COURSE_ID = cc1.COURSE_ID "+
	 							" LEFT JOIN ol_course_group_link cg1 on c1.COURSE_ID=cg1.COURSE_ID "+
	 							" LEFT JOIN COMMON_RULE cr1 on cr1.ENITY_ID=cel1.EXAM_ARRANGE_ID "+
	 							" LEFT JOIN COMMON_RULE_CONDITION crc1 on cr1.ID=crc1.RULE_ID "+
	 							" LEFT JOIN ( SELECT sum(sd.PLAYLENGTH) as  PLAYLENGTH , sd.COURSE_ID "+
	 							" FROM OL_STUDY_DETAILS sd WHERE sd.STUDENT_ID = :USERID group by sd.COURSE_ID) sd on sd.COURSE_ID = c1.COURSE_ID "+
	 							" WHERE 1=1 "+
	 							" AND c1.ACTIVE_STATUS = 1 ";
				// Only the self-selected branch is tied to the user's link rows. :USERID is also
				// used by both sd subqueries.
				querySql+=" and uc.USERID=:USERID";
				params.put("USERID", queryCommond.getSearchUserid());
				// Keeps courses the user passed within the given year, from DateUtils' start of
				// year to its end, both bounds inclusive. The same subquery and parameters go to
				// both branches.
				if(PropertyUtil.objectNotEmpty(queryCommond.getSearchPassYear())){
					Date start =DateUtils.changeYearToMinYearDate(queryCommond.getSearchPassYear());
					Date end= DateUtils.changeYearToMaxYearDate(queryCommond.getSearchPassYear());
			 		String subSql="select innerutcl.COURSE_ID from OL_USER_TARGET_COURSE_LINK innerutcl,OL_USER_TARGET_LINK innerut "+
			 					  "where innerutcl.USER_TRGET_ID = innerut.LINK_ID  AND innerut.USERID = :USERID";
			 		subSql+=" and innerutcl.COURSE_PASS_TIME>=:passTimeStart"+
			 				" and innerutcl.COURSE_PASS_TIME<=:passTimeEnd";
			 		querySql+=" and c.COURSE_ID in (" +subSql+ ")" ;
			 		unionSql+=" and c1.COURSE_ID in ("+subSql+")";
			 		params.put("passTimeStart", start);
					params.put("passTimeEnd", end);
				}
				// Same subquery shape as the year filter, but it matches the pass state.
				if(PropertyUtil.objectNotEmpty(queryCommond.getSearchPassState())){
					String subSql="select innerutcl.COURSE_ID from OL_USER_TARGET_COURSE_LINK innerutcl,OL_USER_TARGET_LINK innerut "+
		 					  "where innerutcl.USER_TRGET_ID = innerut.LINK_ID  AND innerut.USERID = :USERID";
					subSql+=" and innerutcl.COURSE_PASS_STATE=:passState";
					querySql+=" and c.COURSE_ID in (" +subSql+ ")" ;
					unionSql+=" and c1.COURSE_ID in ("+subSql+")";
					params.put("passState", queryCommond.getSearchPassState());
				}
				// A separate SQL query first finds the category's TREEPATH, and only its first row
				// is used. If no category has the code, the category filter is skipped entirely.
				// Otherwise a link matches when its category's TREEPATH contains that path.
				if(PropertyUtil.objectNotEmpty(queryCommond.getSearchCategoryCode())){
					String subSql="select T.TREEPATH from ol_category t where t.CODE=:CODE";
					Map<String, Object> subPams=new HashMap<String, Object>();
					subPams.put("CODE", queryCommond.getSearchCategoryCode());
					@SuppressWarnings("unchecked")
					List<String> list=(List<String>) executeFind(QueryStringType.SQL,subSql,subPams);
					if(PropertyUtil.objectNotEmpty(list)){
						String treePath=list.get(0);
						querySql+=" and cc.ID in (select oc.ID from ol_category oc where oc.TREEPATH like :TREEPATH)";
						unionSql+=" and cc1.ID in (select oc.ID from ol_category oc where oc.TREEPATH like :TREEPATH)";
						params.put("TREEPATH", "%"+treePath+"%");
					}
				}
				// The list is bound to a named parameter used in an IN clause.
				if(PropertyUtil.objectNotEmpty(queryCommond.getSearchCourseGroupIds())){
					querySql+=" and cg.COURSE_GROUP_ID in (:COURSE_GROUP_IDS)";
					unionSql+=" and cg1.COURSE_GROUP_ID in (:COURSE_GROUP_IDS)";
		 			params.put("COURSE_GROUP_IDS", queryCommond.getSearchCourseGroupIds());
		        }
				if(PropertyUtil.objectNotEmpty(queryCommond.getSearchCourseGroupId())){
					querySql+=" and cg.COURSE_GROUP_ID = :COURSE_GROUP_ID";
					unionSql+=" and cg1.COURSE_GROUP_ID = :COURSE_GROUP_ID";
		 			params.put("COURSE_GROUP_ID", queryCommond.getSearchCourseGroupId());
		        }
		        // Substring match: for the name "java" the pattern bound is %java%.
		        if(PropertyUtil.objectNotEmpty(queryCommond.getSearchCourseName())){
		        	querySql+=" and c.COURSE_NAME like :COURSE_NAME";
		        	unionSql+=" and c1.COURSE_NAME like :COURSE_NAME";
		 			params.put("COURSE_NAME", "%"+queryCommond.getSearchCourseName()+"%");
		        }
		        // For "single", only the assigned-course branch is used, so the user-link
		        // restriction and the self-selected label drop out. Courses must also be in the
		        // fixed course groups.
		        if("single".equals(queryCommond.getSearchFixCourseType())){
		        	querySql=unionSql;
		        	querySql=unionSql;
		        	querySql+=" and cg1.COURSE_GROUP_ID in (:FIX_COURSE_GROUP_IDS)";
		        	if(PropertyUtil.objectNotEmpty(queryCommond.getSearchFixCourseGroupIds())){
		        		params.put("FIX_COURSE_GROUP_IDS", queryCommond.getSearchFixCourseGroupIds());
		        	}else{
		        		// With no fixed group IDs given, a one-element array is bound so that the
		        		// :FIX_COURSE_GROUP_IDS parameter added above always has a value.
		        		params.put("FIX_COURSE_GROUP_IDS",new String[]{""});
		        	}
		        }else if("contains".equals(queryCommond.getSearchFixCourseType())){
		        	// With no fixed group IDs, "contains" leaves the self-selected branch alone.
		        	// With them, substring from the first "FROM" reuses the assigned branch's
		        	// joins and filters to exclude its courses from the self-selected rows. That
		        	// first "FROM" is the outer one, since the select list has none. The two
		        	// branches are then combined with UNION, so a course in a fixed group is
		        	// listed once, as 指定课.
		        	if(PropertyUtil.objectNotEmpty(queryCommond.getSearchFixCourseGroupIds())){
		        		unionSql+=" and cg1.COURSE_GROUP_ID in (:FIX_COURSE_GROUP_IDS)";
						params.put("FIX_COURSE_GROUP_IDS", queryCommond.getSearchFixCourseGroupIds());
						querySql+=" and c.course_id not in (select c1.COURSE_ID "+unionSql.substring(unionSql.indexOf("FROM"))+")";
						querySql=unionSql+" union "+querySql;
		        	}
		        }
				// The count wraps the final query before grouping and counts distinct COURSE_IDs.
				// A course joined to three rule conditions gives three rows but counts as 1.
				countSql="select count(distinct t.COURSE_ID) from ("+querySql+") t";
				// Aliases match the UserCourseBean property names for result mapping, and the
				// rows are grouped to one per course.
				querySql="select t.COURSE_ID as \"courseId\",  t.COURSE_NAME as \"courseName\",  t.course_time as \"courseTime\",  t.COURSE_TYPE as \"courseType\", "+
						" max(t.EXAM_ARRANGE_ID) as \"examArrangeId\", t.FIXCOURSE_TYPE_DESC as \"fixCourseTypeDesc\", "+
						" t.PLAYLENGTH as \"totalplayLength\", max(t.VALUE) as \"playStadard\", t.STUDY_SCORE as \"studyScore\" from ("+querySql+") t"+
						" group by t.COURSE_ID, t.COURSE_NAME, t.course_time, t.COURSE_TYPE, t.FIXCOURSE_TYPE_DESC, t.PLAYLENGTH, t.STUDY_SCORE"+
						" order by max(t.SELECTION_TIME) desc";
				// The count comes back as the first element of the result list, and the literal 0
				// when the list is empty.
				if(queryType==1){
					@SuppressWarnings("unchecked")
					List<BigInteger> list=(List<BigInteger>)executeFind(QueryStringType.SQL,countSql,params);
					if(PropertyUtil.objectNotEmpty(list))
						return list.get(0);
					return 0;
				}else if(queryType==2){
					// The start row comes from the command's calculate applied to its stored
					// count. getLimit gives the page size, and rows map onto UserCourseBean
					// through the column aliases.
					int firstResult=queryCommond.calculate(queryCommond.getCount());
					@SuppressWarnings("unchecked")
					List<UserCourseBean> list=(List<UserCourseBean>)executeFind(QueryStringType.SQL, querySql, params, 
							firstResult, queryCommond.getLimit(),UserCourseBean.class);
					return list;
				}
				return null;
			}
			return null;
		}
		/**
		 * Both IDs must be non-null and non-empty, or the method returns null.
		 */
		@Override
		public UserCourseBean getUserCourseExamInfo(String courseId, String userId) {
			if(courseId!=null && !"".equals(courseId)){
				if(userId!=null && !"".equals(userId)){
					 // The play length here is a correlated subquery that sums the user's study
					 // details for this course. No user-course link is required. The exam
					 // arrangement and rule-condition joins can produce several rows for one
					 // course.
					 String querySql="SELECT "+
						" c.COURSE_ID as \"courseId\","+
						" c.COURSE_NAME as \"courseName\" , "+
						" c.course_time as \"courseTime\", "+
						" c.COURSE_TYPE as \"courseType\","+
						" c.STUDY_SCORE as \"studyScore\", "+
						" cel.EXAM_ARRANGE_ID as \"examArrangeId\", "+
						" crc.VALUE as \"playStadard\", "+
						" (select sum(sd.PLAYLENGTH) from OL_STUDY_DETAILS sd where sd.COURSE_ID=c.COURSE_ID and sd.STUDENT_ID=:USERID) as \"totalplayLength\""+
						" FROM "+
						" 	ol_course c "+
						" LEFT JOIN OL_COURSE_EXAMARRANGE_LINK cel ON c.COURSE_ID = cel.COURSE_ID "+
						" LEFT JOIN ol_cate_course_link cc ON c.COURSE_ID = cc.COURSE_ID "+
						" LEFT JOIN ol_course_group_link cg on c.COURSE_ID=cg.COURSE_ID "+
						" LEFT JOIN COMMON_RULE cr on cr.ENITY_ID=cel.EXAM_ARRANGE_ID "+
						" LEFT JOIN COMMON_RULE_CONDITION crc on cr.ID=crc.RULE_ID "+
						" WHERE 1=1 ";
					// :USERID is used only inside the play-length subquery.
					Map<String, Object> params=new HashMap<String, Object>();
					params.put("USERID", userId);
					querySql+=" and c.COURSE_ID=:COURSE_ID";
					params.put("COURSE_ID", courseId);
					// Only the first row is returned. When the joins yield several rows, which
					// exam arrangement or play standard comes back is not fixed by any ordering.
					@SuppressWarnings("unchecked")
					List<UserCourseBean> list=(List<UserCourseBean>) executeFind(QueryStringType.SQL, querySql, params,UserCourseBean.class);
					if(PropertyUtil.objectNotEmpty(list)){
						return list.get(0);
					}
					return null;
				}
				return null;
			}
			return null;
		}
}
