/*
 * Builds native SQL that ranks published courses by how many enrolment rows join to them through
 * their course groups. queryConditionProcessor produces only filter clauses and sets the SQL query
 * type. findList and count each wrap those clauses into a full statement through
 * getBaseQueryString. findList then pages through the base DAO, while count reads one aggregate in
 * its own Hibernate callback.
 */
package com.jalrinix.ol.module.temprank.dao.impl;

import com.jalrinix.core.basedao.dao.impl.HibernateAbstractBaseDao;
import com.jalrinix.core.basedao.query.condition.IQueryCondition;
import com.jalrinix.core.basedao.query.condition.builder.CompareType;
import com.jalrinix.core.basedao.query.condition.builder.IConditionBuilder;
import com.jalrinix.core.ui.commond.IQueryCommond;
import com.jalrinix.ol.module.temprank.dao.ICourseRankDao;
import com.jalrinix.ol.module.temprank.ui.commond.CourseRankQueryCommond;
import com.jalrinix.ol.module.temprank.ui.commond.CourseRankValidCommond;

import java.sql.SQLException;
import java.util.List;
import java.util.Map;

import org.hibernate.Hibernate;
import org.hibernate.HibernateException;
import org.hibernate.Query;
import org.hibernate.Session;
import org.springframework.orm.hibernate3.HibernateCallback;
import org.springframework.stereotype.Repository;

@Repository("com.jalrinix.ol.module.temprank.dao.impl.CourseRankDaoImpl")
public class CourseRankDaoImpl extends HibernateAbstractBaseDao implements ICourseRankDao{

	
	/**
	 * Joins the shared FROM clause and published filter to either the findList columns or the
	 * distinct course count; any other method name yields text with no SELECT part.
	 */
	private String getBaseQueryString(String methodName,String conditionSQL){
		String sql = "";
		
		if("findList".equals(methodName)){
			sql = " SELECT "+
		          " c.COURSE_ID AS \"courseId\", "+
				  " c.COURSE_NAME AS \"courseName\", "+
		          " cg.COURSE_GROUP_NAME AS \"groupName\", "+ //所在分组
		          " cg.GROUP_CODE AS \"groupCode\", "+		  //分组编号
		          " cg.GROUP_TYPE AS \"groupType\", "+        //分组类型
		          " COUNT(c.COURSE_ID) AS \"userCount\" "; 	 //学生数
		}
		// Counting distinct course ids gives one per row that findList's grouping would return, so
		// the total matches the ranking's length.
		if("count".equals(methodName)){
			sql += "SELECT count(DISTINCT c.COURSE_ID) as count ";
		}
		sql += " FROM "
			+		  "OL_COURSE_GROUP      cg, "
			+		  "OL_COURSE_GROUP_LINK cgl, "
			+		  "OL_USER_COURSE_LINK  ucl, "
			+		  "OL_COURSE            c "
			+		" WHERE cg.COURSE_GROUP_ID = cgl.COURSE_GROUP_ID " // 关联分组和分组课程关系表
			+		  " AND cgl.COURSE_ID = c.COURSE_ID "           	//  关联分组课程关系表和课程表
			+		  " AND c.COURSE_ID = ucl.COURSE_ID "				// 关联课程和学员选课表
			+         " AND c.publish_state = 1 ";                      // 已发布
		// Every WHERE in the condition text becomes AND, so a condition built as " WHERE cond"
		// extends the base clause as " AND cond".
		sql +=  conditionSQL.replaceAll("WHERE", "AND");
		
		// Each course's joined row count is its enrolment figure, and the descending order puts
		// the most enrolled course first.
		if("findList".equals(methodName)){
			sql +=  " GROUP BY c.COURSE_ID  ORDER BY COUNT(c.COURSE_ID) DESC"; // SQL分组排序 
		}
		return  sql;
	}

	
	@Override 
	public List<?> findList(IQueryCondition queryCondition,
			int firstResult, int maxResult) {
		queryCondition.setQueryString(getBaseQueryString("findList", queryCondition.getQueryString()));
		return super.findList(queryCondition, firstResult, maxResult);
	}
	
	@Override
	public Long count(final IQueryCondition queryCondition) {
		final String queryString = getBaseQueryString("count", queryCondition.getQueryString());
		return getHibernateTemplate().execute(new HibernateCallback<Long>() {
			@Override
			public Long doInHibernate(Session session) throws HibernateException, SQLException {
				Query query = null;
				 // Only an SQL-typed condition runs natively, reading the count alias as a Long;
				 // every other type goes through HQL.
				 if(queryCondition.getQueryStringType()!=null&&queryCondition.getQueryStringType().equals(QueryStringType.SQL)){
					query = session.createSQLQuery(queryString).addScalar("count", Hibernate.LONG);
				}else{
					query = session.createQuery(queryString);
				 }
				Map<String,Object> params = queryCondition.getParameters();
		        if(params != null && params.size() > 0){
		            query.setProperties(params);
		        }
				return (Long)query.list().iterator().next();
			}
		});
	}
	
	/**
	 * 此方法用于构建课程报名人数情况动态查询条件
	 */
	public void queryConditionProcessor(IConditionBuilder conditionBuilder,
			IQueryCommond queryCommond) {
		// An empty base query makes the builder emit only filter clauses for getBaseQueryString to
		// wrap; each of the three filters is an equality test.
		CourseRankQueryCommond courseRankQueryCommond = (CourseRankQueryCommond) queryCommond;
		conditionBuilder.setBaseQueryString("");
		conditionBuilder.addCondition("cg.GROUP_CODE", CompareType.EQUAL, courseRankQueryCommond.getSearchGroupCode());
		conditionBuilder.addCondition("cg.GROUP_TYPE", CompareType.EQUAL, courseRankQueryCommond.getSearchGroupType());
		conditionBuilder.addCondition("c.COURSE_NAME", CompareType.EQUAL, courseRankQueryCommond.getSearchCourseName());
		conditionBuilder.setResultObject(CourseRankValidCommond.class);
		// The SQL type selects the native query branch in count.
		conditionBuilder.setQueryStringType(QueryStringType.SQL);
	}
}
