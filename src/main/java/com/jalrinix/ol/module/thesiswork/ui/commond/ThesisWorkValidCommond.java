/*
 * Form and audit command backed by one ThesisWork entity. Every getter reads from that entity and
 * every setter writes straight into it, so the command holds no state of its own. Binding request
 * data into the command therefore fills the entity, and toEntity hands back that same instance.
 * The @AuditProperty labels name each property in audit records, and the entity ID getter is left
 * out of auditing.
 */
package com.jalrinix.ol.module.thesiswork.ui.commond;

import com.jalrinix.core.annotation.AuditIgnore;
import com.jalrinix.core.annotation.AuditProperty;
import com.jalrinix.core.basedao.entity.IBaseEntity;
import com.jalrinix.core.ui.commond.ICommond;
import com.jalrinix.ol.module.thesisasked.domain.ThesisAsked;
import com.jalrinix.ol.module.thesiswork.domain.ThesisWork;

import java.io.Serializable;
import java.util.Date;

/**
 * 论文作业实体Commond校验对象
 * @see com.jalrinix.ol.module.thesiswork.ui.commond
 *
 */
public class ThesisWorkValidCommond implements ICommond {
	/**
	 * The single backing store for every property below. It is never null after either
	 * constructor, unless null is passed to the second one.
	 */
	private ThesisWork thesisWorkEntity;
	
	
	/**
	 * Used when binding a new form: it starts with an empty entity so the setters have a target.
	 */
	public ThesisWorkValidCommond() {
		thesisWorkEntity = new ThesisWork();
	}

	/**
	 * Wraps an existing entity, as the service's toCommond does, so edits apply to that entity.
	 */
	public ThesisWorkValidCommond(ThesisWork thesisWorkEntity) {
		this.thesisWorkEntity = thesisWorkEntity;
	}

	@Override
	@AuditIgnore
	public Serializable getEntityID() {
		return this.thesisWorkEntity.getThesisWork();
	}
	
	/**
	 * Returns the same instance the setters have been filling, not a copy.
	 */
	@Override
	public IBaseEntity toEntity() {
		return thesisWorkEntity;
	}
	
	@AuditProperty(value="论文作业主键")
	public String getThesisWork() {
		return thesisWorkEntity.getThesisWork();
	}

	public void setThesisWork(String thesisWork) {
		this.thesisWorkEntity.setThesisWork(thesisWork);
	}
	
	@AuditProperty(value="作业名称")
	public String getWorkName() {
		return thesisWorkEntity.getWorkName();
	}

	public void setWorkName(String workName) {
		this.thesisWorkEntity.setWorkName(workName);
	}
	
	@AuditProperty(value="提交时间")
	public Date getSubmitTime() {
		return thesisWorkEntity.getSubmitTime();
	}

	public void setSubmitTime(Date submitTime) {
		this.thesisWorkEntity.setSubmitTime(submitTime);
	}
	
	@AuditProperty(value="得分")
	public Integer getScore() {
		return thesisWorkEntity.getScore();
	}

	public void setScore(Integer score) {
		this.thesisWorkEntity.setScore(score);
	}
	
	@AuditProperty(value="评语")
	public String getComment() {
		return thesisWorkEntity.getComment();
	}

	public void setComment(String comment) {
		this.thesisWorkEntity.setComment(comment);
	}
	
	@AuditProperty(value="锁定状态")
	public Integer getLockState() {
		return thesisWorkEntity.getLockState();
	}

	public void setLockState(Integer lockState) {
		this.thesisWorkEntity.setLockState(lockState);
	}
	
	/**
	 * Reads the ID through the related ThesisAsked, so the entity must already hold a ThesisAsked.
	 * Either setThesisAskedId or loading the entity can set one.
	 */
	@AuditProperty(value="论文要求主键")
	public String getThesisAskedId() {
		 return this.thesisWorkEntity.getThesisAsked().getThesisAskedId();
	}

	/**
	 * Builds a new ThesisAsked that carries only this ID and replaces whatever reference the
	 * entity held. Any other fields of a previously attached ThesisAsked are not kept on this
	 * entity.
	 */
	public void setThesisAskedId(String thesisAskedId) {
		ThesisAsked thesisAsked=new ThesisAsked();
		thesisAsked.setThesisAskedId(thesisAskedId);
		this.thesisWorkEntity.setThesisAsked(thesisAsked);
	}
	
	@AuditProperty(value="用户ID")
	public String getUserid() {
		return thesisWorkEntity.getUserid();
	}

	public void setUserid(String userid) {
		this.thesisWorkEntity.setUserid(userid);
	}
	
	@AuditProperty(value="附件ID")
	public String getAttachmentId() {
		return thesisWorkEntity.getAttachmentId();
	}

	public void setAttachmentId(String attachmentId) {
		this.thesisWorkEntity.setAttachmentId(attachmentId);
	}
	
}
