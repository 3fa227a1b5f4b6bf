/*
 * Reads and writes the links between a target and the users or departments in its scope, stored as
 * OlTargetScopeLink rows in ol_target_scope_link. The paged lookups share one pattern: build a
 * WHERE clause and a parameter map once, run it behind a count query so the command's
 * calculate(count) gives the first row offset, then append the same clause to the select, add an
 * order clause and fetch one page of getLimit() rows. Some methods use HQL over mapped entities
 * and others native SQL over table and column names, and the query type set on each condition must
 * match the text. Writes go through HQL updates or a JDBC batch on the injected template.
 * getAllUserFromScope resolves a target's full user set by expanding department links through tree
 * paths and adding users linked directly.
 */
package com.jalrinix.ol.module.targetscopelink.dao.impl;

import com.jalrinix.core.basedao.dao.IDaoSupport;
import com.jalrinix.core.basedao.dao.impl.HibernateAbstractBaseDao;
import com.jalrinix.core.basedao.entity.IBaseEntity;
import com.jalrinix.core.basedao.query.condition.IPagingQueryCondition;
import com.jalrinix.core.basedao.query.condition.builder.CompareType;
import com.jalrinix.core.basedao.query.condition.builder.IConditionBuilder;
import com.jalrinix.core.basedao.query.condition.builder.impl.DefaultQueryConditionBuilder;
import com.jalrinix.core.page.commond.SortInfoBean;
import com.jalrinix.core.ui.commond.IQueryCommond;
import com.jalrinix.module.syndeptuser.domain.DepartmentUserQueryBean;
import com.jalrinix.ol.module.targetscopelink.dao.IOlTargetScopeLinkDao;
import com.jalrinix.ol.module.targetscopelink.domain.OlTargetScopeLink;
import com.jalrinix.ol.module.targetscopelink.domain.QueryClassUserBean;
import com.jalrinix.ol.module.targetscopelink.domain.ScopeQueryBean;
import com.jalrinix.ol.module.targetscopelink.domain.TargetScopeLinkQueryBean;
import com.jalrinix.ol.module.targetscopelink.ui.commond.OlTargetScopeLinkQueryCommond;
import com.jalrinix.ol.module.targetscopelink.ui.commond.OlTargetScopeLinkValidCommond;
import com.jalrinix.ol.module.targetscopelink.ui.commond.UserCourseTargetScore;
import com.jalrinix.utils.utils.PropertyUtil;

import java.math.BigInteger;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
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

@Repository("com.jalrinix.ol.module.targetscopelink.dao.impl.OlTargetScopeLinkDaoImpl")
public class OlTargetScopeLinkDaoImpl extends HibernateAbstractBaseDao  implements IOlTargetScopeLinkDao{
	
	/**
	 * Used only by addEntityIntoTargetScope, which needs a raw connection for its batch insert
	 * instead of the Hibernate base methods.
	 */
	@Autowired
	@Qualifier("jdbcTemplate")
	private JdbcTemplate jdbcTemplate;
	
	public Class<? extends IBaseEntity> entityClass() {
		return OlTargetScopeLink.class;
	}

	/**
	 * Casts the command to OlTargetScopeLinkQueryCommond, so any other command type fails with a
	 * ClassCastException. It adds both an IN condition on the id list and an EQUAL condition on
	 * the single id, and marks the text as HQL.
	 */
	public void queryConditionProcessor(IConditionBuilder defaultQueryConditionBuilder,IQueryCommond queryCommond) {
		OlTargetScopeLinkQueryCommond olTargetScopeLinkQueryCommond = (OlTargetScopeLinkQueryCommond)queryCommond;
		// 1、查询语句
		defaultQueryConditionBuilder.setBaseQueryString("SELECT t FROM OlTargetScopeLink t");
        //添加查询条件
		defaultQueryConditionBuilder.addCondition("t.linkId", CompareType.IN, olTargetScopeLinkQueryCommond.getSearchLinkIds());
		defaultQueryConditionBuilder.addCondition("t.linkId", CompareType.EQUAL, olTargetScopeLinkQueryCommond.getSearchLinkId());
		defaultQueryConditionBuilder.setQueryStringType(IDaoSupport.QueryStringType.HQL);		
	}

	/**
	 * Lists the users linked to a target, with their department, duty and sex names.
	 * OlTargetScopeLink and DepartmentUser are joined only through the entityId = userId filter. A
	 * user who belongs to several departments therefore yields one row per department membership.
	 */
	@Override
	public List<TargetScopeLinkQueryBean> getUserListByTargetId( OlTargetScopeLinkQueryCommond qCommond) throws Exception {
		
		StringBuffer shql=new StringBuffer();
		shql.append("select otsl.linkId as linkId,otsl.targetId.id as targetId,u.userId as userId," 
						+" u.userName as userName, "
						+" u.loginID as loginID,dlc.dataName as dutyName,dept.deptName as deptName,scd.dataName as sexName"
						+" from OlTargetScopeLink otsl,DepartmentUser du inner join du.department dept "
						+" left join du.user u"
						+" left join u.dutyLevelCode dlc"
                        +" left join u.sexCode scd");
		
		// The count text repeats the select's FROM and joins with no select list, and is handed to
		// count(). It must stay in step with the joins in shql, or the page count and the rows
		// will disagree.
		StringBuffer countHql=new StringBuffer("from OlTargetScopeLink otsl,DepartmentUser du"
												+" inner join du.department dept"
												+" left join du.user u"
												+" left join u.dutyLevelCode dlc"
                                                +" left join u.sexCode scd");
		StringBuffer hql=new StringBuffer();
		// The "1=1" lets every optional filter below begin with " and" whether or not an earlier
		// one was added.
		hql.append(" where 1=1");
		hql.append(" and otsl.entityId=u.userId");		
		Map<String, Object> values = new HashMap<String,Object>();
		// A null or empty target id adds no target filter, so links of every target are listed.
		if(qCommond.getSearchTargetId()!=null && !"".equals(qCommond.getSearchTargetId())){
			hql.append(" and otsl.targetId.id=:id");
			values.put("id", qCommond.getSearchTargetId());
		}		
		if(qCommond.getSearchEntityType()!=null && !"".equals(qCommond.getSearchEntityType())){
			hql.append(" and otsl.entityType=:entityType");
			values.put("entityType", qCommond.getSearchEntityType());
		}				
		IConditionBuilder defaultQueryConditionBuilder = new DefaultQueryConditionBuilder();
		defaultQueryConditionBuilder.setResultObject(TargetScopeLinkQueryBean.class);
		// The same hql buffer and values map feed both the count and the page query, so every
		// filter has to be appended before this point.
		countHql.append(hql);
		defaultQueryConditionBuilder.setBaseQueryString(countHql.toString());
		IPagingQueryCondition queryCondition = (IPagingQueryCondition)defaultQueryConditionBuilder.buliderQueryCondition();
		queryCondition.setParameters(values);
		Long count = count(queryCondition);
		int firstResult=qCommond.calculate(count);
		shql.append(hql);
		List<SortInfoBean> sortInfoList =  qCommond.getSortInfo();	  
		// Only the first sort entry is used; any further entries are ignored.
		if(sortInfoList!=null && sortInfoList.size()>0){
			SortInfoBean sortInfo = sortInfoList.get(0);
			shql.append(" order by " + PropertyUtil.sqlInjectionFilter(sortInfo.getProperty()) + " " + PropertyUtil.sqlInjectionFilter(sortInfo.getDirection()));
		}else{
			shql.append(" order by u.userId desc");
		}
		// The builder is reused, with the select text replacing the count text before the page
		// condition is built.
		defaultQueryConditionBuilder.setBaseQueryString(shql.toString());
		IPagingQueryCondition queryCondition1 = (IPagingQueryCondition)defaultQueryConditionBuilder.buliderQueryCondition();
		queryCondition1.setParameters(values);
		List<TargetScopeLinkQueryBean> list = (List<TargetScopeLinkQueryBean>) findList(queryCondition1,firstResult, qCommond.getLimit());
		return list;
	}
	
	/**
	 * Native SQL counterpart for department links. upDeptName comes from a correlated subquery on
	 * parent_id, and it is null when no base_department row matches the parent.
	 */
	@Override
	public List<TargetScopeLinkQueryBean> getDeptListByTargetId(OlTargetScopeLinkQueryCommond qCommond) throws Exception {
		StringBuffer shql = new StringBuffer();
		shql.append("select otsl.LINK_ID as linkId,otsl.TARGET_ID as targetId,");
		shql.append(" dt.DEPNAME as deptName,");
		shql.append(" otsl.IS_HAVE as isHave,otsl.DUTY_CODES as dutyCodes, ");
		shql.append(" (select b.depName from base_department b where b.DEPID=dt.parent_id) as upDeptName");
		shql.append(" from ol_target_scope_link otsl,base_department dt");
		
		// Unlike the HQL methods, this count is an explicit select count(*) run through
		// executeFind rather than count().
		StringBuffer countHql=new StringBuffer("select count(*) from ol_target_scope_link otsl,base_department dt");
		StringBuffer hql=new StringBuffer();
		hql.append(" where 1=1");
		hql.append(" and otsl.ENTITY_ID=dt.DEPID");		
		Map<String, Object> values = new HashMap<String,Object>();
		if(qCommond.getSearchTargetId()!=null && !"".equals(qCommond.getSearchTargetId())){
			hql.append(" and otsl.TARGET_ID=:id");
			values.put("id", qCommond.getSearchTargetId());
		}		
		if(qCommond.getSearchEntityType()!=null && !"".equals(qCommond.getSearchEntityType())){
			hql.append(" and otsl.ENTITY_TYPE=:entityType");
			values.put("entityType", qCommond.getSearchEntityType());
		}		
		IConditionBuilder defaultQueryConditionBuilder = new DefaultQueryConditionBuilder();
		defaultQueryConditionBuilder.setResultObject(TargetScopeLinkQueryBean.class);
		
		countHql.append(hql);
		List<BigInteger> executeFind = executeFind(IDaoSupport.QueryStringType.SQL,countHql.toString(), values);
		
		// The single count row comes back in a BigInteger list. Going through toString and
		// Long.valueOf gives the Long that calculate expects.
		Long count = Long.valueOf(executeFind.get(0).toString());
		int firstResult=qCommond.calculate(count);
		qCommond.getLimit();
		
		shql.append(hql);
		List<SortInfoBean> sortInfoList =  qCommond.getSortInfo();	  
		if(sortInfoList!=null && sortInfoList.size()>0){
			SortInfoBean sortInfo = sortInfoList.get(0);
			shql.append(" order by " + PropertyUtil.sqlInjectionFilter(sortInfo.getProperty()) + " " + PropertyUtil.sqlInjectionFilter(sortInfo.getDirection()));
		}else{
			// Without a sort from the command, rows are ordered by IS_HAVE ascending.
			shql.append(" order by otsl.IS_HAVE ");
		}
		defaultQueryConditionBuilder.setBaseQueryString(shql.toString());
		IPagingQueryCondition queryCondition1 = (IPagingQueryCondition)defaultQueryConditionBuilder.buliderQueryCondition();
		queryCondition1.setParameters(values);
		// Must be SQL because the text names tables and columns, not entities.
		queryCondition1.setQueryStringType(IDaoSupport.QueryStringType.SQL);
		List<TargetScopeLinkQueryBean> list = (List<TargetScopeLinkQueryBean>) findList(queryCondition1,firstResult, qCommond.getLimit());
		return list;
	}
	
	/**
	 * Lists active users as candidates for a target's scope, with search filters. With "no", users
	 * already linked to the target as entity type "user" are excluded.
	 */
	@Override
	public List<QueryClassUserBean> findNoSelectedUserList(OlTargetScopeLinkQueryCommond qCommond) throws Exception {
		StringBuffer shql=new StringBuffer();
		shql.append(" select u.userName as userName,u.userId as userId,u.loginID as loginId,");
		shql.append(" dlc.dataName as dutyName,scd.dataName as sexName,d.deptName as deptName");
		shql.append(" from  DepartmentUser dtu inner join dtu.user u inner join dtu.department d "
				        +" left join u.sexCode scd left join u.dutyLevelCode dlc" );
		//要对结果进行count计算,所以hql与count的分是开的.
		StringBuffer countHql=new StringBuffer(" from  DepartmentUser dtu inner join dtu.user u inner join dtu.department d left join u.sexCode scd left join u.dutyLevelCode dlc " );
		Map<String, Object> values = new HashMap<String,Object>();
		StringBuffer hql=new StringBuffer();
		hql.append(" where 1=1 and u.activeState=1");
		// Only the exact string "no" turns on the exclusion; any other value, or null, lists
		// linked users too.
		if(qCommond.getSearchYesOrNoSelectUser()!=null && qCommond.getSearchYesOrNoSelectUser().equals("no")){
			hql.append(" and u.userId not in( select otsl.entityId from OlTargetScopeLink otsl where otsl.targetId.id=:targetId and otsl.entityType=:entityType" +
					")");
			values.put("targetId", qCommond.getSearchTargetId());
			values.put("entityType", "user");
		}
		if(qCommond.getSearchTreePath()!=null && !"".equals(qCommond.getSearchTreePath())){
			hql.append(" and d.treepath like :treePath");
			// The tree path matches anywhere in the path: a search of " 12 " becomes "%12%" after
			// trimming. The user name and department name filters below work the same way.
			values.put("treePath", "%"+qCommond.getSearchTreePath().trim()+"%");
		}
		if(qCommond.getSearchUserName()!=null && !"".equals(qCommond.getSearchUserName())){
			hql.append(" and u.userName like :userName");
			values.put("userName", "%"+qCommond.getSearchUserName().trim()+"%");
		}
		if(qCommond.getSearchLoginId()!=null && !"".equals(qCommond.getSearchLoginId())){
			// The login id is compared exactly and is not trimmed, unlike the like filters.
			hql.append(" and u.loginID =:loginID");
			values.put("loginID", qCommond.getSearchLoginId());
		}
		if(qCommond.getSearchDeptName()!=null && !"".equals(qCommond.getSearchDeptName())){
			hql.append(" and d.deptName like :deptName");
			values.put("deptName", "%"+qCommond.getSearchDeptName().trim()+"%");
		}
		if(qCommond.getSearchDuty()!=null && !"".equals(qCommond.getSearchDuty())){
			// The duty filter compares the duty level's dataCode exactly.
			hql.append(" and dlc.dataCode =:dataCode");
			values.put("dataCode", qCommond.getSearchDuty());
		}		
		IConditionBuilder defaultQueryConditionBuilder = new DefaultQueryConditionBuilder();
		defaultQueryConditionBuilder.setResultObject(QueryClassUserBean.class);
		//首先取得count,计算出分页的值.
		countHql.append(hql);
		defaultQueryConditionBuilder.setBaseQueryString(countHql.toString());
		IPagingQueryCondition queryCondition = (IPagingQueryCondition)defaultQueryConditionBuilder.buliderQueryCondition();	
		queryCondition.setParameters(values);
		Long count = this.count(queryCondition);
		int firstResult=qCommond.calculate(count);
		shql.append(hql);
		List<SortInfoBean> sortInfoList =  qCommond.getSortInfo();	  
        if(sortInfoList!=null && sortInfoList.size()>0){
        	 SortInfoBean sortInfo = sortInfoList.get(0);
        	 shql.append(" order by " + PropertyUtil.sqlInjectionFilter(sortInfo.getProperty()) + " " + PropertyUtil.sqlInjectionFilter(sortInfo.getDirection()));
        }else{
        	 shql.append(" order by u.userId desc");
        }
		defaultQueryConditionBuilder.setBaseQueryString(shql.toString());
		IPagingQueryCondition queryCondition1 = (IPagingQueryCondition)defaultQueryConditionBuilder.buliderQueryCondition();
		queryCondition1.setParameters(values);
		List<QueryClassUserBean> list = (List<QueryClassUserBean>)findList(queryCondition1,firstResult, qCommond.getLimit());
		return list;
	}
	
	/**
	 * Runs inside a callback on a raw connection and inserts one link row per id in addEntityIds,
	 * all sharing the same target id and entity type. A null or empty id array returns true
	 * without touching the database. Any exception is printed and turned into false rather than
	 * thrown, so callers must check the result to detect failure. There is no check for links that
	 * already exist, so repeated ids give repeated rows unless the table rejects them.
	 */
	@Override
	public boolean addEntityIntoTargetScope(final OlTargetScopeLinkValidCommond vCommond) throws Exception {
		return jdbcTemplate.execute(new ConnectionCallback<Boolean>() {
			@Override
			public Boolean doInConnection(Connection conn) throws SQLException, DataAccessException {
				try {
					if(vCommond.getAddEntityIds()!=null && vCommond.getAddEntityIds().length>0){
						StringBuffer sql = new StringBuffer();
						sql.append("insert into ol_target_scope_link ");
						sql.append(" (LINK_ID,TARGET_ID,ENTITY_TYPE,ENTITY_ID)");
						sql.append(" values (?,?,?,?)");
						PreparedStatement pst=conn.prepareStatement(sql.toString());
						try{
						for(int i=0;i<vCommond.getAddEntityIds().length;i++){
							// Each row gets a fresh link id: a 36-character UUID string with its
							// four dashes removed, which leaves 32 characters.
							pst.setString(1,UUID.randomUUID().toString().replace("-", ""));
							pst.setString(2,vCommond.getSearchTargetId());
							pst.setString(3,vCommond.getAddEntityType());
							pst.setString(4,vCommond.getAddEntityIds()[i]);
							pst.addBatch();
						}
						// All rows go to the database in one batch. The finally block below closes
						// the statement whether or not the batch succeeds.
						pst.executeBatch();
						}finally{
						pst.close();
						}
						return true ;
					}else{
						return true;
					}		
				} catch (Exception e) {
					e.printStackTrace();
					return false;
				}
			}			
		});
	}

	/**
	 * Lists active departments as candidates for a target's scope, mapped into QueryClassUserBean.
	 * lUserCount counts user rows in the department and every descendant, found by matching tree
	 * paths that start with its own tree path. A user who belongs to two departments in that
	 * subtree is counted twice, because it counts department-user rows rather than distinct users.
	 */
	@Override
	public List<QueryClassUserBean> findNoSelectedDeptList(OlTargetScopeLinkQueryCommond qCommond) throws Exception {
		Map<String, Object> values = new HashMap<String,Object>();
		StringBuffer shql=new StringBuffer();
		 shql.append(" select d.depid as depId,d.DEPNAME as deptName," +
		        	   "(select count(u.userid) from base_department_user du,base_department bt,base_user u where " +
		        	   "bt.DEPID=du.DEPID and du.USERID=u.USERID and bt.treepath like CONCAT((select dd.treepath from base_department dd where dd.depid=d.depid),'%')) as lUserCount," +
		        	   "(select dt.DEPNAME from base_department dt where dt.depid=d.parent_id) as upDeptName");
		shql.append(" from base_department d ");
		
		//要对结果进行count计算,所以hql与count的分是开的.
		StringBuffer countHql=new StringBuffer(" from base_department d " );
		StringBuffer hql=new StringBuffer();
		hql.append(" where 1=1 and d.ACTIVE_STATE=1");
		// When a department id is given, a current id narrows the list to that single department.
		// Without one, the list holds the direct children of the given department.
		if(qCommond.getSearchDepId()!=null && !"".equals(qCommond.getSearchDepId())){
			if(qCommond.getSearchCurrPardId()!=null && !"".equals(qCommond.getSearchCurrPardId())){
				hql.append(" and d.depid=:parentID");
				values.put("parentID", qCommond.getSearchCurrPardId());
			}else{
				hql.append(" and d.parent_id=:parentID");
				values.put("parentID", qCommond.getSearchDepId());
			}
		}		
		// As with users, only "no" excludes departments already linked to the target, here with
		// entity type "dept".
		if(qCommond.getSearchYesOrNoSelectDept()!=null && qCommond.getSearchYesOrNoSelectDept().equals("no")){
			hql.append(" and d.depid not in( select otsl.ENTITY_ID from ol_target_scope_link otsl where otsl.TARGET_ID=:targetId and otsl.ENTITY_TYPE=:entityType)");
			values.put("targetId", qCommond.getSearchTargetId());
			values.put("entityType", "dept");
		}
		
		if(qCommond.getSearchDeptName()!=null && !"".equals(qCommond.getSearchDeptName())){
			hql.append(" and d.DEPNAME like :deptName");
			values.put("deptName", "%"+qCommond.getSearchDeptName().trim()+"%");
		}
		if(qCommond.getSearchUpDeptName()!=null && !"".equals(qCommond.getSearchUpDeptName())){
			// Keeps departments whose parent's name contains the text.
			hql.append(" and d.parent_id in(select dt.depid from base_department dt where dt.DEPNAME like :updeptName) ");
			values.put("updeptName", "%"+qCommond.getSearchUpDeptName().trim()+"%");
		}
		
		
		IConditionBuilder defaultQueryConditionBuilder = new DefaultQueryConditionBuilder();
		defaultQueryConditionBuilder.setResultObject(QueryClassUserBean.class);
		//首先取得count,计算出分页的值.
		countHql.append(hql);
		defaultQueryConditionBuilder.setBaseQueryString(countHql.toString());
		IPagingQueryCondition queryCondition = (IPagingQueryCondition)defaultQueryConditionBuilder.buliderQueryCondition();	
		queryCondition.setParameters(values);
		// The count text has no select list here either, but it is still marked SQL because it
		// names tables.
		queryCondition.setQueryStringType(IDaoSupport.QueryStringType.SQL);
		Long count = this.count(queryCondition);
		int firstResult=qCommond.calculate(count);
		shql.append(hql);
		List<SortInfoBean> sortInfoList =  qCommond.getSortInfo();	  
        if(sortInfoList!=null && sortInfoList.size()>0){
        	 SortInfoBean sortInfo = sortInfoList.get(0);
        	 shql.append(" order by " + PropertyUtil.sqlInjectionFilter(sortInfo.getProperty()) + " " + PropertyUtil.sqlInjectionFilter(sortInfo.getDirection()));
        }else{
        	 shql.append(" order by d.ORDER_NUM ");
        }
		defaultQueryConditionBuilder.setBaseQueryString(shql.toString());
		IPagingQueryCondition queryCondition1 = (IPagingQueryCondition)defaultQueryConditionBuilder.buliderQueryCondition();
		queryCondition1.setParameters(values);
		queryCondition1.setQueryStringType(IDaoSupport.QueryStringType.SQL);
		List<QueryClassUserBean> list = (List<QueryClassUserBean>)findList(queryCondition1,firstResult, qCommond.getLimit());
		return list;
	}
	

	/**
	 * Deletes links by id with one HQL IN clause. A null or empty id array runs nothing.
	 */
	@Override
	public void deleteTargetScopeLink(OlTargetScopeLinkValidCommond vCommond) throws Exception {
		String[] linkIds = vCommond.getSearchLinkIds();
		Map<String, Object> values = new HashMap<String,Object>();
		if(linkIds!=null && linkIds.length>0){
			String hql="delete from OlTargetScopeLink otsl where otsl.linkId in(:linkId)";
			values.put("linkId", linkIds);
			this.executeUpdate(IDaoSupport.QueryStringType.HQL, hql, values);
		}
	}
	
	@Override
	public void updateTargerScopeDuty(OlTargetScopeLinkValidCommond vCommond) throws Exception{
		Map<String, Object> values = new HashMap<String,Object>();
		// dutyCodes is stored as given. getAllUserFromScope later splits it on commas, so it is
		// expected to be a comma-separated list of duty codes.
		String hql="update OlTargetScopeLink otsl set otsl.dutyCodes=:dutyCodes where otsl.linkId=:linkId";
		values.put("dutyCodes",vCommond.getSearchDutyCodes());
		values.put("linkId",vCommond.getSearchLinkId());
		this.executeUpdate(IDaoSupport.QueryStringType.HQL, hql, values);
	}
	
	public void getAllNoPassUser(OlTargetScopeLinkQueryCommond qCommond)throws Exception{
		StringBuffer hql = new StringBuffer();
		hql.append(" select * from ");
	}

	/**
	 * Collects the ids of every user in a target's scope. First it loads the tree path and duty
	 * codes of each linked department. It then finds the active members of those departments and
	 * their subtrees, limited per department to its duty codes when any are set. Next it adds
	 * users linked directly, and finally merges the two lists. An empty target id applies no
	 * target filter, so it covers every target's links.
	 */
	@Override
	public List<String> getAllUserFromScope(OlTargetScopeLinkQueryCommond qCommond) throws Exception {
		StringBuffer treePathHql = new StringBuffer();
		treePathHql.append(" SELECT d.treepath,otsl.dutyCodes "
				+ " FROM Department d,OlTargetScopeLink otsl "
				+ " WHERE d.deptID = otsl.entityId AND otsl.entityType='dept' ");
		Map<String, Object> values = new HashMap<String, Object>();
		if(qCommond.getSearchTargetId()!=null && !"".equals(qCommond.getSearchTargetId())){
			treePathHql.append(" and otsl.targetId.id=:targetId");
			values.put("targetId", qCommond.getSearchTargetId());
		}
		//先取得部门的treepath
		List<Object[]> treePathList = executeFind(IDaoSupport.QueryStringType.HQL, treePathHql.toString(), values);
		//部门中符合的用户
		List<String> userList1 = new ArrayList<>();
		// With no department links the expansion is skipped and userList1 stays empty.
		if(treePathList!=null && treePathList.size()>0){
			Map<String, Object> userValues = new HashMap<String, Object>();
			StringBuffer userHql1 = new StringBuffer();
			//取得部门的用户
			userHql1.append(" SELECT DISTINCT(du.user.userId) from DepartmentUser du WHERE 1=1 AND (");
			// Builds one OR term per department, with numbered parameters so each department keeps
			// its own values. For example, rows ("/1/2", "A,B") and ("/1/3", null) give "(treepath
			// like :treePath0 AND dataCode IN (:dutyCodes0)) OR treepath like :treePath1". Here
			// treePath0 is "/1/2%" and dutyCodes0 is ["A","B"].
			for(int i = 0; i<treePathList.size();i++){
				// Every term except the last ends in " OR ", so the group closed below never ends
				// with a dangling OR.
				if(i!=treePathList.size()-1){
					// A missing tree path would turn the prefix into "%" or "null%", so the method
					// throws instead.
					if(treePathList.get(i)[0]==null || "".equals(treePathList.get(i)[0])){
						throw new Exception("com.jalrinix.ol.module.targetscopelink.dao.impl.OlTargetScopeLinkDaoImpl.getAllUserFromScope -> dept.treePath is null! deptID"+"");
					}
					userValues.put("treePath"+i, treePathList.get(i)[0]+"%");
					if(treePathList.get(i)[1]!=null && !"".equals(treePathList.get(i)[1])){
						userHql1.append(" (du.department.treepath like :treePath"+i+" "
								+ "AND du.user.dutyLevelCode.dataCode IN " 
								+ "(:dutyCodes"+i+")"
								+ ")"
								+ " OR ");
						// The stored duty codes are split on commas into the array bound to the IN
						// list.
						userValues.put("dutyCodes"+i, String.valueOf(treePathList.get(i)[1]).split(","));
					}else{
						userHql1.append(" du.department.treepath like :treePath"+i+" OR ");
					}
					
				}else{
					if(treePathList.get(i)[0]==null || "".equals(treePathList.get(i)[0])){
						throw new Exception("com.jalrinix.ol.module.targetscopelink.dao.impl.OlTargetScopeLinkDaoImpl.getAllUserFromScope -> dept.treePath is null! deptID"+"");
					}
					
					userValues.put("treePath"+i, treePathList.get(i)[0]+"%");
					if(treePathList.get(i)[1]!=null && !"".equals(treePathList.get(i)[1])){
						userHql1.append(" (du.department.treepath like :treePath"+i+" "
								+ "AND  du.user.dutyLevelCode.dataCode IN " 
								+ "(:dutyCodes"+i+")"
								+ ")");
						userValues.put("dutyCodes"+i, String.valueOf(treePathList.get(i)[1]).split(","));
					}else{
						userHql1.append(" du.department.treepath like :treePath"+i+" ");
					}
				}
			}
			// Only active departments and active memberships count. DISTINCT keeps each user id
			// once in this list.
			userHql1.append(" ) AND du.department.activeState=1 AND du.activeState=1");
			userList1 = executeFind(IDaoSupport.QueryStringType.HQL, userHql1.toString(), userValues);
		}
		//取得直接关联到范围的用户
		StringBuffer userHql2 = new StringBuffer();
		// The subquery is wrapped in a select from User, so only link entity ids that exist as
		// users are returned.
		userHql2.append("select u.userId from User u where u.userId in(select otsl.entityId from OlTargetScopeLink otsl where otsl.entityType='user'");
		if(qCommond.getSearchTargetId()!=null && !"".equals(qCommond.getSearchTargetId())){
			userHql2.append(" and otsl.targetId.id=:targetId");
			// Reuses the first query's map, which already holds the same targetId when one was
			// given.
			values.put("targetId", qCommond.getSearchTargetId());
		}
		userHql2.append(")");
		List<String> userList2 = new ArrayList<>();
		userList2 = executeFind(IDaoSupport.QueryStringType.HQL, userHql2.toString(), values);
		//将两个结果合并
		List<String> result = new ArrayList<>();
		result.addAll(userList1);
		result.addAll(userList2);
		// Merges the two lists so that ids found in both appear once, at the end. For example,
		// [a,b] and [b,c] give [a,b,b,c]; the shared id b is removed everywhere, giving [a,c], and
		// added back once, giving [a,c,b]. Note that retainAll changes userList1 itself.
		userList1.retainAll(userList2);
		result.removeAll(userList1);
		result.addAll(userList1);
		return result;
	}
	
	public static void main(String[] args) {
		new String("1420");
		System.out.println();
	}

	/**
	 * Sums COURSE_PASS_STUDY_SCORE per user over that user's course links for the target, compared
	 * through the user-target link's ID column. A null or empty course array sums all courses.
	 * Users with no matching rows are absent from the result, not returned with zero. The quoted
	 * aliases keep their letter case for mapping onto UserCourseTargetScore.
	 */
	@Override
	public List<UserCourseTargetScore> findUserTargetScore(String[] userIds, String targetId ,String [] courseIds) {
		Map<String, Object> params = new HashMap<String, Object>();
		String sql = "SELECT "
				+ " u.USERID as \"userId\", "
				+ " sum(l.COURSE_PASS_STUDY_SCORE) as \"studyScore\" "
				+ " FROM "
				+ " OL_USER_TARGET_LINK u, "
				+ " OL_USER_TARGET_COURSE_LINK l "
				+ " WHERE "
				+ " u.LINK_ID = l.USER_TRGET_ID ";
		if(courseIds != null && courseIds.length> 0){
			sql += " and l.COURSE_ID in (:courseIds) ";
			params.put("courseIds", courseIds);
		}
		sql += " and u.USERID in (:userIds)  " + 
				" and u.ID = :targetId " + 
				" GROUP BY u.USERID";
		params.put("userIds", userIds );
		params.put("targetId", targetId);
		List<UserCourseTargetScore> list = super.executeFind(IDaoSupport.QueryStringType.SQL, sql, params, UserCourseTargetScore.class);
		return list;
	}
	
	/**
	 * Counts the users under the department that a "dept" link points to, including descendant
	 * departments through the tree path prefix. The count is of department-user rows, so a user in
	 * two departments of the subtree counts twice. A link of another entity type, or an unknown
	 * id, gives 0.
	 */
	@Override
	public Integer getUserNumByScopeId(String lindId, String[] dutyCodes) throws Exception {
		StringBuffer shql = new StringBuffer();
		Map<String, Object> values = new HashMap<String,Object>();
		shql.append(" select count(u.userid) from base_department_user bu,base_department bt,base_user u ,ol_target_scope_link otsl where "
				+ "bt.DEPID=bu.DEPID and bu.USERID=u.USERID  and bt.TREEPATH like CONCAT((select d.treepath from base_department d where d.depid=otsl.entity_id),'%')");
		shql.append(" and otsl.link_id=:linkId and otsl.ENTITY_TYPE='dept' ");
		values.put("linkId", lindId);
		// Only a null array skips the duty filter; an empty array still appends the IN clause.
		if(dutyCodes!=null){
			shql.append("and u.DUTY_LEVEL_CODE in(:dutyCodes)");
			values.put("dutyCodes",dutyCodes);
		}
		List<BigInteger> list = executeFind(IDaoSupport.QueryStringType.SQL, shql.toString(),values);
		// The count comes back as a BigInteger and is converted through its string form to int.
		return Integer.parseInt( list.get(0).toString());
	}

	/**
	 * Turns a comma-separated string into a quoted list: "a,b" becomes "'a','b'," and the last
	 * character is cut, giving "'a','b'". A null or empty input throws.
	 */
	private String buildIdsParameterByVar(String intoString) throws Exception{
		String result = "";
		if(intoString != null && !"".equals(intoString)){
			String[] splits = intoString.split(",");
			StringBuffer sbuffer = new StringBuffer();
			for(String temp:splits){
				sbuffer.append("'"+temp+"',");
			}
			result = sbuffer.toString().substring(0, sbuffer.toString().length()-1);
			return result;
		}else{
			throw new Exception("com.jalrinix.ol.module.targetscopelink.dao.impl.OlTargetScopeLinkDaoImpl.buildIdsParameterByVar -> intoString is Null!");
		}
	}

	/**
	 * Returns the department scopes of published targets that are running now: START_DATE is no
	 * later than now and END_DATE is after the start of the previous day. Each row carries the
	 * department tree path, the target id, the link's duty codes and the target year.
	 */
	@Override
	public List<ScopeQueryBean> findScopeList() throws ParseException {
		Map<String, Object> params = new HashMap<String, Object>();
		StringBuffer sql = new StringBuffer(" SELECT d.TREEPATH as deptTreePath ");
		sql.append(" ,t.ID as targetId ");
		sql.append(" ,tsl.DUTY_CODES as dutyCodes,t.`YEAR` as targetYear ");
		sql.append(" FROM ol_target_scope_link tsl,ol_target t,base_department d ");
		sql.append(" WHERE ");
		sql.append(" tsl.TARGET_ID = t.ID ");
		sql.append(" AND tsl.ENTITY_TYPE = 'dept' ");
		sql.append(" AND tsl.ENTITY_ID = d.DEPID ");
		sql.append(" AND t.PUBLISH_STATE = 1 ");//已发布
		sql.append(" AND t.START_DATE <= :startDate ");
		sql.append(" AND t.END_DATE > :endDate ");
		SimpleDateFormat dft = new SimpleDateFormat("yyyy-MM-dd");
		Date beginDate = new Date();
		Calendar date = Calendar.getInstance();
		date.setTime(beginDate);
		// Subtracts one day through the DATE field; the lenient Calendar rolls the first of a
		// month back into the previous month. Formatting and reparsing with "yyyy-MM-dd" then
		// drops the time. For example, run at 15:00 this yields 00:00 of the previous day, so a
		// target ending at any time yesterday still qualifies.
		date.set(Calendar.DATE, date.get(Calendar.DATE)-1);
		Date endDate = dft.parse(dft.format(date.getTime()));
		params.put("endDate", endDate);
		params.put("startDate", beginDate);
		List<ScopeQueryBean> list = super.executeFind(IDaoSupport.QueryStringType.SQL, sql.toString(), params,ScopeQueryBean.class);
		return list;
	}

	/**
	 * Returns one row per department membership of the given users, with the user's duty level and
	 * the department's id and tree path. When PropertyUtil.objectNotEmpty rejects the id array, it
	 * returns an empty list without querying.
	 */
	@Override
	public List<DepartmentUserQueryBean> findDepUserByUserIds(
			OlTargetScopeLinkQueryCommond queryCommond) {
		List<DepartmentUserQueryBean> list = new ArrayList<>();
		if(PropertyUtil.objectNotEmpty(queryCommond.getSearchUserIds())){
			Map<String, Object> params = new HashMap<String, Object>();
			StringBuffer sql = new StringBuffer(" SELECT u.USERID as userId,u.DUTY_LEVEL_CODE as dutyLevelCode ");
			sql.append(" ,d.DEPID as depId,d.TREEPATH as depTreePath ");
			sql.append(" FROM base_department_user bd,base_department d,base_user u ");
			sql.append(" where u.USERID = bd.USERID and bd.DEPID = d.DEPID ");
			sql.append(" and u.USERID in (:userIds)");
			params.put("userIds", queryCommond.getSearchUserIds());
			list = super.executeFind(IDaoSupport.QueryStringType.SQL, sql.toString(), params, DepartmentUserQueryBean.class);
		}
		return list;
	}


}
