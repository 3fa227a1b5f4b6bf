/*
 * Maps one course row of the OL_COURSE table as a persistence entity, with the Hibernate mapping
 * annotations placed on the getters rather than on the fields. Because of that placement, the
 * provider reads and writes state through the accessors, so the defaults built into
 * getCommentCondition and getActiveStatus are what gets stored. Most status and flag columns are
 * Integer codes, 1 for yes or active and 2 for no, matching the public constants. The PC and
 * mobile versions keep separate publish state, publish date, score and image fields. No method
 * checks its input; each setter stores its argument unchanged.
 */
package com.jalrinix.ol.module.course.domain;

import com.jalrinix.core.basedao.entity.IBaseEntity;

import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.Lob;
import javax.persistence.Table;

import org.hibernate.annotations.GenericGenerator;

/**
 * 课程主表
 */
@Entity
@Table(name = "OL_COURSE")
public class Course implements IBaseEntity {

	private static final long serialVersionUID = 1L;
	
	/***AICC包**/	
	public static final Integer AICC_COURSE = 1  ;
	
	/**SCORM包**/	
	public static final Integer SCORM_COURSE = 2;
	
	/**视频**/	
	public static final Integer VIDEO_COURSE = 3;
	
	/**文档**/
	public static final Integer DOCUMENT_COURSE = 4;
	
	/**Flash**/	
	public static final Integer FLASH_COURSE = 5;
	
	/**移动版课程*/
	public static final Integer MOBILE_COURSE=6;
    
	/**迷你课**/	
	public static final Integer MOBILE_MINCOURSE = 7;
	
	/**发布范围：公共*/
	public static final Integer PUBLISHRANGE_PUBLIC=new Integer(1);
	
    /**发布范围：普通*/
    public static final Integer PUBLISHRANGE_NORMAL=new Integer(2);
	
	public static final int TITLE_SIZE = 20;
	
	 /**发布  1**/	
	public static final Integer PUBLISH_Y = 1 ;
	 /**未发布  2**/	
	public static final Integer PUBLISH_N = 2 ;
	
	//手机版课程新增加手机版课程封面模板code
	public static final String TEMPLATE_IMAGE="MBTP";
	
	/**考试规则  1**/	
	public static final Integer ASSESSMENT_ALL = 1 ;
	
	/**考试规则  2**/	
	public static final Integer ASSESSMENT_ANY = 2 ;
	
	/**考试规则  3**/	
	public static final Integer ASSESSMENT_NO = 3 ;
	
	/**是否时长加分  1**/	
	public static final Integer PASSCOURSETIME_Y = 1 ;
	
	/**是否时长加分  2**/	
	public static final Integer PASSCOURSETIME_N = 2 ;
	
	/**是否有时长规则  1**/	
	public static final Integer IS_COURSETIME_RULE_Y = 1 ;
	
	/**是否有时长规则  2**/	
	public static final Integer IS_COURSETIME_RULE_N = 2 ;
	
	/**是否有考试规则  1**/	
	public static final Integer IS_EXAM_RULE_Y = 1 ;
	
	/**是否有考试规则  2**/	
	public static final Integer IS_EXAM_RULE_N = 2 ;
	
	
	/**是否存在考试  1**/	
	public static final Integer IS_EXAM_Y = 1 ;
	
	/**是否存在考试  2**/	
	public static final Integer IS_EXAM_N = 2 ;
	
	/**是否必修  1**/	
	public static final Integer IS_COMPLETE_Y = 1 ;
	
	/**是否必修  2**/	
	public static final Integer IS_COMPLETE_N = 2 ;
	
	/**有评论才算完成条件  1**/	
	public static final Integer IS_COMMENTCONDITION_Y = 1 ;
	
	/**有评论才算完成条件  2**/	
	public static final Integer IS_COMMENTCONDITION_N = 2 ;

	/**课程状态   1**/
	public static final Integer ACTIVE_STATUS_Y = 1 ;
	
	/**课程状态   2**/
	public static final Integer ACTIVE_STATUS_N = 2 ;
	
	/**课程是否同步 1**/
	public static final Integer IS_OL_SYNCHRO_Y = 1 ;
	
	/**课程是否同步 2**/
	public static final Integer IS_OL_SYNCHRO_N = 2 ;
	
	/**课程发布状态 1**/
	public static final Integer MOBILE_PUBLISH_Y = 1 ;
	
	/**课程发布状态 2**/
	public static final Integer MOBILE_PUBLISH_N = 2 ;
	
     /**课程类型 1 是微课包的**/
	public static final Integer M_COURSE_TYPE_OL= 1 ;
	
	/**课程类型 2 是移动课程**/
    public static final Integer M_COURSE_TYPE_M = 2 ;
	
	/**课程终端（1.PC，2.移动， 3.移动版PC） 1 是PC的**/
	public static final Integer TERMINAL_TYPE_PC= 1 ;
	
	/**课程终端（ 1.PC，2.移动， 3.移动版PC） 2 移动的**/
    public static final Integer TERMINAL_TYPE_MOBILE = 2 ;
    
    /**课程终端（ 1.PC，2.移动， 3.移动版PC） 3 移动版PC的**/
    public static final Integer TERMINAL_TYPE_PC_MOBILE = 3 ;
	
	/**是否自动审批  1**/	
	public static final Integer IS_AUTO_PASS_YES = 1 ;
	/**是否自动审批  2**/	
	public static final Integer IS_AUTO_PASS_NO = 2 ;
	
	
	
	/**
	 * Primary key, left null on a new course until the provider assigns a generated value on save;
	 * see getCourseId.
	 */
	private  String  courseId  ;
	
	//是否允许评论
	private  Integer  isAllowComment  ;
	
	private  String  courseName  ;
	
	/**课程类型 */
	private  Integer  courseType  ;
	
	/**学分     */
	private  Double  studyScore ;
	
	/**关键字   */
	private  String  keywords ;
	
	/***课程简介 */
	private  String  description ;
	
	/**封面图片ID***/
	
	private  String  coverImageId ;
	
	/**封面图片Code***/
	
	private  String  coverTemplateCode ;
	
	/**首页图片ID*/
	
	private  String  homeImageId ;
	
	/**
	 * Mapped to HOME_TEMPLATE_CODE by getHomeTemplateCode; toString prints neither this nor
	 * coverTemplateCode.
	 */
	private  String  homeTemplateCode ;
	
	
	/**移动版封面图片ID***/
	
	private  String  mobileCoverImageId ;
	
	
	
	/**移动版首页图片ID*/
	
	private  String  mobileHomeImageId ;
	
	
	/**
	 * 课程时长
	 */
	private  Integer  courseTime ;
	
	/**
	 * 发布状态      1为发布，2为未发布
	 */
	private  Integer  publishState ;
	
	/**
	 * 平台编码
	 */
	private  String  syscode ;
	
	
	/**
	 *  发布方式
	 */
	private  Integer  publishRange ;
	
	 
	
	/**
	 * 课程评论是否自动审核通过  1:审核通过  2：审核不通过
	 */
	
	private  Integer  isAutoPass ;
	
	
	/**
	 *  允许下载 1 允许下载  2不允许下载
	 */
	private  Integer  allowDownload ;
	
	/***
	 * 评论条件，为空时按0处理
	 * 
	 **/
	private Integer commentCondition;	
	
	/**
	 * 激活状态 1有效，2无效
	 * 
	 **/
	private Integer activeStatus;
	
	/**创建时间 **/
	private Date createDate;   
   
	/**
	 *  首次发布时间
	 */
	private  Date  publishDate ;
	
	
	/**
	 * 移动版课程学分
	 */
	private  Double  mstudyScore ;

	/**
	 *  移动版 课程首次发布时间
	 */
	private  Date  mobilePublishDate ;
	
	/**
	 * 移动版发布状态
	 */
	private  Integer  mobilePublishState ;

	
	/**
	 * Expected to hold IS_OL_SYNCHRO_Y (1) or IS_OL_SYNCHRO_N (2); nothing here enforces that
	 * range or replaces a null.
	 */
	private Integer  isOlSynchro;
	
	/**
	 * 课程终端（1.PC，2.移动，3.移动版PC）
	 */
	private Integer  terminalType;
	
	
	@Id
    @GeneratedValue(generator="system-uuid")
    @GenericGenerator(name="system-uuid", strategy = "uuid")
    @Column(name = "COURSE_ID")
	public String getCourseId() {
		return courseId;
	}




	public void setCourseId(String courseId) {
		this.courseId = courseId;
	}




	@Column(name = "IS_ALLOW_COMMENT")
	public Integer getIsAllowComment() {
		return isAllowComment;
	}




	public void setIsAllowComment(Integer isAllowComment) {
		this.isAllowComment = isAllowComment;
	}



	@Column(name = "COURSE_NAME")
	public String getCourseName() {
		return courseName;
	}




	public void setCourseName(String courseName) {
		this.courseName = courseName;
	}


	/**
	 * Holds one of AICC_COURSE through MOBILE_MINCOURSE (1 to 7); no range check is made on read
	 * or write.
	 */
	@Column(name = "COURSE_TYPE")
	public Integer getCourseType() {
		return courseType;
	}




	public void setCourseType(Integer courseType) {
		this.courseType = courseType;
	}



	/**
	 * Credit for the PC version; the mobile version's credit is kept separately in mstudyScore.
	 */
	@Column(name = "STUDY_SCORE")
	public Double getStudyScore() {
		return studyScore;
	}




	public void setStudyScore(Double studyScore) {
		this.studyScore = studyScore;
	}



	@Column(name = "KEYWORDS")
	public String getKeywords() {
		return keywords;
	}




	public void setKeywords(String keywords) {
		this.keywords = keywords;
	}



	@Lob
	@Column(name = "DESCRIPTION")
	public String getDescription() {
		return description;
	}



	public void setDescription(String description) {
		this.description = description;
	}


	@Column(name = "Cover_Image_ID")
	public String getCoverImageId() {
		return coverImageId;
	}




	public void setCoverImageId(String coverImageId) {
		this.coverImageId = coverImageId;
	}


	@Column(name = "Home_image_ID")
	public String getHomeImageId() {
		return homeImageId;
	}




	public void setHomeImageId(String homeImageId) {
		this.homeImageId = homeImageId;
	}

	





    @Column(name = "Mobile_Cover_Image_ID")
	public String getMobileCoverImageId() {
		return mobileCoverImageId;
	}



	public void setMobileCoverImageId(String mobileCoverImageId) {
		this.mobileCoverImageId = mobileCoverImageId;
	}


	@Column(name = "Mobile_Home_image_ID")
	public String getMobileHomeImageId() {
		return mobileHomeImageId;
	}

	public void setMobileHomeImageId(String mobileHomeImageId) {
		this.mobileHomeImageId = mobileHomeImageId;
	}



	@Column(name = "Course_time")
	public Integer getCourseTime() {
		return courseTime;
	}




	public void setCourseTime(Integer courseTime) {
		this.courseTime = courseTime;
	}



	/**
	 * PUBLISH_Y (1) means published and PUBLISH_N (2) unpublished; this covers the PC version,
	 * while mobilePublishState tracks the mobile one.
	 */
	@Column(name = "Publish_state")
	public Integer getPublishState() {
		return publishState;
	}




	public void setPublishState(Integer publishState) {
		this.publishState = publishState;
	}



	@Column(name = "Syscode")
	public String getSyscode() {
		return syscode;
	}




	public void setSyscode(String syscode) {
		this.syscode = syscode;
	}




	/**
	 * Compare the result with PUBLISHRANGE_PUBLIC or PUBLISHRANGE_NORMAL using equals: those
	 * constants are built with new Integer, so == against them is false even when the numbers
	 * match.
	 */
	@Column(name = "PUBLISH_RANGE")
	public Integer getPublishRange() {
		return publishRange;
	}




	public void setPublishRange(Integer publishRange) {
		this.publishRange = publishRange;
	}




	/**
	 * Expected codes are IS_AUTO_PASS_YES (1) or IS_AUTO_PASS_NO (2); a null is returned as is.
	 */
	@Column(name = "IS_AUTO_PASS")
	public Integer getIsAutoPass() {
		return isAutoPass;
	}




	public void setIsAutoPass(Integer isAutoPass) {
		this.isAutoPass = isAutoPass;
	}

	@Column(name = "ALLOW_DOWNLOAD")
	public Integer getAllowDownload() {
		return allowDownload;
	}




	public void setAllowDownload(Integer allowDownload) {
		this.allowDownload = allowDownload;
	}


	@Column(name = "COVER_TEMPLATE_CODE")
	public String getCoverTemplateCode() {
		return coverTemplateCode;
	}




	public void setCoverTemplateCode(String coverTemplateCode) {
		this.coverTemplateCode = coverTemplateCode;
	}


	@Column(name = "HOME_TEMPLATE_CODE")
	public String getHomeTemplateCode() {
		return homeTemplateCode;
	}




	public void setHomeTemplateCode(String homeTemplateCode) {
		this.homeTemplateCode = homeTemplateCode;
	}

	
	/**
	 * Turns a null field into 0, so callers never need a null check. Because the provider reads
	 * through this getter under property access, a course saved with no condition writes 0 to
	 * COMMENT_CONDITION rather than NULL.
	 */
	@Column(name="COMMENT_CONDITION")
	public Integer getCommentCondition() {
		if(commentCondition==null){
			return 0;
		}
		return commentCondition;
	}






	/**
	 * Stores null as given; only the getter applies the 0 default, so the field itself can still
	 * be null.
	 */
	public void setCommentCondition(Integer commentCondition) {
		this.commentCondition = commentCondition;
	}

    @Column(name="ACTIVE_STATUS")
	public Integer getActiveStatus() {
		// A null status reads as ACTIVE_STATUS_Y (1), so a course whose status was never set
		// counts as active and, through property access, is saved with 1.
		if(this.activeStatus==null){
			return ACTIVE_STATUS_Y;
		}
		return activeStatus;
	}






	public void setActiveStatus(Integer activeStatus) {
		this.activeStatus = activeStatus;
	}

	/**
	 * Builds a multi-line label and value dump through the getters, one line per field up to
	 * isAutoPass. Null values print as the text null. The template codes, comment condition,
	 * active status, dates, mobile score and publish state, sync flag and terminal type are left
	 * out.
	 */
	@Override
	public String toString() {
		return "课程主键======>" + this.getCourseId()
				+ "\n是否允许评论======>" + this.getIsAllowComment()
				+ "\n课程名称======>" + this.getCourseName()
				+ "\n课程类型======>" + this.getCourseType() 
				+ "\n学分======>" + this.getStudyScore() 
				+ "\n关键字======>" + this.getKeywords() 
				+ "\n课程简介======>" + this.getDescription() 
				+ "\n封面图片ID======>" + this.getCoverImageId() 
				+ "\n首页推荐图片ID======>" + this.getHomeImageId() 
				+ "\n移动版封面图片ID======>" + this.getMobileCoverImageId() 
				+ "\n移动版首页推荐图片ID======>" + this.getMobileHomeImageId() 
				+ "\n课程时长======>" + this.getCourseTime() 
				+ "\n发布状态======>" + this.getPublishState() 
				+ "\n平台编码======>" + this.getSyscode() 
				+ "\n发布方式======>" + this.getPublishRange() 
				+ "\n课程评论是否自动通过======>" + this.getIsAutoPass(); 
	
	}




	/**
	 * The entity assigns no creation time of its own; the value comes only through setCreateDate.
	 */
	@Column(name = "CREATE_DATE")
	public Date getCreateDate() {
		return createDate;
	}






	public void setCreateDate(Date createDate) {
		this.createDate = createDate;
	}






	/**
	 * First publish time of the PC version; the mobile version's first publish time is kept in
	 * mobilePublishDate.
	 */
	@Column(name = "PUBLISH_DATE")
	public Date getPublishDate() {
		return publishDate;
	}






	public void setPublishDate(Date publishDate) {
		this.publishDate = publishDate;
	}





	@Column(name = "M_STUDY_SCORE")
	public Double getMstudyScore() {
		return mstudyScore;
	}






	public void setMstudyScore(Double mstudyScore) {
		this.mstudyScore = mstudyScore;
	}

    @Column(name = "MOBILE_PUBLISH_DATE")
	public Date getMobilePublishDate() {
		return mobilePublishDate;
	}






	public void setMobilePublishDate(Date mobilePublishDate) {
		this.mobilePublishDate = mobilePublishDate;
	}

	/**
	 * Expected codes are MOBILE_PUBLISH_Y (1) or MOBILE_PUBLISH_N (2), set independently of
	 * publishState.
	 */
	@Column(name = "MOBILE_PUBLISH_STATE")
	public Integer getMobilePublishState() {
		return mobilePublishState;
	}






	public void setMobilePublishState(Integer mobilePublishState) {
		this.mobilePublishState = mobilePublishState;
	}

    @Column(name = "IS_OL_SYNCHRO")
	public Integer getIsOlSynchro() {
		return isOlSynchro;
	}

	public void setIsOlSynchro(Integer isOlSynchro) {
		this.isOlSynchro = isOlSynchro;
	}


	/**
	 * Expected codes are TERMINAL_TYPE_PC (1), TERMINAL_TYPE_MOBILE (2) or TERMINAL_TYPE_PC_MOBILE
	 * (3); unlike activeStatus, a null is returned without a default.
	 */
	@Column(name = "Terminal_type")
	public Integer getTerminalType() {
		return terminalType;
	}

	public void setTerminalType(Integer terminalType) {
		this.terminalType = terminalType;
	}

	
	
	
}
