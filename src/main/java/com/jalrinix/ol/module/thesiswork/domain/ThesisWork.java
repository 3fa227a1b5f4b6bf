/*
 * JPA entity for one submitted thesis work, stored in OL_THESIS_WORK, with the mapping annotations
 * on the getters. The entity name is set to ThesisWorkEntity, so JPQL or HQL queries must use that
 * name rather than the class name. The work links to its ThesisAsked requirement as an entity,
 * while the user and the attachment are kept only as ID strings.
 */
package com.jalrinix.ol.module.thesiswork.domain;

import com.jalrinix.core.basedao.entity.IBaseEntity;
import com.jalrinix.ol.module.thesisasked.domain.ThesisAsked;

import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

import org.hibernate.annotations.GenericGenerator;

/**
 * 论文作业：用户按论文要求提交的论文（附件）及其评分
 */
@Entity(name = "ThesisWorkEntity")
@Table(name = "OL_THESIS_WORK")
public class ThesisWork implements IBaseEntity {

	private static final long serialVersionUID = 1L;

	/** 论文作业主键 */
	private String thesisWork;
	private String workName;
	private Date submitTime;
	/**
	 * Boxed, so the column can hold null; reading it into an int needs a null check first.
	 */
	private Integer score;
	/** 评语 */
	private String comment;
	/**
	 * A bare Integer column; this class declares no lock values and never checks the value.
	 */
	private Integer lockState;
	private ThesisAsked thesisAsked;
	private String userid;
	private String attachmentId;

	/**
	 * The key property is called thesisWork, so queries refer to it by that name. Hibernate's uuid
	 * generator fills it when the row is saved.
	 */
	@Id
	@GeneratedValue(generator = "system-uuid")
	@GenericGenerator(name = "system-uuid", strategy = "uuid")
	@Column(name = "THESIS_WORK_ID")
	public String getThesisWork() {
		return thesisWork;
	}

	public void setThesisWork(String thesisWork) {
		this.thesisWork = thesisWork;
	}

	@Column(name = "WORK_NAME")
	public String getWorkName() {
		return workName;
	}

	public void setWorkName(String workName) {
		this.workName = workName;
	}

	@Column(name = "SUBMIT_TIME")
	public Date getSubmitTime() {
		return submitTime;
	}

	public void setSubmitTime(Date submitTime) {
		this.submitTime = submitTime;
	}

	@Column(name = "SCORE")
	public Integer getScore() {
		return score;
	}

	public void setScore(Integer score) {
		this.score = score;
	}

	/**
	 * The property is comment but the column is WORK_COMMENT, so queries use comment and plain SQL
	 * uses WORK_COMMENT.
	 */
	@Column(name = "WORK_COMMENT")
	public String getComment() {
		return comment;
	}

	public void setComment(String comment) {
		this.comment = comment;
	}

	@Column(name = "LOCK_STATE")
	public Integer getLockState() {
		return lockState;
	}

	public void setLockState(Integer lockState) {
		this.lockState = lockState;
	}

	@ManyToOne
	@JoinColumn(name = "THESIS_ASKED_ID")
	public ThesisAsked getThesisAsked() {
		return thesisAsked;
	}

	public void setThesisAsked(ThesisAsked thesisAsked) {
		this.thesisAsked = thesisAsked;
	}

	/**
	 * The user is a plain ID column, not a User relation, so saving a work neither joins to nor
	 * checks any user row.
	 */
	@Column(name = "USERID")
	public String getUserid() {
		return userid;
	}

	public void setUserid(String userid) {
		this.userid = userid;
	}

	@Column(name = "ATTACHMENT_ID")
	public String getAttachmentId() {
		return attachmentId;
	}

	public void setAttachmentId(String attachmentId) {
		this.attachmentId = attachmentId;
	}
}
