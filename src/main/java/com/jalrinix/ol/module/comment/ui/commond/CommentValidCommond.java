/*
 * Wraps a comment entity as a command object whose getters and setters read and write straight
 * through to it, with validation and audit annotations on its properties. The submitting and
 * approving users are kept as separate fields, which the constructors either hand to the entity or
 * take from it. saveOrUpdate in CommentWebService parses caller JSON into this class, and toEntity
 * returns the wrapped entity itself.
 */
package com.jalrinix.ol.module.comment.ui.commond;

import com.jalrinix.core.annotation.AuditProperty;
import com.jalrinix.core.basedao.entity.IBaseEntity;
import com.jalrinix.core.ui.commond.ICommond;
import com.jalrinix.module.user.domain.User;
import com.jalrinix.ol.module.comment.domain.CommentEntity;

import java.text.SimpleDateFormat;
import java.util.Date;

import javax.validation.constraints.NotNull;

import org.hibernate.validator.constraints.NotBlank;

public class CommentValidCommond implements ICommond{

	//评论
	private CommentEntity comment;
	//提交人
    private User submitUser ;

    //审核人
    private User approvalUser ;
    
    //回复
    private CommentValidCommond subComment;
    //提交时间（用来展示）
    private String createDateString;
    
    private String userId;
    
    /**
     * Starts with a new entity and two new users and passes those same User objects to the
     * entity's setters, so the user accessors here edit those objects. After this constructor,
     * comment, submitUser and approvalUser are all non-null.
     */
    public CommentValidCommond() {
    	comment = new CommentEntity();
    	
    	submitUser = new User();
    	approvalUser = new User();
    	
    	comment.setSubmitUser(submitUser);
    	comment.setApprovalUser(approvalUser);
    }
    
    /**
     * Wraps the given entity without copying it and takes its users from the entity, which may
     * leave either of them null. A null entity argument throws NullPointerException at once.
     */
    public CommentValidCommond(CommentEntity comment) {
    	this.comment = comment;
    	approvalUser = comment.getApprovalUser();
    	submitUser = comment.getSubmitUser();
    }
    
	/**
	 * Returns the wrapped entity itself, so every setter called earlier is already reflected in
	 * it.
	 */
	public IBaseEntity toEntity() {
		return comment;
	}

	@Override
	@NotBlank(message = "ID不能为空")
    @AuditProperty(value ="ID")
    public String getEntityID() {
        return comment.getEntityID();
    }

    public void setEntityID(String entityID) {
    	this.comment.setEntityID(entityID);
    }
    
    @AuditProperty(value ="ID")
    public String getReplyID() {
        return this.comment.getReplyID();
    }

    public void setReplyID(String replyID) {
        this.comment.setReplyID(replyID);
    }
    
	@NotNull(message = "内容不能为空")
	@AuditProperty(value ="内容")
	public String getContent() {
		return comment.getContent();
	}

	public void setContent(String content) {
		comment.setContent(content);
	}
	
	@AuditProperty(value ="状态")
	public Integer getPublishState() {
		return comment.getPublishState();
	}

	public void setPublishState(Integer publishState) {
		comment.setPublishState(publishState);
	}
	
	@AuditProperty(value ="日期")
	public Date getApproveDate() {
		return comment.getApproveDate();
	}

	public void setApproveDate(Date approveDate) {
		comment.setApproveDate(approveDate);
	}
	
	@AuditProperty(value ="类型编码")
	public String getTypeCode() {
		return comment.getTypeCode();
	}

	public void setTypeCode(String typeCode) {
		comment.setTypeCode(typeCode);
	}

	public Date getCreateDate() {
    	return comment.getCreateDate();
    }
    
	/**描述：获取创建时间*/
    public String getCreateDateString() {
    	String createDateString = "";
    	
    	// A new SimpleDateFormat is built on each call, in the default time zone, as
    	// year-month-day with 24-hour time. With no create date the method returns an empty
    	// string, not null.
    	if (comment.getCreateDate() != null) {
        	SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");    	    
        	createDateString = dateFormat.format(comment.getCreateDate());
    	}
    	
    	return createDateString;
    }
    
    public void setCreateDate(Date createDate) {
    	comment.setCreateDate(createDate);
    }
    
    /**
     * Each user accessor returns null, or ignores the value, when the user is absent. Only the
     * entity-wrapping constructor can cause that.
     */
    public String getSubmitUserId(){
    	if (submitUser != null) {
        	return submitUser.getUserId();    		
    	}
    	
    	return null;
    }
    
    public void setSubmitUserId(String userId) {
    	if(submitUser != null) {
    		submitUser.setUserId(userId);
    	}
    }
    	
    public String getSubmitUserName(){
       	if (submitUser != null) {
       		return  submitUser.getUserName();
    	}
    	
    	return null;
    }
    
    public void setSubmitUserName(String userName){
    	if(submitUser != null){
    		submitUser.setUserName(userName);
    	}
    } 
    
    public String getApprovalUserId(){
    	if (approvalUser != null) {
        	return approvalUser.getUserId();
    	}
    	
    	return null;
    }
    
    public void setApprovalUserId(String userId) {
    	if(approvalUser != null){
    		approvalUser.setUserId(userId);
    	}
    }
    	
    public String getApprovalUserName(){
    	if (approvalUser != null) {
    		return approvalUser.getUserName();
    	}
    	
    	return null;
    } 
    
    public void setApprovalUserName(String userName) {
    	if(approvalUser != null){
    		approvalUser.setUserName(userName);
    	}
    } 
    
    
    public Integer getTopOrderNum() {
		return comment.getTopOrderNum();
	}

	public void setTopOrderNum(Integer topOrderNum) {
		comment.setTopOrderNum(topOrderNum);
	}

	public String getCommentID() {
		return comment.getCommentID();
	}

	public void setCommentID(String commentID) {
		comment.setCommentID(commentID);
	}
	
	public String getEntityText() {
		return comment.getEntityText();
	}

	public void setEntityText(String entityText) {
		comment.setEntityText(entityText);
	}

	/**
	 * The nested reply is another command of this type, held only in this field and not written to
	 * the entity.
	 */
	public CommentValidCommond getSubComment() {
		return subComment;
	}

	public void setSubComment(CommentValidCommond subComment) {
		this.subComment = subComment;
	}
	
	public void setCreateDateString(String createDateString) {
		this.createDateString = createDateString;
	}

	public String getUserId() {
		return userId;
	}

	/**
	 * userId is a plain field, separate from the submit user's ID, and it is not passed to the
	 * entity.
	 */
	public void setUserId(String userId) {
		this.userId = userId;
	}
}
