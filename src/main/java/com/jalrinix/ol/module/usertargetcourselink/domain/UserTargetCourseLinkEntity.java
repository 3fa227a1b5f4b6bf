/*
 * Maps the OL_USER_TARGET_COURSE_LINK table as a JPA entity that ties one Course to one
 * UserTargetLinkEntity and records whether, when and how that course was passed, plus a study
 * score. Mapping annotations sit on the getters, so Hibernate reads and writes every column
 * through the getter and setter pairs. The pass constants are the values the service layer
 * compares against coursePassState and coursePassDetails.
 */
package com.jalrinix.ol.module.usertargetcourselink.domain;

import com.jalrinix.core.basedao.entity.IBaseEntity;
import com.jalrinix.ol.module.course.domain.Course;
import com.jalrinix.ol.module.usertargetlink.domain.UserTargetLinkEntity;

import java.util.Date;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

import org.hibernate.annotations.GenericGenerator;

/**
 * @see 描述：用户指标课程关联表
 *
 */
@Entity
@Table(name = "OL_USER_TARGET_COURSE_LINK")
public class UserTargetCourseLinkEntity implements IBaseEntity{

	private static final long serialVersionUID = 1L;
	/**
	 * coursePassState holds PASS_STATE_Y (1) or PASS_STATE_N (2); being an Integer column, it can
	 * also be null.
	 */
	public static final Integer PASS_STATE_Y = 1;  			// 课程通过状态--考试和课程时长规则都通过
    public static final Integer PASS_STATE_N = 2;  			// 课程通过状态--没通过
    /**
     * The service tests coursePassDetails with String.contains for each code, so one value can
     * carry both letters, for example "LE" for a course passed by both rules.
     */
    public static final String PASS_DETAILS_L = "L";  		// 课程通过详情--课程时长规则通过
    public static final String PASS_DETAILS_E = "E";  		// 课程通过详情--考试规则通过        
	
	
	// 课程指标关联主键ID
	private String linkId; 
	
	// 课程
	private Course course;
	
	// 指标
	private UserTargetLinkEntity userTrget;
	
	//课程通过状态 1--通过 2--未通过
	private Integer coursePassState;
	
	//课程通过时间
	private Date coursePassTime;
	
	//课程通过详情  L--课程时长规则通过 E--考试规则通过
	private String coursePassDetails;
	
	//课程通过学习分数
	private Double coursePassStudyScore;
	
	
    /**
     * Hibernate assigns a uuid-strategy string on persist, so a new entity is saved with linkId
     * left null rather than set by the caller.
     */
    @Id
    @GeneratedValue(generator = "system-uuid")
	@GenericGenerator(name = "system-uuid", strategy = "uuid")
    @Column(name = "LINK_ID")
	public String getLinkId() {
		return linkId;
	}

	public void setLinkId(String linkId) {
		this.linkId = linkId;
	}
	
	/**
	 * The Course is fetched lazily, so reading its fields after the session has closed fails.
	 */
	@ManyToOne(fetch=FetchType.LAZY)
	@JoinColumn(name="COURSE_ID")
	public Course getCourse() {
		return course;
	}

	public void setCourse(Course course) {
		this.course = course;
	}
	
	 /**
	  * Only refresh spreads to the referenced UserTargetLinkEntity: deleting or updating this link
	  * leaves the user's target link as it is. optional=true lets USER_TRGET_ID be null.
	  */
	 @ManyToOne(cascade={CascadeType.REFRESH},fetch = FetchType.LAZY,optional=true)
	 @JoinColumn(name = "USER_TRGET_ID")
	public UserTargetLinkEntity getUserTrget() {
		return userTrget;
	}

	public void setUserTrget(UserTargetLinkEntity userTrget) {
		this.userTrget = userTrget;
	}

	@Column(name ="COURSE_PASS_STATE")
	public Integer getCoursePassState() {
		return coursePassState;
	}

	public void setCoursePassState(Integer coursePassState) {
		this.coursePassState = coursePassState;
	}

	@Column(name = "COURSE_PASS_TIME")
	public Date getCoursePassTime() {
		return coursePassTime;
	}

	public void setCoursePassTime(Date coursePassTime) {
		this.coursePassTime = coursePassTime;
	}

	@Column(name ="COURSE_PASS_DETAILS")
	public String getCoursePassDetails() {
		return coursePassDetails;
	}

	public void setCoursePassDetails(String coursePassDetails) {
		this.coursePassDetails = coursePassDetails;
	}

	@Column(name = "COURSE_PASS_STUDY_SCORE")
	public Double getCoursePassStudyScore() {
		return coursePassStudyScore;
	}

	public void setCoursePassStudyScore(Double coursePassStudyScore) {
		this.coursePassStudyScore = coursePassStudyScore;
	}

}
