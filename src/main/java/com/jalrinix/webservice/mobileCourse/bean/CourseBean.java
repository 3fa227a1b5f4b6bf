/*
 * Holds the course data that MobileCourseWebService receives from callers and copies to and from
 * CourseValidCommond. Every field is private and exposed through a plain getter and setter pair,
 * with no validation or defaults. The one exception is descriptionStr, an alias that reads and
 * writes description. Most numeric fields are wrapper types and can be null, while titleSize,
 * subTitleSize and scoType are primitive ints that read 0 when never set.
 */
package com.jalrinix.webservice.mobileCourse.bean;

import java.util.Date;

/**
 * <p>手机端课程基本信息bean</p>
 */
public class CourseBean {
	/** 课程ID */
	private String courseId;

	/** 课程是否允许评论 */
	private Integer isAllowComment;

	/** 课程名称 */
	private String courseName;

	/** 课程类型.在线课程，直播等 */
	private Integer courseType;

	/** 课程学分 */
	private Double studyScore;
	
	/** 课程关键字，用于检索 */
	private String keywords;

	/** 课程描述 */
	private String description;
	
	/** 课程封面图id，指向其资源ID*/
	private String coverImageId;
	
	/** 课程封面模板码*/
	private String coverTemplateCode;

	/** 课程首页模板图片Id，指向课程封面资源ID */
	private String homeImageId;
	
	/** 课程首页模板码*/
	private String homeTemplateCode;
	
	/** 手机-课程封面图id，指向其资源ID*/
	private String mobileCoverImageId;

	/** 手机-课程首页模板图片Id，指向课程封面资源ID */
	private String mobileHomeImageId;
	
	/** 课程学习时长 */
	private Integer courseTime;

	/** 课程发布状态.草稿，已发布，过期等 */
	private Integer publishState;

	/** 课程所属用户的注册号 */
	private String syscode;

	/** 发布范围. 如果为0则不在课程目录中展现 */
	private Integer publishRange;

	/** 是否允许自动审核 */
	private Integer isAutoPass;

	/** 是否允许下载 */
	private Integer allowDownload;

	/** 允许评论的最低成绩 */
	private Integer commentCondition;

	/** 课程状态 */
	private Integer activeStatus;

	/** 创建时间  */
    private Date createDate;


	/** 课程审核通过时间 */
	private Date publishDate;

	/** 手机端课程学分*/
	private Double mstudyScore;
	
	/** 手机端课程跟新时间*/
	private Date mobilePublishDate;
	
	/** 手机端课程状态*/
	private Integer mobilePublishState;
	/** 是否OL同步课程===》0表示不来自在线学习  1表示 来自OL同步的课程*/
	private Integer isOlSynchro;
	
	/** 所属系统名称 */
	private String sysname;
	/** 课程目录标识 */
	private String categoryId;
	/** 负责人id */
	private String[] contributorIds;
	/** 负责人 */
	private String contributorId;
	/** 课程分组组合id */
	private String courseGroupIds;
	/** 课程分组组合名称*/
	private String courseGroupNames;
	/** 课程分组id */
	private String courseGroupId;
	/** 课程课件资源 */
	private String courseWareId;
	/** 课程代码  */
	private String code;
	/** AICC课程zip包路径 */
    private String aiccZipPath;
    /**SCORM课程xml描述文件路径  */
    private String scormXmlPath;
    /** 课程详细描述 */
    private String detailedText;
    /** 媒体文件路径 */
    private String mediaUrl;
    /** 课件文件路径 */
    private String courseFileUrl;
    /** 课程word，txt等文件路径 */
    private String courseDocUrl;
    /** 课程的副类型 媒体类小课程类型*/
    private String resSubType;
    /** 课程封面模板名称 */
    private String coverTemplateName;
    /** 课程首页模板名称 */
    private String homeTemplateName;
    /** 创建人名称*/
    private String contributorName;
    /** 用户标识 */
    private String userId;
    /** 课程定义播放页Url路径 */
    private String coursePlayUrl;
    /** 媒体播放页Url路径 */
    private String mediaPlayUrl;
    /** 课程首页标题大小 */
    private int titleSize;
    /** 课程首页子标题大小 */
    private int subTitleSize;
    /** 视频播放类型.直播或点播 */
    private int scoType;
    /** 课程草稿箱类型 classified--已分类课程草稿箱   unclassified__未分类课程草稿箱  */
    private String classId;
    /** 转码来源*/
    private Integer sourceType;
    /** 文件存储路径*/
    private String filePath;
    /**当前时间 */
    private String currentDate;
    /**课程Id */
    private String[] courseIds;
    /**课程是否考试(  0为不用考试，1为考试）*/
    private String notExamCourse;
	/**
	 * updateMcourse checks this value to decide whether an update runs at all, and the copy of it
	 * on the command is the key used to load the stored course.
	 */
	public String getCourseId() {
		return courseId;
	}
	/**
	 * No format check happens here; addMcourse passes the id on as sent, while updateMcourse skips
	 * all work when objectNotEmpty rejects it.
	 */
	public void setCourseId(String courseId) {
		this.courseId = courseId;
	}
	/**
	 * Both service operations overwrite this flag on the command, from system parameters when
	 * adding and from the stored course when updating, so the value a caller sends here is never
	 * the one saved.
	 */
	public Integer getIsAllowComment() {
		return isAllowComment;
	}
	public void setIsAllowComment(Integer isAllowComment) {
		this.isAllowComment = isAllowComment;
	}
	public String getCourseName() {
		return courseName;
	}
	public void setCourseName(String courseName) {
		this.courseName = courseName;
	}
	/**
	 * Integer wrapper, so an unset course type reads null rather than 0.
	 */
	public Integer getCourseType() {
		return courseType;
	}
	public void setCourseType(Integer courseType) {
		this.courseType = courseType;
	}
	/**
	 * Independent of mstudyScore; setting one leaves the other unchanged.
	 */
	public Double getStudyScore() {
		return studyScore;
	}
	public void setStudyScore(Double studyScore) {
		this.studyScore = studyScore;
	}
	public String getKeywords() {
		return keywords;
	}
	public void setKeywords(String keywords) {
		this.keywords = keywords;
	}
	public String getDescription() {
		return description;
	}
	public void setDescription(String description) {
		this.description = description;
	}
	public String getCoverImageId() {
		return coverImageId;
	}
	public void setCoverImageId(String coverImageId) {
		this.coverImageId = coverImageId;
	}
	public String getCoverTemplateCode() {
		return coverTemplateCode;
	}
	public void setCoverTemplateCode(String coverTemplateCode) {
		this.coverTemplateCode = coverTemplateCode;
	}
	public String getHomeImageId() {
		return homeImageId;
	}
	public void setHomeImageId(String homeImageId) {
		this.homeImageId = homeImageId;
	}
	public String getHomeTemplateCode() {
		return homeTemplateCode;
	}
	public void setHomeTemplateCode(String homeTemplateCode) {
		this.homeTemplateCode = homeTemplateCode;
	}
	public String getMobileCoverImageId() {
		return mobileCoverImageId;
	}
	public void setMobileCoverImageId(String mobileCoverImageId) {
		this.mobileCoverImageId = mobileCoverImageId;
	}
	public String getMobileHomeImageId() {
		return mobileHomeImageId;
	}
	public void setMobileHomeImageId(String mobileHomeImageId) {
		this.mobileHomeImageId = mobileHomeImageId;
	}
	/**
	 * Integer wrapper: null means not set, which is distinct from a duration of 0.
	 */
	public Integer getCourseTime() {
		return courseTime;
	}
	public void setCourseTime(Integer courseTime) {
		this.courseTime = courseTime;
	}
	/**
	 * Kept separately from mobilePublishState; nothing here keeps the two in step.
	 */
	public Integer getPublishState() {
		return publishState;
	}
	public void setPublishState(Integer publishState) {
		this.publishState = publishState;
	}
	public String getSyscode() {
		return syscode;
	}
	public void setSyscode(String syscode) {
		this.syscode = syscode;
	}
	/**
	 * Stored as given; the meaning of 0 described on the field is not enforced by this bean.
	 */
	public Integer getPublishRange() {
		return publishRange;
	}
	public void setPublishRange(Integer publishRange) {
		this.publishRange = publishRange;
	}
	/**
	 * Overwritten on the command by both service operations, in the same way as isAllowComment.
	 */
	public Integer getIsAutoPass() {
		return isAutoPass;
	}
	public void setIsAutoPass(Integer isAutoPass) {
		this.isAutoPass = isAutoPass;
	}
	public Integer getAllowDownload() {
		return allowDownload;
	}
	public void setAllowDownload(Integer allowDownload) {
		this.allowDownload = allowDownload;
	}
	public Integer getCommentCondition() {
		return commentCondition;
	}
	public void setCommentCondition(Integer commentCondition) {
		this.commentCondition = commentCondition;
	}
	public Integer getActiveStatus() {
		return activeStatus;
	}
	public void setActiveStatus(Integer activeStatus) {
		this.activeStatus = activeStatus;
	}
	/**
	 * Returns the stored Date object itself; Date is mutable, so changing it through the returned
	 * reference changes this bean.
	 */
	public Date getCreateDate() {
		return createDate;
	}
	/**
	 * Keeps the caller's Date reference, so later changes the caller makes to that object show up
	 * here.
	 */
	public void setCreateDate(Date createDate) {
		this.createDate = createDate;
	}
	/**
	 * Same shared-reference behaviour as createDate.
	 */
	public Date getPublishDate() {
		return publishDate;
	}
	public void setPublishDate(Date publishDate) {
		this.publishDate = publishDate;
	}
	/**
	 * Separate from studyScore; a caller that needs both must set both.
	 */
	public Double getMstudyScore() {
		return mstudyScore;
	}
	public void setMstudyScore(Double mstudyScore) {
		this.mstudyScore = mstudyScore;
	}
	/**
	 * Same shared-reference behaviour as the other Date accessors.
	 */
	public Date getMobilePublishDate() {
		return mobilePublishDate;
	}
	public void setMobilePublishDate(Date mobilePublishDate) {
		this.mobilePublishDate = mobilePublishDate;
	}
	/**
	 * Integer wrapper, so null means not set; independent of publishState.
	 */
	public Integer getMobilePublishState() {
		return mobilePublishState;
	}
	public void setMobilePublishState(Integer mobilePublishState) {
		this.mobilePublishState = mobilePublishState;
	}
	public Integer getIsOlSynchro() {
		return isOlSynchro;
	}
	public void setIsOlSynchro(Integer isOlSynchro) {
		this.isOlSynchro = isOlSynchro;
	}
	public String getSysname() {
		return sysname;
	}
	public void setSysname(String sysname) {
		this.sysname = sysname;
	}
	public String getCategoryId() {
		return categoryId;
	}
	public void setCategoryId(String categoryId) {
		this.categoryId = categoryId;
	}
	/**
	 * Returns the stored array itself, not a copy, so a caller that changes its elements changes
	 * this bean's state.
	 */
	public String[] getContributorIds() {
		return contributorIds;
	}
	/**
	 * Keeps the caller's array reference; null is accepted and later read back as null.
	 */
	public void setContributorIds(String[] contributorIds) {
		this.contributorIds = contributorIds;
	}
	/**
	 * Not linked to contributorIds; setting one does not update the other.
	 */
	public String getContributorId() {
		return contributorId;
	}
	public void setContributorId(String contributorId) {
		this.contributorId = contributorId;
	}
	/**
	 * A single String; how several group ids are joined inside it is up to whoever builds it.
	 */
	public String getCourseGroupIds() {
		return courseGroupIds;
	}
	public void setCourseGroupIds(String courseGroupIds) {
		this.courseGroupIds = courseGroupIds;
	}
	public String getCourseGroupNames() {
		return courseGroupNames;
	}
	public void setCourseGroupNames(String courseGroupNames) {
		this.courseGroupNames = courseGroupNames;
	}
	/**
	 * Separate from courseGroupIds; the two are not kept consistent here.
	 */
	public String getCourseGroupId() {
		return courseGroupId;
	}
	public void setCourseGroupId(String courseGroupId) {
		this.courseGroupId = courseGroupId;
	}
	public String getCourseWareId() {
		return courseWareId;
	}
	public void setCourseWareId(String courseWareId) {
		this.courseWareId = courseWareId;
	}
	public String getCode() {
		return code;
	}
	public void setCode(String code) {
		this.code = code;
	}
	/**
	 * A plain path string; nothing checks that the file exists.
	 */
	public String getAiccZipPath() {
		return aiccZipPath;
	}
	public void setAiccZipPath(String aiccZipPath) {
		this.aiccZipPath = aiccZipPath;
	}
	/**
	 * Same as aiccZipPath: no check on the path.
	 */
	public String getScormXmlPath() {
		return scormXmlPath;
	}
	public void setScormXmlPath(String scormXmlPath) {
		this.scormXmlPath = scormXmlPath;
	}
	public String getDetailedText() {
		return detailedText;
	}
	public void setDetailedText(String detailedText) {
		this.detailedText = detailedText;
	}
	public String getMediaUrl() {
		return mediaUrl;
	}
	public void setMediaUrl(String mediaUrl) {
		this.mediaUrl = mediaUrl;
	}
	public String getCourseFileUrl() {
		return courseFileUrl;
	}
	public void setCourseFileUrl(String courseFileUrl) {
		this.courseFileUrl = courseFileUrl;
	}
	public String getCourseDocUrl() {
		return courseDocUrl;
	}
	public void setCourseDocUrl(String courseDocUrl) {
		this.courseDocUrl = courseDocUrl;
	}
	public String getResSubType() {
		return resSubType;
	}
	public void setResSubType(String resSubType) {
		this.resSubType = resSubType;
	}
	public String getCoverTemplateName() {
		return coverTemplateName;
	}
	public void setCoverTemplateName(String coverTemplateName) {
		this.coverTemplateName = coverTemplateName;
	}
	public String getHomeTemplateName() {
		return homeTemplateName;
	}
	public void setHomeTemplateName(String homeTemplateName) {
		this.homeTemplateName = homeTemplateName;
	}
	public String getContributorName() {
		return contributorName;
	}
	public void setContributorName(String contributorName) {
		this.contributorName = contributorName;
	}
	public String getUserId() {
		return userId;
	}
	public void setUserId(String userId) {
		this.userId = userId;
	}
	public String getCoursePlayUrl() {
		return coursePlayUrl;
	}
	public void setCoursePlayUrl(String coursePlayUrl) {
		this.coursePlayUrl = coursePlayUrl;
	}
	public String getMediaPlayUrl() {
		return mediaPlayUrl;
	}
	public void setMediaPlayUrl(String mediaPlayUrl) {
		this.mediaPlayUrl = mediaPlayUrl;
	}
	/**
	 * Primitive int: an unset value reads 0 rather than null, so a caller cannot tell "not sent"
	 * from zero.
	 */
	public int getTitleSize() {
		return titleSize;
	}
	public void setTitleSize(int titleSize) {
		this.titleSize = titleSize;
	}
	/**
	 * Primitive int with the same default of 0 as titleSize.
	 */
	public int getSubTitleSize() {
		return subTitleSize;
	}
	public void setSubTitleSize(int subTitleSize) {
		this.subTitleSize = subTitleSize;
	}
	/**
	 * Primitive int, defaulting to 0 when never set.
	 */
	public int getScoType() {
		return scoType;
	}
	public void setScoType(int scoType) {
		this.scoType = scoType;
	}
	/**
	 * Any string is accepted; the two values named on the field are not enforced.
	 */
	public String getClassId() {
		return classId;
	}
	public void setClassId(String classId) {
		this.classId = classId;
	}
	/**
	 * Integer wrapper, so null means no source type was given.
	 */
	public Integer getSourceType() {
		return sourceType;
	}
	public void setSourceType(Integer sourceType) {
		this.sourceType = sourceType;
	}
	public String getFilePath() {
		return filePath;
	}
	public void setFilePath(String filePath) {
		this.filePath = filePath;
	}
	/**
	 * Held as a String, not a Date, so no parsing or format check happens here.
	 */
	public String getCurrentDate() {
		return currentDate;
	}
	public void setCurrentDate(String currentDate) {
		this.currentDate = currentDate;
	}
	/**
	 * Returns the stored array itself, so changes to its elements are visible through this bean.
	 */
	public String[] getCourseIds() {
		return courseIds;
	}
	/**
	 * Stores the caller's array reference without copying it.
	 */
	public void setCourseIds(String[] courseIds) {
		this.courseIds = courseIds;
	}
	/**
	 * A String rather than a number, so values other than "0" and "1" are stored as is.
	 */
	public String getNotExamCourse() {
		return notExamCourse;
	}
	public void setNotExamCourse(String notExamCourse) {
		this.notExamCourse = notExamCourse;
	}
	/**
	 * Reads the description field. A property copier therefore sees descriptionStr and description
	 * as two properties backed by one field.
	 */
	public String getDescriptionStr() {
		return getDescription();
	}
	/**
	 * Writes through setDescription, so when a copier sets both description and descriptionStr,
	 * whichever is written last wins.
	 */
	public void setDescriptionStr(String descriptionStr) {
		setDescription(descriptionStr);
	}
	
}
