/*
 * Builds the HQL list query for comments and runs two bulk updates on them.
 * queryConditionProcessor takes a condition builder and a CommentQueryCommond. It picks one of two
 * base queries by search type code, then adds a filter for each search field, the top-order and
 * top-level-only switches, a fixed sort and the result type. updatePublishState writes approval
 * state, approver and time through native SQL, while updateTopOrderNum sets the order number
 * through HQL; both bind an array of comment IDs to an IN list.
 */
package com.jalrinix.ol.module.comment.dao.impl;

import com.jalrinix.core.basedao.dao.IDaoSupport;
import com.jalrinix.core.basedao.dao.impl.HibernateAbstractBaseDao;
import com.jalrinix.core.basedao.entity.IBaseEntity;
import com.jalrinix.core.basedao.query.condition.builder.CompareType;
import com.jalrinix.core.basedao.query.condition.builder.IConditionBuilder;
import com.jalrinix.core.basedao.query.condition.builder.OrderType;
import com.jalrinix.core.basedao.query.condition.builder.StaticValue;
import com.jalrinix.core.ui.commond.IQueryCommond;
import com.jalrinix.ol.module.comment.dao.ICommentDao;
import com.jalrinix.ol.module.comment.domain.CommentEntity;
import com.jalrinix.ol.module.comment.ui.commond.CommentQueryCommond;
import com.jalrinix.ol.module.course.domain.Course;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.springframework.stereotype.Repository;

@Repository("com.jalrinix.ol.module.comment.dao.impl.CommentDaoImpl")
public class CommentDaoImpl extends HibernateAbstractBaseDao implements ICommentDao{

	@Override
	public Class<? extends IBaseEntity> entityClass() {
		return CommentEntity.class;
	}

	@Override
	public void queryConditionProcessor(
			IConditionBuilder defaultQueryConditionBuilder,
			IQueryCommond queryCommond) {
		// Any query command other than a CommentQueryCommond fails here with a ClassCastException.
		CommentQueryCommond commentQueryCommond = (CommentQueryCommond)queryCommond;
		// Course comments join the Course entity so the course name can be selected as entityText
		// and searched by. Any other type code, including null, uses the plain query, where
		// searchCourseName has no effect.
		if("COURSE".equals(commentQueryCommond.getSearchTypeCode())){
			//课程评论：关联课程表以取得课程名称
			defaultQueryConditionBuilder.setBaseQueryString("SELECT t.commentID as commentID,t.entityID as entityID,t.replyID as replyID,t.content as content,t.publishState as publishState,t.approveDate as approveDate,t.typeCode as typeCode,t.createDate as createDate,su as submitUser,au as approvalUser,t.topOrderNum as topOrderNum,c.courseName as entityText FROM CommentEntity t left outer join t.submitUser as su left outer join t.approvalUser as au,Course c ");
			// Course c is joined by a comma in the FROM clause, so this condition is what links
			// each comment to its course; without it every comment would pair with every course.
			// StaticValue makes the right side the course ID property rather than a literal
			// string.
			defaultQueryConditionBuilder.addCondition("t.entityID",CompareType.EQUAL,new StaticValue("c.courseId"));
			// Because this join is inner, course comments whose course is missing or not active
			// are left out of the results.
			defaultQueryConditionBuilder.addCondition("c.activeStatus",CompareType.EQUAL,Course.ACTIVE_STATUS_Y);
			defaultQueryConditionBuilder.addCondition("c.courseName",CompareType.LIKE,commentQueryCommond.getSearchCourseName());
		}else{
			defaultQueryConditionBuilder.setBaseQueryString("SELECT t.commentID as commentID,t.entityID as entityID,t.replyID as replyID,t.content as content,t.publishState as publishState,t.approveDate as approveDate,t.typeCode as typeCode,t.createDate as createDate,su as submitUser,au as approvalUser,t.topOrderNum as topOrderNum  FROM  CommentEntity t  left outer join t.submitUser as su left outer join t.approvalUser as au");
		}
		//设置查询条件
		defaultQueryConditionBuilder.addCondition("t.commentID",CompareType.IN,commentQueryCommond.getSearchIDs());
		defaultQueryConditionBuilder.addCondition("t.commentID",CompareType.EQUAL,commentQueryCommond.getSearchID());
		defaultQueryConditionBuilder.addCondition("t.entityID",CompareType.EQUAL,commentQueryCommond.getSearchEntityID());
		defaultQueryConditionBuilder.addCondition("t.replyID",CompareType.EQUAL,commentQueryCommond.getSearchReplyID());
		defaultQueryConditionBuilder.addCondition("t.replyID",CompareType.IN,commentQueryCommond.getSearchReplyIDs());
		defaultQueryConditionBuilder.addCondition("t.createDate",CompareType.GREATER_THAN_OR_EQUAL,commentQueryCommond.getSearchCreateDateStart());
		defaultQueryConditionBuilder.addCondition("t.createDate",CompareType.LESS_THAN_OR_EQUAL,commentQueryCommond.getSearchCreateDateEnd());
		defaultQueryConditionBuilder.addCondition("t.publishState",CompareType.EQUAL,commentQueryCommond.getSearchPublishState());
		defaultQueryConditionBuilder.addCondition("t.approveDate",CompareType.GREATER_THAN_OR_EQUAL,commentQueryCommond.getSearchApproveDateStart());
		defaultQueryConditionBuilder.addCondition("t.approveDate",CompareType.LESS_THAN_OR_EQUAL,commentQueryCommond.getSearchApproveDateEnd());
		defaultQueryConditionBuilder.addCondition("t.typeCode",CompareType.EQUAL,commentQueryCommond.getSearchTypeCode());
		defaultQueryConditionBuilder.addCondition("t.submitUser.userId",CompareType.EQUAL,commentQueryCommond.getSearchSubmitUserID());
		defaultQueryConditionBuilder.addCondition("t.submitUser.userName",CompareType.LIKE,commentQueryCommond.getSearchSubmitUserName());
		defaultQueryConditionBuilder.addCondition("t.approvalUser.userId",CompareType.EQUAL,commentQueryCommond.getSearchApprovalUserID());
		defaultQueryConditionBuilder.addCondition("t.approvalUser.userName",CompareType.LIKE,commentQueryCommond.getSearchApprovalUserName());
		// saveOrUpdate stores every comment with MAX_ORDER_NUM. So searching by MIN_ORDER_NUM
		// returns comments whose order was set below that default, and searching by MAX_ORDER_NUM
		// returns those still at it; any other value adds no order filter.
		if(CommentEntity.MIN_ORDER_NUM.equals(commentQueryCommond.getSearchTopOrderNum())){
			defaultQueryConditionBuilder.addCondition("t.topOrderNum",CompareType.LESS_THAN, CommentEntity.MAX_ORDER_NUM);
		}else if(CommentEntity.MAX_ORDER_NUM.equals(commentQueryCommond.getSearchTopOrderNum())){
			defaultQueryConditionBuilder.addCondition("t.topOrderNum",CompareType.EQUAL, CommentEntity.MAX_ORDER_NUM);
		}
		// Lists top-level comments only: a reply holds its parent's commentID in replyID, so
		// requiring replyID to be blank drops every reply.
		if(commentQueryCommond.isSearchWithOutAdmin()){
			defaultQueryConditionBuilder.addCondition("t.replyID",CompareType.IS_BLANK);
		}

        // Lower order numbers sort first, so comments moved below MAX_ORDER_NUM lead the list;
        // ties are listed newest first.
        defaultQueryConditionBuilder.addSort("t.topOrderNum",OrderType.ASC);
		defaultQueryConditionBuilder.addSort("t.createDate",OrderType.DESC);
        
		defaultQueryConditionBuilder.setResultObject(CommentEntity.class);
		
		// Both base queries name entity properties rather than table columns, so they must stay
		// valid HQL.
		defaultQueryConditionBuilder.setQueryStringType(IDaoSupport.QueryStringType.HQL);
		
	}

	@Override
	public void updatePublishState(String[] ids,String approvalUserID,Integer publishState) {
		// One timestamp is taken so that every updated row gets the same approve date.
		Date date = new Date();
		// Native SQL with table and column names, unlike the HQL in updateTopOrderNum;
		// approvalUserID overwrites any earlier approver on each listed row.
		String sql = "update OL_COMMENT t set t.PUBLISH_STATE = :publishState,t.APPROVAL_USERID = :approvalUserID,t.APPROVE_DATE = :approveDate where t.ID in (:ids)";
		Map<String,Object> params = new HashMap<String,Object>();
		params.put("publishState", publishState);
		params.put("approveDate", date);
		params.put("approvalUserID", approvalUserID);
		params.put("ids", ids);
		super.executeUpdate(QueryStringType.SQL, sql, params);
	}
	@Override
	public void updateTopOrderNum(String[] ids,Integer topOrderNum) {
		String hql = "update CommentEntity t set t.topOrderNum = :topOrderNum where t.commentID in (:ids)";
		Map<String,Object> params = new HashMap<String,Object>();
		params.put("topOrderNum", topOrderNum);
		params.put("ids", ids);
		super.executeUpdate(QueryStringType.HQL, hql, params);
	}
}
