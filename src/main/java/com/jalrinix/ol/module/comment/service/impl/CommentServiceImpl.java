/*
 * Implements the comment service over the comment DAO, which getDaoSupport hands to the inherited
 * base-service operations. findCommentList runs two queries, first the top-level comments and then
 * their replies, and attaches at most one reply to each comment. saveOrUpdate stamps the comment
 * with the current time, the default order and the submitter. It then sets the publish state from
 * whether the comment is a reply and from the course's comment settings, and updates or saves it.
 * The bulk update methods pass straight through to the DAO.
 */
package com.jalrinix.ol.module.comment.service.impl;

import com.jalrinix.core.annotation.AuditModule;
import com.jalrinix.core.basedao.dao.IDaoSupport;
import com.jalrinix.core.basedao.entity.IBaseEntity;
import com.jalrinix.core.service.impl.AbstractBaseService;
import com.jalrinix.ol.module.Constants;
import com.jalrinix.ol.module.comment.dao.ICommentDao;
import com.jalrinix.ol.module.comment.domain.CommentEntity;
import com.jalrinix.ol.module.comment.service.ICommentService;
import com.jalrinix.ol.module.comment.ui.commond.CommentQueryCommond;
import com.jalrinix.ol.module.comment.ui.commond.CommentValidCommond;
import com.jalrinix.ol.module.course.service.ICourseService;
import com.jalrinix.ol.module.course.ui.commond.CourseValidCommond;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;

@Service("com.jalrinix.ol.module.comment.service.impl.CommentServiceImpl")
@AuditModule("评论信息")
public class CommentServiceImpl  extends AbstractBaseService implements ICommentService{
	
	@Autowired
	@Qualifier("com.jalrinix.ol.module.comment.dao.impl.CommentDaoImpl")
	private ICommentDao commentDao;
	
	@Autowired
	@Qualifier("com.jalrinix.module.course.service.impl.CourseServiceImpl")
	private ICourseService courseService;
    
    @Override
    public IDaoSupport getDaoSupport() {
        return commentDao;
    }

	@Override
	public CommentValidCommond toCommond(IBaseEntity entity) {//实现实体与前台对象的转换
		return new CommentValidCommond((CommentEntity)entity);
	}

	@Override
	public void updatePublishState(String[] ids,String approvalUserID,Integer publishState) {
		commentDao.updatePublishState(ids,approvalUserID,publishState);
	}

	@Override
	public void updateTopOrderNum(String[] ids,Integer topOrderNum) {
		commentDao.updateTopOrderNum(ids,topOrderNum);
		
	}

	@Override
	public List<CommentValidCommond> findCommentList(CommentQueryCommond queryCommond){
		// This changes the caller's command, so only top-level comments, those with a blank
		// replyID, are listed.
		queryCommond.setSearchWithOutAdmin(true);
		List<CommentValidCommond> commentList =  (List<CommentValidCommond>)super.findList(queryCommond);
		List<String> replyIDs = new ArrayList<String>();
		for(CommentValidCommond comment:commentList){
			replyIDs.add(comment.getCommentID());
		}
		// With no parent comments the reply query is skipped entirely.
		if(replyIDs.size()>0){
			//查询这些评论的回复，并挂到对应的评论上
			CommentQueryCommond subQueryCommond = new CommentQueryCommond();
			subQueryCommond.setSearchReplyIDs(replyIDs.toArray(new String[0]));
			// Left false so the blank-replyID filter is not added; that filter would exclude every
			// reply.
			subQueryCommond.setSearchWithOutAdmin(false);
			List<CommentValidCommond> subList = (List<CommentValidCommond>)super.findAllList(subQueryCommond);
			Map<String,CommentValidCommond> subMap = new HashMap<String,CommentValidCommond>();
			for(CommentValidCommond comment:subList){
				// Keyed by parent ID. When a parent has several replies, the one later in subList
				// overwrites the earlier ones, so each comment gets at most one subComment.
				subMap.put(comment.getReplyID(), comment);
			}
			for(CommentValidCommond comment:commentList){
				CommentValidCommond subComment = subMap.get(comment.getCommentID());
				if(subComment != null){
					comment.setSubComment(subComment);
				}
			}
		}
		return commentList;
	}
	
	@Override
	public void saveOrUpdate(CommentValidCommond validCommond,String userID){
		Date date = new Date();
		validCommond.setCreateDate(date);
		// These defaults are set on every call, so an update also resets the creation date to now
		// and the order number to MAX_ORDER_NUM.
		validCommond.setTopOrderNum(CommentEntity.MAX_ORDER_NUM);
		validCommond.setSubmitUserId(userID);
		validCommond.setPublishState(CommentEntity.APPROVE_WAIT);
		// A reply is published at once, with the replying user as approver and the same timestamp
		// as its creation date.
		if(validCommond.getReplyID() != null && !"".equals(validCommond.getReplyID())){
			validCommond.setPublishState(CommentEntity.APPROVE_PASS);
			validCommond.setApprovalUserId(userID);
			validCommond.setApproveDate(date);
		}else{
			if("COURSE".equals(validCommond.getTypeCode())){
				CourseValidCommond courseValidCommond = (CourseValidCommond)courseService.find(validCommond.getEntityID());
				// If the course is not found, the state stays APPROVE_WAIT as set above.
				if(courseValidCommond != null){
					Integer isAllowComment = courseValidCommond.getIsAllowComment();
					// Comments are turned off for this course, so the method returns without
					// saving and without any error to the caller.
					if(Constants.NO.equals(isAllowComment)){//课程评论被关闭
						return;
					}else{
						Integer isAutoPass = courseValidCommond.getIsAutoPass();
						if(Constants.YES.equals(isAutoPass)){//评论自动被审核通过
							validCommond.setPublishState(CommentEntity.APPROVE_PASS);
						}else{
							validCommond.setPublishState(CommentEntity.APPROVE_WAIT);
						}
					}
				}
			}else{
				validCommond.setPublishState(CommentEntity.APPROVE_WAIT);
			}
		}
		CommentEntity entity = (CommentEntity)validCommond.toEntity();
		if(validCommond.getApprovalUserId() == null || "".equals(validCommond.getApprovalUserId())){
			entity.setApprovalUser(null);
		}
		// A non-empty commentID means an existing comment to update; otherwise the comment is
		// saved as new.
		if(validCommond.getCommentID() != null && !"".equals(validCommond.getCommentID())){
			super.update(validCommond);
		}else{
			super.save(validCommond);
		}
	}
}
