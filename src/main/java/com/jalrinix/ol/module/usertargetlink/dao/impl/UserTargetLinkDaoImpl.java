/*
 * Reads, creates, updates and deletes the links between users and targets, and runs two native
 * reports over those links. Filtered list queries go through queryConditionProcessor, which fills
 * the inherited HQL condition builder. The other methods build HQL or SQL strings with named
 * parameters and run them through the inherited executeFind and executeUpdate. addTargetUser skips
 * Hibernate and writes rows in batches over a plain JDBC connection from the injected
 * JdbcTemplate. The debug flag and the beforeTime field are shared by the two batched methods,
 * which use them to time each database round trip.
 */
package com.jalrinix.ol.module.usertargetlink.dao.impl;

import com.jalrinix.commons.module.rule.domain.RuleEntity;
import com.jalrinix.core.basedao.dao.IDaoSupport;
import com.jalrinix.core.basedao.dao.impl.HibernateAbstractBaseDao;
import com.jalrinix.core.basedao.entity.IBaseEntity;
import com.jalrinix.core.basedao.query.condition.builder.CompareType;
import com.jalrinix.core.basedao.query.condition.builder.IConditionBuilder;
import com.jalrinix.core.ui.commond.IQueryCommond;
import com.jalrinix.ol.module.coursegroup.ui.commond.CourseGroupScoreRank;
import com.jalrinix.ol.module.target.domain.OlTarget;
import com.jalrinix.ol.module.usertargetlink.dao.IUserTargetLinkDao;
import com.jalrinix.ol.module.usertargetlink.domain.UserTargetLinkEntity;
import com.jalrinix.ol.module.usertargetlink.ui.commond.UserTargetCourseGroupBean;
import com.jalrinix.ol.module.usertargetlink.ui.commond.UserTargetLinkQueryCommond;
import com.jalrinix.ol.module.usertargetlink.ui.commond.UserTargetLinkValidCommond;
import com.jalrinix.utils.DateUtil;
import com.jalrinix.utils.utils.PropertyUtil;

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

/**
 * Registered under its fully qualified class name, so a lookup by bean name has to use that
 * string. Hibernate work uses the inherited base DAO, while the bulk insert uses the JDBC template
 * below.
 */
@Repository("com.jalrinix.ol.module.usertargetlink.dao.impl.UserTargetLinkDaoImpl")
public class UserTargetLinkDaoImpl extends HibernateAbstractBaseDao implements IUserTargetLinkDao{

	/**
	 * Used only by addTargetUser, which needs a raw Connection to run batched inserts and commit
	 * them.
	 */
	@Autowired
	@Qualifier("jdbcTemplate")
	private JdbcTemplate jdbcTemplate;
	
	@Override
	public Class<? extends IBaseEntity> entityClass() {
		// Tells the base DAO which mapped entity its generic operations act on.
		return UserTargetLinkEntity.class;
	}

	@Override
	public void queryConditionProcessor(IConditionBuilder defaultQueryConditionBuilder, IQueryCommond queryCommond) {
		// The cast requires callers to pass a UserTargetLinkQueryCommond, or a ClassCastException
		// is thrown.
		UserTargetLinkQueryCommond userTargetLinkQueryCommond = (UserTargetLinkQueryCommond)queryCommond;
		// 设置查询语句
		defaultQueryConditionBuilder.setBaseQueryString("SELECT t FROM UserTargetLinkEntity t left join t.target");
		//查询字段
		defaultQueryConditionBuilder.addCondition("t.linkId",CompareType.IN,userTargetLinkQueryCommond.getSearchLinkIds());
		// The IN and EQUAL conditions on linkId are both added, so when a caller sets both, a row
		// must satisfy both.
		defaultQueryConditionBuilder.addCondition("t.linkId",CompareType.EQUAL,userTargetLinkQueryCommond.getSearchLinkId());
		defaultQueryConditionBuilder.addCondition("t.passState",CompareType.EQUAL,userTargetLinkQueryCommond.getSearchPassState());
		// The start and end pass-time bounds are both inclusive.
		defaultQueryConditionBuilder.addCondition("t.passTime",CompareType.GREATER_THAN_OR_EQUAL,userTargetLinkQueryCommond.getSearchPassTimeStart());
		defaultQueryConditionBuilder.addCondition("t.passTime",CompareType.LESS_THAN_OR_EQUAL,userTargetLinkQueryCommond.getSearchPassTimeEnd());
		defaultQueryConditionBuilder.addCondition("t.user.userId",CompareType.EQUAL,userTargetLinkQueryCommond.getSearchUserId());
		// Only the target-id list is checked for emptiness before its IN condition is added.
		if(PropertyUtil.objectNotEmpty(userTargetLinkQueryCommond.getSearchTargetIds())){
		defaultQueryConditionBuilder.addCondition("t.target.id",CompareType.IN,userTargetLinkQueryCommond.getSearchTargetIds());
		}
		defaultQueryConditionBuilder.addCondition("t.user.userId",CompareType.IN,userTargetLinkQueryCommond.getSearchUserIds());
		// A target matches when it starts on or before searchStartDate and ends strictly after
		// searchEndDate.
		defaultQueryConditionBuilder.addCondition("t.target.startDate",CompareType.LESS_THAN_OR_EQUAL,userTargetLinkQueryCommond.getSearchStartDate());
		defaultQueryConditionBuilder.addCondition("t.target.endDate",CompareType.GREATER_THAN,userTargetLinkQueryCommond.getSearchEndDate());
		
		
		//默认为HQL
		defaultQueryConditionBuilder.setQueryStringType(IDaoSupport.QueryStringType.HQL);
	}

    /**
     * Returns the user ids of links, filtered by target id and pass state when those are given.
     * With neither filter it returns every link's user id. "where 1=1" lets each optional filter
     * begin with "and".
     */
    public List<String> getAllUserFromTargetLink(UserTargetLinkQueryCommond qCommond) throws Exception{
    	StringBuffer hql = new StringBuffer();
    	hql.append(" select utle.user.userId from UserTargetLinkEntity utle where 1=1");
    	 Map<String, Object> values = new HashMap<String, Object>();
    	// A null or empty target id adds no filter.
    	if(qCommond.getSearchTargetId() != null && !"".equals(qCommond.getSearchTargetId())){
    		hql.append(" and utle.target.id=:id");
    		values.put("id", qCommond.getSearchTargetId());
    	}
    	if(qCommond.getSearchPassState() != null){
    		hql.append(" and utle.passState=:passState");
    		values.put("passState", qCommond.getSearchPassState());
    	}
    	List<String> userList = new ArrayList<String>();
    	userList = (List<String>) executeFind(IDaoSupport.QueryStringType.HQL,hql.toString(),values);
    	return userList;
    }
    
    /**
     * Sets passTargetVersion on the given target's links for the listed users, in one bulk HQL
     * update that does not load any entities.
     */
    public void updateTargetUserState(UserTargetLinkQueryCommond qCommond){
	    Map<String, Object> values = new HashMap<String, Object>();
	    StringBuffer hql = new StringBuffer();
	    hql.append(" update UserTargetLinkEntity t set t.passTargetVersion = :passTargetVersion ");
        hql.append(" where t.target.id = :targetId  ");
        hql.append(" and t.user.userId in (:userIds) ");
        values.put("passTargetVersion", qCommond.getTargetVersion());
        values.put("targetId", qCommond.getSearchTargetId());
        values.put("userIds",qCommond.getSearchUserIds());
        this.executeUpdate(IDaoSupport.QueryStringType.HQL, hql.toString(), values);
    }
    
    /**
     * Deletes the target's links for the users in deleteUserTargetList, in chunks of 5000 ids per
     * IN list. Nothing runs unless the list is non-empty and a target id is set.
     */
    public void deleteTargetUser(UserTargetLinkQueryCommond qCommond){
	    if(PropertyUtil.objectNotEmpty(qCommond.getDeleteUserTargetList()) && qCommond.getSearchTargetId() != null && !"".equals(qCommond.getSearchTargetId())){
	        Map<String, Object> values = new HashMap<String, Object>();
	        StringBuffer hql = new StringBuffer();
	        hql.append(" delete UserTargetLinkEntity t where ");
	        hql.append(" t.target.id = :targetId ");
	        hql.append(" and t.user.userId in (:userIds) ");
	        values.put("targetId", qCommond.getSearchTargetId());
	        
	        // Example: 12,345 ids give deleteTimes 2 and remainder 2,345, so two full chunks are
	        // deleted and then one chunk of 2,345.
	        int unit = 5000;
	        int deleteTimes = qCommond.getDeleteUserTargetList().size() / unit;//需要反复执行的次数
	        int remainder = qCommond.getDeleteUserTargetList().size() % unit;
	        int deleteIndex = 0;
	        List<String> deleteList = new ArrayList<String>();
	        // deleteList is cleared after each chunk, so each statement binds only that chunk's
	        // ids. The targetId binding stays in values and is reused.
	        while(deleteIndex < deleteTimes){
	            deleteList.addAll(qCommond.getDeleteUserTargetList().subList(deleteIndex * unit, (deleteIndex * unit) + unit));
	            
	        	if(debug){
	        	  beforeTime = System.currentTimeMillis();
	        	}
	            values.put("userIds", deleteList.toArray(new String[unit]));
	            this.executeUpdate(IDaoSupport.QueryStringType.HQL, hql.toString(), values);
	            
	            if(debug){
	              // The elapsed time is divided by 1000 in long arithmetic, so it prints whole
	              // seconds.
	              System.out.println("[debugMessage DBTime] com.jalrinix.ol.module.usertargetlink.dao.impl.UserTargetLinkDaoImpl.deleteTargetUser -> pst.executeBatch() deleteList : "+(deleteIndex * unit + unit)+" Consuming :"+(System.currentTimeMillis()-beforeTime)/1000);
	            }
	            
	            deleteIndex++;
	            deleteList.clear();
	        }
	        // Deletes the ids left over after the full chunks. When the list size is an exact
	        // multiple of 5000, this branch does not run.
	        if(remainder > 0){
	        	if(debug){
	        	   beforeTime = System.currentTimeMillis();
	        	}
	            deleteList.addAll(qCommond.getDeleteUserTargetList().subList(deleteIndex * unit, (deleteIndex * unit) + remainder));
	            values.put("userIds", deleteList.toArray(new String[unit]));
	            this.executeUpdate(IDaoSupport.QueryStringType.HQL, hql.toString(), values);
	            
	            if(debug){
	              System.out.println("[debugMessage DBTime] com.jalrinix.ol.module.usertargetlink.dao.impl.UserTargetLinkDaoImpl.deleteTargetUser -> pst.executeBatch() remainderDeleteList : "+(deleteIndex * unit + remainder)+" Consuming :"+(System.currentTimeMillis()-beforeTime)/1000);
	            }
	            
	        }
	    }
	}
    
    /**
     * Shared by deleteTargetUser and addTargetUser. When debug is true, both print each batch's
     * duration to stdout.
     */
    private boolean debug = true;
    private long beforeTime; 
    
    /**
     * 添加学员与考试之间的关联关系
     * @param userTargetList
     * @return
     */
    public boolean addTargetUser(final List<UserTargetLinkValidCommond> userTargetList) throws Exception{
    	// The callback's result is returned as is. It is true when the list is null or empty or
    	// every row was inserted, and false when an exception was caught and the connection rolled
    	// back.
    	return jdbcTemplate.execute(new ConnectionCallback<Boolean>(){
			@Override
			public Boolean doInConnection(Connection conn) throws SQLException, DataAccessException {
				// printIndex starts at 1 and is incremented before the check, so the first flush
				// comes after 4,999 rows and later ones every 5,000. It also shows roughly where a
				// failure happened.
				int printIndex = 1;
				PreparedStatement pst = null;
				try{
					if(userTargetList!=null && userTargetList.size()>0){
						StringBuffer sql = new StringBuffer();
		            	sql.append("insert into ol_user_target_link ");
		            	sql.append(" (LINK_ID,ID,USERID,PASS_STATE,PASS_TARGET_VERSION,PASS_DETAILS)");
		            	sql.append(" values (?,?,?,?,?,?)");
		            	pst = conn.prepareStatement(sql.toString());
						for(UserTargetLinkValidCommond commond:userTargetList){
			            	//随机取得一个ID
	                        String uuId = UUID.randomUUID().toString().replace("-","");
	            			pst.setString(1, uuId);
	            			pst.setString(2, commond.getTargetId());
	            			pst.setString(3, commond.getUserid());
	            			pst.setInt(4, commond.getPassState());
	            			pst.setInt(5, commond.getPassTargetVersion());
	            			// PASS_DETAILS is always inserted as NULL.
	            			pst.setString(6, null);
	            			pst.addBatch();
	                        printIndex ++;
	                        if(printIndex % 5000 == 0){
	                        	if(debug){
	                        	   beforeTime = System.currentTimeMillis();
	                        	}
	                            // Sending the batch part-way keeps the pending batch from growing
	                            // with the size of the list. clearBatch then starts the next one.
	                            pst.executeBatch();
	                            pst.clearBatch();
	                            if(debug){
	                              System.out.println("[debugMessage DBTime] com.jalrinix.ol.module.usertargetlink.dao.impl.UserTargetLinkDaoImpl.addTargetUser -> pst.executeBatch() printIndex : "+printIndex+" Consuming :"+(System.currentTimeMillis()-beforeTime)/1000);
	                            }
	                        }
		            	}
						// Sends whatever rows are left after the last flush, then commits
						// explicitly on this connection.
						pst.executeBatch();//批量执行JDBC操作
		            	conn.commit();
		            	pst.close();
		            	return true;
					}else{
						return true;
					}
				}catch(Exception e){
				    System.out.print("[batchAddUserTarget Error! index:"+printIndex+"]");
	        		e.printStackTrace();
	        		conn.rollback();
	        		return false;
				}finally{
					// Closes the statement on every path, including after the explicit close in
					// the success branch.
					if(pst != null){
						try{
							pst.close();
						}catch(SQLException ex){
							ex.printStackTrace();
						}
					}
				}
			}
    	});
    }

    /**
     * Same filters as getAllUserFromTargetLink, but returns the link ids instead of the user ids.
     */
    public List<String> getUserTargetId(UserTargetLinkQueryCommond qCommond) throws Exception{
    	StringBuffer hql = new StringBuffer();
    	hql.append(" select utle.linkId from UserTargetLinkEntity utle where 1=1");
    	 Map<String, Object> values = new HashMap<String, Object>();
    	if(qCommond.getSearchTargetId() != null && !"".equals(qCommond.getSearchTargetId())){
    		hql.append(" and utle.target.id=:id");
    		values.put("id", qCommond.getSearchTargetId());
    	}
    	if(qCommond.getSearchPassState() != null){
    		hql.append(" and utle.passState=:passState");
    		values.put("passState", qCommond.getSearchPassState());
    	}
    	List<String> userList = new ArrayList<String>();
    	userList = (List<String>) executeFind(IDaoSupport.QueryStringType.HQL,hql.toString(),values);
    	return userList;
    }
    
    /**
     * 查询（在考试中）用户在某课程学习成果
     * @param userTargetId
     * @param searchCourseGroupIds
     * @return
     */
    public List<CourseGroupScoreRank> findCourseGroupScoreInTarget(String userTargetId,String[] searchCourseGroupIds){
	   // Sums COURSE_PASS_STUDY_SCORE per course group for one user-target link. The aliases are
	   // quoted so that their case matches the CourseGroupScoreRank properties they are mapped to.
	   String queryString = "SELECT "
	   	     +" cg.COURSE_GROUP_ID as \"courseGroupId\", "
	   	     +" cg.COURSE_GROUP_NAME as \"courseGroupName\", "
	   	     +" sum(utcl.COURSE_PASS_STUDY_SCORE) as \"studyGetScore\" "
	   	     +" FROM ol_user_target_course_link utcl "
	   	     +" LEFT JOIN ol_course_group_link cgl on utcl.COURSE_ID=cgl.COURSE_ID "
	   	     +" LEFT JOIN ol_course_group cg on cgl.COURSE_GROUP_ID=cg.COURSE_GROUP_ID "
	   	     +" WHERE 1=1 ";
	     Map<String, Object> params = new HashMap<String, Object>();
	   	// Without a userTargetId, the sums cover the course links of every user-target link.
	   	if(PropertyUtil.objectNotEmpty(userTargetId)){
	   		queryString += " and utcl.USER_TRGET_ID=:USER_TRGET_ID ";
	   		params.put("USER_TRGET_ID", userTargetId);
	   	}
	   	if(PropertyUtil.objectNotEmpty(searchCourseGroupIds)){
	   		// Filtering on cgl.COURSE_GROUP_ID also drops course links that have no group link,
	   		// even though the join is a LEFT JOIN.
	   		queryString += " and cgl.COURSE_GROUP_ID in (:COURSE_GROUP_ID) ";
	   		params.put("COURSE_GROUP_ID", searchCourseGroupIds);
	   	}
	     queryString += " GROUP BY cg.COURSE_GROUP_ID,cg.COURSE_GROUP_NAME";
	   	 List<CourseGroupScoreRank> list = (List<CourseGroupScoreRank>)executeFind(IDaoSupport.QueryStringType.SQL, queryString, params, CourseGroupScoreRank.class);
	   	 return list;
   }
    
   /**
    * Lists a user's links to published, active targets, together with each target's score rule
    * condition (course group ids and total score). The WHERE conditions on t, r and rc drop rows
    * where those left joins found nothing, so the joins behave as inner joins.
    */
   public List<UserTargetCourseGroupBean> findUserTargetStudyList(String userId,Date targetDate){
   	   String qureyString = "SELECT "
   	     +" utl.USERID as \"userId\", "
   	     +" utl.LINK_ID as \"userTaragetId\", "
   	     +" t.ID as \"targetId\", "
   	     +" t.TARGET_NAME as \"targetName\", "
   	     +" t.START_DATE as \"startDate\", "
   	     +" t.END_DATE as \"endDate\", "
   	     +" rc.VALUE_LIST as \"courseGroupIds\", "
   	     +" rc.VALUE as \"totalScore\""
         +" FROM ol_user_target_link utl "
         +" LEFT JOIN ol_target t ON utl.ID = t.ID "
         +" LEFT JOIN common_rule r on t.ID=r.ENITY_ID "
         +" LEFT JOIN common_rule_condition rc on r.ID=rc.RULE_ID "
         +" where t.publish_state=:PUBLISH_STATE "
         +" and t.ACTIVE_STATE=:ACTIVE_STATE "
         +" AND r.ENITY_TYPE=:ENITY_TYPE "
         +" and rc.BEHAVIOR_CODE=:BEHAVIOR_CODE";
   	   Map<String, Object> params = new HashMap<String, Object>();
   	   params.put("PUBLISH_STATE", OlTarget.YES_PUBLIC_STATE);
   	   params.put("ACTIVE_STATE", OlTarget.YES_ACTIVE_STATE);
   	   params.put("ENITY_TYPE", RuleEntity.TARGET_RULE);
   	   // The behavior code is the target rule constant followed by "_SCORE_GROUP".
   	   params.put("BEHAVIOR_CODE", RuleEntity.TARGET_RULE+"_SCORE"+"_GROUP");
   	   if(PropertyUtil.objectNotEmpty(userId)){
   		  qureyString += " and utl.USERID=:USERID ";
   	      params.put("USERID", userId);
   	   }
   	   // Keeps targets whose date range covers targetDate. The start is compared with DateUtil's
   	   // 23:59:59.999 form of the date and the end with its 0:00 form, so a target that starts or
   	   // ends during that day still matches.
   	   if(PropertyUtil.objectNotEmpty(targetDate)){
   		  qureyString += " and t.START_DATE<=:DATE_START ";
   		  qureyString += " and t.END_DATE>=:DATE_END ";
   		  params.put("DATE_START", DateUtil.changeDate23H59m59s999ms(targetDate));
   		  params.put("DATE_END", DateUtil.changeDate0H0m0s0ms(targetDate));
   	   }
   	   List<UserTargetCourseGroupBean> list = (List<UserTargetCourseGroupBean>)executeFind(IDaoSupport.QueryStringType.SQL, qureyString, params, UserTargetCourseGroupBean.class);
   	   return list;
   }
   
   /**
    * Deletes every link whose target is in searchTargetIds and whose user is in searchUserIds,
    * that is, every pair from the two lists. Nothing is deleted unless both lists are non-empty,
    * so the statement never runs with an open filter.
    */
   public void deleteTargetUsers(UserTargetLinkQueryCommond qCommond){
    if(PropertyUtil.objectNotEmpty(qCommond.getSearchTargetIds()) && (PropertyUtil.objectNotEmpty(qCommond.getSearchUserIds()))){
        Map<String, Object> values = new HashMap<String, Object>();
        StringBuffer hql = new StringBuffer();
        hql.append(" delete UserTargetLinkEntity t where ");
        hql.append(" t.target.id in (:targetIds) ");
        hql.append(" and t.user.userId in (:userIds) ");
        values.put("targetIds", qCommond.getSearchTargetIds());
        values.put("userIds", qCommond.getSearchUserIds());
        this.executeUpdate(IDaoSupport.QueryStringType.HQL, hql.toString(), values);
    }
}

}
