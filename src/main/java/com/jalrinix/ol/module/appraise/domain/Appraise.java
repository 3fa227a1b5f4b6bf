/*
 * Maps one row of OL_APPRAISE: a score a user gave for one option of a course or teacher
 * evaluation, with the rated object and target stored as plain id strings and the option resolved
 * through BaseData.
 */
package com.jalrinix.ol.module.appraise.domain;

import com.jalrinix.core.basedao.entity.IBaseEntity;
import com.jalrinix.module.basedata.domain.BaseData;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

import org.hibernate.annotations.GenericGenerator;

@Entity
@Table(name="OL_APPRAISE")
public class Appraise implements IBaseEntity{

	private static final long serialVersionUID = 1L;

	/**
	 * Values stored in commontType (column ATYPE) and matched by the DAO's typeCode filter.
	 */
	public static final Integer COURSE_TYPE  =1;//课程评论
	public static final Integer TEACHER_TYPE  =2;//教师评论
	/**
	 * String flags "1" and "2", separate from the Integer YES/NO in Constants even though the
	 * numbers coincide.
	 */
	public static final String COMMONT_Y="1";//可评论
	public static final String COMMONT_N="2";//不可评论	
	public static final String COURSE_COMMONT="kjbzpj";//课程标准评价
	public static final String TEACHER_COMMONT="zjrbzpj";//讲师标准评价
	private String commontId;//ID
	private Integer commontType;//评论的类型。1课程评论2教师评论
	private BaseData commontOption;//评论项:根据类型变化
	private String commontSource;//评论对象主键
	private String commontTarget;//评论目标主键
	private Double commontScore;//评价分数
	private String userid;//用户主键
	
	/**
	 * The uuid generator fills the ID on save, so callers creating a new appraisal leave it unset.
	 */
	@Id
	@GeneratedValue(generator = "system-uuid")
	@GenericGenerator(name = "system-uuid", strategy = "uuid")
	@Column(name = "ID")
	public String getCommontId() {
		return commontId;
	}
	public void setCommontId(String commontId) {
		this.commontId = commontId;
	}
	/**
	 * Joins AOPTION to BaseData's DATA_CODE rather than its primary key, so the column holds an
	 * option code; the association is lazy and optional, so an appraisal may have no option.
	 */
	@ManyToOne(cascade = { }, fetch = FetchType.LAZY,optional=true)
	@JoinColumn(name="AOPTION",referencedColumnName = "DATA_CODE")
	public BaseData getCommontOption() {
		return commontOption;
	}
	public void setCommontOption(BaseData commontOption) {
		this.commontOption = commontOption;
	}
	@Column(name = "SOURCE")
	public String getCommontSource() {
		return commontSource;
	}
	public void setCommontSource(String commontSource) {
		this.commontSource = commontSource;
	}
	@Column(name = "TARGET")
	public String getCommontTarget() {
		return commontTarget;
	}
	public void setCommontTarget(String commontTarget) {
		this.commontTarget = commontTarget;
	}
	/**
	 * A Double wrapper lets a missing score stay null, and SQL avg in the DAO skips null scores.
	 */
	@Column(name = "SCORE")
	public Double getCommontScore() {
		return commontScore;
	}
	public void setCommontScore(Double commontScore) {
		this.commontScore = commontScore;
	}
	@Column(name = "USERID")
	public String getUserid() {
		return userid;
	}
	public void setUserid(String userid) {
		this.userid = userid;
	}
	@Column(name = "ATYPE")
	public Integer getCommontType() {
		return commontType;
	}
	public void setCommontType(Integer commontType) {
		this.commontType = commontType;
	}
	/**
	 * Dumps every field on separate lines; the option is appended through its own toString, which
	 * touches the lazily loaded association.
	 */
	public String toString(){
		return "ID======>"+getCommontId()+"\n"
				+"类型======>"+getCommontType()+"\n"
				+"评价项======>"+getCommontOption()+"\n"
				+"评价对象======>"+getCommontSource()+"\n"
				+"评价目标======>"+getCommontTarget()+"\n"
				+"评价分数======>"+getCommontScore()+"\n"
				+"用户ID======>"+getUserid();
	}

}
