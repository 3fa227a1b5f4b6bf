/*
 * Carries one course's catalog data between layers as a plain bean: descriptive text, numeric
 * codes, file paths, cover styling, linked exam paper details and a selection flag. Every property
 * has a getter and setter that store and return values unchanged, with no range checks, so only
 * callers keep to the code meanings noted on the fields. Object types such as Date and List are
 * held by reference, so a caller that changes an object it passed in or got back also changes this
 * bean.
 */
package com.jalrinix.webservice.courseexamarrangelink.bean;

import java.util.Date;
import java.util.List;

/**
 * 课程信息包装类
 *
 */
public class CourseInfoBeanWrap {
	
    /**
     * Numeric key, unlike the String identifier in the exam-arrangement wrapper; boxed, so it is
     * null when unset.
     */
    private Integer identifier;
    
    /**
     * Boxed like the other numeric codes, so null means it was never set.
     */
    private Integer isExclusive;
    /**
     * 课程名称
     */
    private String courseName;
    /**
     * 课程编号
     */
    private String courseNumber;
    /**
     * 课程类型主键
     */
    private Integer typeId;
    /**
     * 创建人
     */
    private String createUser;
    /**
     * 创建时间
     */
    private Date createTime;
    /**
     * 课程关键字（0：普通课程，1：热点课，2：新闻课，3：专题课，4：精品课，5：推荐课）
     */
    private Integer keyword;
    /**
     * 课程学时
     */
    private Integer studyTime;
    /**
     * 课程学分
     */
    private Integer studyScore;
    /**
     * 评论平均分
     */
    private Integer commentGrade;
    /**
     * 课程限制（1：申请，2：最终用户，0：无）
     */
    private Integer authLimit;
    /**
     * 课程描述
     */
    private String description;
    /**
     * 信息使用频率
     */
    private Integer favoriteValue;
    /**
     * 课程基本分数(平台)
     */
    private Integer baseScore;
    /**
     * 发布标示(0=预发布，1=发布，2=删除)
     */
    private Integer publishLable;
    /**
     * 附件路径
     */
    private String appendFileUrl;
    /**
     * 比图片附件路径
     */
    private String attachmentSn;
    
    /**
     * 小图片附件路径
     */
    
    private String attachmentSmallSn;
    /**
     * 课程数据
     */
    private String courseDataSn;
    
    /**
     * 主讲人
     */
    private String speaker;
    /**
     * 从门户首页过来的browseScore不能够用
     */
    private Integer browseScore;
       
    /**
     * The only primitive field: it defaults to false rather than null, and its getter takes the is
     * prefix, so bean tools see the property as selected.
     */
    private boolean selected;
    
    /**
     * 课程种类1表示网络课程，2表示授课课程
     */
    private Integer courseType;
    
    /**
     * 是否推荐【0:推荐,1:普通(默认) null:普通】
     */
    private Integer isCommend;
    
    /**
     * 排列课程
     */
    private Integer orderCourse;
    
    /**
     * 是否新的，1新课，0普通课程
     */
    private Integer newCourse;
    
    /**
     * 说明文件
     */
    private String explainFile;
    
    /**
     * 说明文档上传结束时间
     */
    private Date upEndTime;
    
    /**
     * 上传说明文档 0 不需要 ，1 需要
     * 
     */
    private Integer isUpFile;
    
    /**
     * 是否有培训背景，住房资格条件等（ 0表示没有文件，1表示有文件）
     */
    private Integer isPrepared;
    
    /**
     *课件类型(4-图片,5-文字,6-视频,7-flash)
     */
    private String courseWareType;
    
    /**
     * app端用
     * 课程所属层级
     */
    private List dutyLevels;
    
    /**
     * 课程一级目录 展示的名称
     */
    private String showCourseName;
    
    /**
     * 试卷时间
     */
    private String paperTimeLimit;
    
    /**
     * 试卷id
     */
    private String paperId;
    
    /**
     * 试卷类型
     */
    private String paperType;
    /**
     * 试卷名称
     */
    private String paperTitle;
    /**
     * app端下载课件所在路径 
     */
    private String downloadMp3Url;
    
    /**
     * 课程关键字
     */
    private String courseKeywords;
    /**
     * 课件种类 （国内课件0，国外课件1，其他课件2）
     */
    private Integer courseWareSpecies;
    /**
     * 厂商文件夹
     */
    private String manufacturerDir;
    /**
     * 课程文件夹
     */
    private String courseDir;
    /**
     * scorm课程类型
     */
    private Integer scormScoType;
    
    /**
     *培训资源ID(同特调平台资源ID)
     */
    private String resourceId; 
    /**
     *课程封面标题
     */
    private String title;
    /**
     *课程封面子标题
     */
    private String subtitle;
    /**
     *课程封面标题字体
     */
    private Integer titleFontSize;
    /**
     *课程封面子标题字体
     */
    private Integer subtitleFontSize;
    /**
     * Free-form string; nothing in this class limits its content.
     */
    private String sysCode;
	/**
	 * Accessors follow the field order above; each getter returns the stored reference and each
	 * setter overwrites it, accepting null.
	 */
	public Integer getIdentifier() {
		return identifier;
	}
	public void setIdentifier(Integer identifier) {
		this.identifier = identifier;
	}
	public Integer getIsExclusive() {
		return isExclusive;
	}
	public void setIsExclusive(Integer isExclusive) {
		this.isExclusive = isExclusive;
	}
	public String getCourseName() {
		return courseName;
	}
	public void setCourseName(String courseName) {
		this.courseName = courseName;
	}
	public String getCourseNumber() {
		return courseNumber;
	}
	public void setCourseNumber(String courseNumber) {
		this.courseNumber = courseNumber;
	}
	public Integer getTypeId() {
		return typeId;
	}
	public void setTypeId(Integer typeId) {
		this.typeId = typeId;
	}
	public String getCreateUser() {
		return createUser;
	}
	public void setCreateUser(String createUser) {
		this.createUser = createUser;
	}
	/**
	 * Returns the same mutable Date the bean holds, so calling setTime on the result changes the
	 * stored creation time.
	 */
	public Date getCreateTime() {
		return createTime;
	}
	/**
	 * Keeps the caller's Date object, so later changes the caller makes to it show up here.
	 */
	public void setCreateTime(Date createTime) {
		this.createTime = createTime;
	}
	public Integer getKeyword() {
		return keyword;
	}
	/**
	 * Any Integer is accepted, so a value such as 9, outside the 0 to 5 codes, is stored as it is.
	 */
	public void setKeyword(Integer keyword) {
		this.keyword = keyword;
	}
	public Integer getStudyTime() {
		return studyTime;
	}
	/**
	 * Any Integer, including zero or negative hours, is stored unchanged.
	 */
	public void setStudyTime(Integer studyTime) {
		this.studyTime = studyTime;
	}
	public Integer getStudyScore() {
		return studyScore;
	}
	public void setStudyScore(Integer studyScore) {
		this.studyScore = studyScore;
	}
	public Integer getCommentGrade() {
		return commentGrade;
	}
	/**
	 * As an Integer this cannot hold an average such as 4.5; whoever sets it decides how to round.
	 */
	public void setCommentGrade(Integer commentGrade) {
		this.commentGrade = commentGrade;
	}
	public Integer getAuthLimit() {
		return authLimit;
	}
	/**
	 * No check ties this to the 0, 1 and 2 codes, and null is accepted too.
	 */
	public void setAuthLimit(Integer authLimit) {
		this.authLimit = authLimit;
	}
	public String getDescription() {
		return description;
	}
	public void setDescription(String description) {
		this.description = description;
	}
	public Integer getFavoriteValue() {
		return favoriteValue;
	}
	public void setFavoriteValue(Integer favoriteValue) {
		this.favoriteValue = favoriteValue;
	}
	public Integer getBaseScore() {
		return baseScore;
	}
	public void setBaseScore(Integer baseScore) {
		this.baseScore = baseScore;
	}
	public Integer getPublishLable() {
		return publishLable;
	}
	/**
	 * Deletion is only a code here: setting 2 marks the course but removes nothing from this bean.
	 */
	public void setPublishLable(Integer publishLable) {
		this.publishLable = publishLable;
	}
	public String getAppendFileUrl() {
		return appendFileUrl;
	}
	public void setAppendFileUrl(String appendFileUrl) {
		this.appendFileUrl = appendFileUrl;
	}
	public String getAttachmentSn() {
		return attachmentSn;
	}
	public void setAttachmentSn(String attachmentSn) {
		this.attachmentSn = attachmentSn;
	}
	public String getAttachmentSmallSn() {
		return attachmentSmallSn;
	}
	public void setAttachmentSmallSn(String attachmentSmallSn) {
		this.attachmentSmallSn = attachmentSmallSn;
	}
	public String getCourseDataSn() {
		return courseDataSn;
	}
	public void setCourseDataSn(String courseDataSn) {
		this.courseDataSn = courseDataSn;
	}
	public String getSpeaker() {
		return speaker;
	}
	public void setSpeaker(String speaker) {
		this.speaker = speaker;
	}
	public Integer getBrowseScore() {
		return browseScore;
	}
	/**
	 * Nothing here records where a value came from, so the setter cannot refuse the unusable
	 * portal value the field note warns of.
	 */
	public void setBrowseScore(Integer browseScore) {
		this.browseScore = browseScore;
	}
	public boolean isSelected() {
		return selected;
	}
	/**
	 * Takes only false or true; there is no null state to clear back to.
	 */
	public void setSelected(boolean selected) {
		this.selected = selected;
	}
	public Integer getCourseType() {
		return courseType;
	}
	public void setCourseType(Integer courseType) {
		this.courseType = courseType;
	}
	/**
	 * Returns null when never set; unboxing that into an int throws NullPointerException, so
	 * compare it as an Integer.
	 */
	public Integer getIsCommend() {
		return isCommend;
	}
	public void setIsCommend(Integer isCommend) {
		this.isCommend = isCommend;
	}
	public Integer getOrderCourse() {
		return orderCourse;
	}
	public void setOrderCourse(Integer orderCourse) {
		this.orderCourse = orderCourse;
	}
	public Integer getNewCourse() {
		return newCourse;
	}
	public void setNewCourse(Integer newCourse) {
		this.newCourse = newCourse;
	}
	public String getExplainFile() {
		return explainFile;
	}
	public void setExplainFile(String explainFile) {
		this.explainFile = explainFile;
	}
	/**
	 * The same shared, mutable Date as the creation time: changes to the returned object alter the
	 * stored deadline.
	 */
	public Date getUpEndTime() {
		return upEndTime;
	}
	public void setUpEndTime(Date upEndTime) {
		this.upEndTime = upEndTime;
	}
	public Integer getIsUpFile() {
		return isUpFile;
	}
	/**
	 * Only 0 and 1 have meaning according to the field note, yet any Integer is kept, and
	 * upEndTime is not cleared when this is set to 0.
	 */
	public void setIsUpFile(Integer isUpFile) {
		this.isUpFile = isUpFile;
	}
	public Integer getIsPrepared() {
		return isPrepared;
	}
	public void setIsPrepared(Integer isPrepared) {
		this.isPrepared = isPrepared;
	}
	/**
	 * The code is a String, so comparing it with a number fails; the video code must be matched as
	 * "6".
	 */
	public String getCourseWareType() {
		return courseWareType;
	}
	public void setCourseWareType(String courseWareType) {
		this.courseWareType = courseWareType;
	}
	/**
	 * Raw List with no element type, so callers cast each level; the list returned is the one held
	 * here.
	 */
	public List getDutyLevels() {
		return dutyLevels;
	}
	/**
	 * Stores the caller's list itself, so adding to that list afterwards also changes this bean.
	 */
	public void setDutyLevels(List dutyLevels) {
		this.dutyLevels = dutyLevels;
	}
	public String getShowCourseName() {
		return showCourseName;
	}
	public void setShowCourseName(String showCourseName) {
		this.showCourseName = showCourseName;
	}
	/**
	 * The time limit is kept as text, so any arithmetic needs parsing first, and an unparsable
	 * value is still accepted here.
	 */
	public String getPaperTimeLimit() {
		return paperTimeLimit;
	}
	public void setPaperTimeLimit(String paperTimeLimit) {
		this.paperTimeLimit = paperTimeLimit;
	}
	public String getPaperId() {
		return paperId;
	}
	public void setPaperId(String paperId) {
		this.paperId = paperId;
	}
	public String getPaperType() {
		return paperType;
	}
	public void setPaperType(String paperType) {
		this.paperType = paperType;
	}
	public String getPaperTitle() {
		return paperTitle;
	}
	public void setPaperTitle(String paperTitle) {
		this.paperTitle = paperTitle;
	}
	public String getDownloadMp3Url() {
		return downloadMp3Url;
	}
	public void setDownloadMp3Url(String downloadMp3Url) {
		this.downloadMp3Url = downloadMp3Url;
	}
	public String getCourseKeywords() {
		return courseKeywords;
	}
	public void setCourseKeywords(String courseKeywords) {
		this.courseKeywords = courseKeywords;
	}
	public Integer getCourseWareSpecies() {
		return courseWareSpecies;
	}
	/**
	 * The codes 0, 1 and 2 are not enforced; any Integer or null is stored.
	 */
	public void setCourseWareSpecies(Integer courseWareSpecies) {
		this.courseWareSpecies = courseWareSpecies;
	}
	public String getManufacturerDir() {
		return manufacturerDir;
	}
	public void setManufacturerDir(String manufacturerDir) {
		this.manufacturerDir = manufacturerDir;
	}
	public String getCourseDir() {
		return courseDir;
	}
	public void setCourseDir(String courseDir) {
		this.courseDir = courseDir;
	}
	public Integer getScormScoType() {
		return scormScoType;
	}
	public void setScormScoType(Integer scormScoType) {
		this.scormScoType = scormScoType;
	}
	public String getResourceId() {
		return resourceId;
	}
	public void setResourceId(String resourceId) {
		this.resourceId = resourceId;
	}
	public String getTitle() {
		return title;
	}
	public void setTitle(String title) {
		this.title = title;
	}
	public String getSubtitle() {
		return subtitle;
	}
	public void setSubtitle(String subtitle) {
		this.subtitle = subtitle;
	}
	public Integer getTitleFontSize() {
		return titleFontSize;
	}
	/**
	 * Stored as given with no lower or upper bound, so zero or negative sizes pass through.
	 */
	public void setTitleFontSize(Integer titleFontSize) {
		this.titleFontSize = titleFontSize;
	}
	public Integer getSubtitleFontSize() {
		return subtitleFontSize;
	}
	public void setSubtitleFontSize(Integer subtitleFontSize) {
		this.subtitleFontSize = subtitleFontSize;
	}
	public String getSysCode() {
		return sysCode;
	}
	public void setSysCode(String sysCode) {
		this.sysCode = sysCode;
	}   
	
}
