/*
 * Maps OL_COMMENT rows for both comments and replies: a reply points at its comment through
 * replyID, and entityID with typeCode names what was commented on. The submitting and approving
 * users are many-to-one links to User, and the constants name values of publishState and
 * topOrderNum. entityText is filled in by queries and is never written to the table.
 */
package com.jalrinix.ol.module.comment.domain;

import com.jalrinix.core.basedao.entity.IBaseEntity;
import com.jalrinix.module.user.domain.User;

import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;
import javax.persistence.Transient;

import org.hibernate.annotations.GenericGenerator;

/**
 * 评论（课程等实体的评论及管理员的回复）
 */
@Entity
@Table(name = "OL_COMMENT")
public class CommentEntity implements IBaseEntity {

	private static final long serialVersionUID = 1L;

	/** 发布状态：审核通过 */
	public static final Integer APPROVE_PASS = 1;
	/** 发布状态：待审核 */
	public static final Integer APPROVE_WAIT = 2;
	/** 置顶排序号：查询条件取此值时只查置顶的评论 */
	public static final Integer MIN_ORDER_NUM = 1;
	/** 置顶排序号：未置顶 */
	public static final Integer MAX_ORDER_NUM = 9999;

	/**
	 * Stored in column ID and generated as a uuid on insert, so a new comment is saved with it
	 * left null.
	 */
	private String commentID;
	/** 所属实体（课程等）ID */
	private String entityID;
	/** 所回复的评论ID，评论本身为空 */
	private String replyID;
	private String content;
	/**
	 * An Integer, so an unset state stays null; compare it with APPROVE_PASS or APPROVE_WAIT using
	 * equals.
	 */
	private Integer publishState;
	private Date approveDate;
	/** 类型编码，如COURSE */
	private String typeCode;
	private Date createDate;
	/**
	 * Both user links are eager many-to-one joins by default, so loading a comment also loads its
	 * submitter and its approver.
	 */
	private User submitUser;
	private User approvalUser;
	/**
	 * Compare with equals, not ==: 9999 lies outside the Integer cache, so == against
	 * MAX_ORDER_NUM can be false even when the values are equal.
	 */
	private Integer topOrderNum;
	/** 所属实体的名称（查询时取得，不存储） */
	private String entityText;

	@Id
	@GeneratedValue(generator = "system-uuid")
	@GenericGenerator(name = "system-uuid", strategy = "uuid")
	@Column(name = "ID")
	public String getCommentID() {
		return commentID;
	}

	public void setCommentID(String commentID) {
		this.commentID = commentID;
	}

	@Column(name = "ENTITY_ID")
	public String getEntityID() {
		return entityID;
	}

	public void setEntityID(String entityID) {
		this.entityID = entityID;
	}

	@Column(name = "REPLY_ID")
	public String getReplyID() {
		return replyID;
	}

	public void setReplyID(String replyID) {
		this.replyID = replyID;
	}

	@Column(name = "CONTENT")
	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	@Column(name = "PUBLISH_STATE")
	public Integer getPublishState() {
		return publishState;
	}

	public void setPublishState(Integer publishState) {
		this.publishState = publishState;
	}

	@Column(name = "APPROVE_DATE")
	public Date getApproveDate() {
		return approveDate;
	}

	public void setApproveDate(Date approveDate) {
		this.approveDate = approveDate;
	}

	@Column(name = "TYPE_CODE")
	public String getTypeCode() {
		return typeCode;
	}

	public void setTypeCode(String typeCode) {
		this.typeCode = typeCode;
	}

	@Column(name = "CREATE_DATE")
	public Date getCreateDate() {
		return createDate;
	}

	public void setCreateDate(Date createDate) {
		this.createDate = createDate;
	}

	@ManyToOne
	@JoinColumn(name = "SUBMIT_USERID")
	public User getSubmitUser() {
		return submitUser;
	}

	public void setSubmitUser(User submitUser) {
		this.submitUser = submitUser;
	}

	@ManyToOne
	@JoinColumn(name = "APPROVAL_USERID")
	public User getApprovalUser() {
		return approvalUser;
	}

	public void setApprovalUser(User approvalUser) {
		this.approvalUser = approvalUser;
	}

	@Column(name = "TOP_ORDER_NUM")
	public Integer getTopOrderNum() {
		return topOrderNum;
	}

	public void setTopOrderNum(Integer topOrderNum) {
		this.topOrderNum = topOrderNum;
	}

	@Transient
	public String getEntityText() {
		return entityText;
	}

	public void setEntityText(String entityText) {
		this.entityText = entityText;
	}
}
