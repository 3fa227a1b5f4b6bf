/*
 * Carries one course record: its name and number, module, creator, study time and scores, publish
 * and recommend flags, courseware format and location, a linked exam paper, and duty-level
 * targets. Most flags are nullable Integers that are matched against the constants declared at the
 * top. Beyond plain accessors, the only behaviour is the upload-permission group: allowUpFile and
 * refusalUpFile write isUpFile, and the boolean isUpFile() reads it back, treating null as
 * refused.
 */
package com.jalrinix.relay.ol.course.domain;

import java.util.Date;
import java.util.List;

/**
 * The int flag constants in this class are static but not final, so they are not compile-time
 * constants. They cannot be used as switch case labels, and any code can reassign them.
 */
public class CourseInfo
{
	//是否必修课
	public static int COURSE_TYPE_MUST = 1; //必修课状态
	public static int COURSE_TYPE_SELECT = 0; //选修课状态
	
	//是否公布
	public static int PUBLISHLABLE_YES = 1; // 公布状态
	public static int PUBLISHLABLE_NO = 0; // 未公布状态
	
	//是否是新增课程
	public static int IS_NEW_COURSE = 1; // 是
	public static int NOT_NEW_COURSE = 0; // 否
	//是否【必学】
	public static int IS_PREPARED_YES = 1; // 是
	public static int IS_PREPARED_NO = 0; // 否
	
	

	/**
	 * identifier is a separate field from any course number or name, and nothing here derives it.
	 */
	private Integer identifier;
	
	/*课程互斥*/
	//互斥性单选
	public static final int IS_EXCLUSIVE_YES = 1; //有互斥性
	/**
	 * "No" is 2 here, not 0 as in the other flags, so an isExclusive of null or 0 matches neither
	 * constant.
	 */
	public static final int IS_EXCLUSIVE_NO = 2; //无互斥性
	
	//课件类型 单选
	public static final Integer COURSEWARESPECIES_AUDIO = new Integer(1);//音频课件
	public static final Integer COURSEWARESPECIES_AUDIOVIDEO = new Integer(2);//音视频课件
	public static final Integer COURSEWARESPECIES_FLASH = new Integer(3);//Flash课件
	public static final Integer COURSEWARESPECIES_VIDEO = new Integer(4);//视频课件
	
	//课件规范
	public static final String COURSEWARETYPE_AICC = new String("AICC");
	public static final String COURSEWARETYPE_SCORM = new String("SCORM");
	
	/**
	 * Expected to hold IS_EXCLUSIVE_YES (1) or IS_EXCLUSIVE_NO (2).
	 */
	private Integer isExclusive;
	
	private String courseName;//课程名称
	private String courseNumber;//课程编号
	
	private Integer typeId;//模块ID
	private String createUser;
	private Date createTime;
	
	/**
	 * keyword is a number, while the free-text keywords are kept in courseKeywords.
	 */
	private Integer keyword;
	private Integer studyTime;
	private Integer studyScore;
	private Integer commentGrade;
	private Integer authLimit;
	private String description;
	private Integer favoriteValue;
	private Integer baseScore;
	private Integer publishLable;
	private String appendFileUrl;
	private String attachmentSn;
	private String attachmentSmallSn;
	private String courseDataSn;
	private String speaker;         //课程编讲人
	private Integer browseScore;
	/**
	 * This is a primitive boolean, so it starts false and can never be null, unlike the Integer
	 * flags around it.
	 */
	private boolean selected;
	/**
	 * Compared against COURSE_TYPE_MUST (1) or COURSE_TYPE_SELECT (0).
	 */
	private Integer courseType;//课程类型
	private Integer isCommend; // 是否推荐 1位推荐
	private Integer orderCourse;//课程顺序由小到大
	/**
	 * Matches IS_NEW_COURSE (1) or NOT_NEW_COURSE (0).
	 */
	private Integer newCourse; //新课程标志，1为新增课程 0为否
	private String explainFile;
	private Date upEndTime;
	/**
	 * Can be null, 0 or 1. Read it through isUpFile() to get a yes/no answer, and write it through
	 * allowUpFile or refusalUpFile.
	 */
	private Integer isUpFile;
	/**
	 * Matches IS_PREPARED_YES (1) or IS_PREPARED_NO (0).
	 */
	private Integer isPrepared; //是否【必学】
	/**
	 * Expected to hold COURSEWARETYPE_AICC or COURSEWARETYPE_SCORM.
	 */
	private String courseWareType; //课件规范
	/**
	 * This is a raw List, so the element type is not checked here. Callers cast whatever they put
	 * in.
	 */
	private List dutyLevels;
	private String showCourseName; //显示的课程名称
	
	/**
	 * The time limit is kept as a String, so any arithmetic on it needs parsing first.
	 */
	private String paperTimeLimit;
	
	private String paperId;
	
	private String paperType;
	
	private String paperTitle;

	private String downloadMp3Url;
	
	private String courseKeywords;
	
	/**
	 * Takes one of the COURSEWARESPECIES values, 1 to 4.
	 */
	private Integer courseWareSpecies;//课件类型单选
	
	/**
	 * Together with courseDir, this records where the courseware sits, by vendor and then by
	 * folder level.
	 */
	private String manufacturerDir;                          //课件所属厂商
	
	private String courseDir;                                //课件所属目录层级
	
	/**
	 * 1 marks an SCO course and 0 an AU course.
	 */
	private Integer scormScoType; //Sco类型。 1位Sco课程，0为AU课程

	public Integer getScormScoType() {
		return scormScoType;
	}

	public void setScormScoType(Integer scormScoType) {
		this.scormScoType = scormScoType;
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
	
	public Integer getNewCourse() {
		return newCourse;
	}

	public void setNewCourse(Integer newCourse) {
		this.newCourse = newCourse;
	}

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

	/**
	 * @return courseType
	 * 课程类型
	 */
	public Integer getCourseType()
	{
		return courseType;
	}

	public void setCourseType(Integer courseType)
	{
		this.courseType = courseType;
	}

	public Integer getBaseScore() {
		return baseScore;
	}

	public void setBaseScore(Integer baseScore) {
		this.baseScore = baseScore;
	}

	public String getSpeaker() {
		return speaker;
	}

	public void setSpeaker(String speaker) {
		this.speaker = speaker;
	}

	public Integer getAuthLimit() {
		return authLimit;
	}

	public void setAuthLimit(Integer authLimit) {
		this.authLimit = authLimit;
	}

	/**
	 * @return courseName
	 * 课程名称
	 */
	public String getCourseName()
	{
		return courseName;
	}
	
	public void setCourseName(String courseName)
	{
		this.courseName = courseName;
	}
	
	public String getCourseNumber()
	{
		return courseNumber;
	}
	
	public void setCourseNumber(String courseNumber)
	{
		this.courseNumber = courseNumber;
	}
	
	public Date getCreateTime()
	{
		return createTime;
	}
	
	public void setCreateTime(Date createTime)
	{
		this.createTime = createTime;
	}
	
	public String getCreateUser()
	{
		return createUser;
	}
	
	public void setCreateUser(String createUser)
	{
		this.createUser = createUser;
	}
	
	public String getDescription()
	{
		return description;
	}
	
	public void setDescription(String description)
	{
		this.description = description;
	}
	
	public Integer getFavoriteValue()
	{
		return favoriteValue;
	}
	
	public void setFavoriteValue(Integer favoriteValue)
	{
		this.favoriteValue = favoriteValue;
	}

	public Integer getKeyword()
	{
		return keyword;
	}

	public void setKeyword(Integer keyword)
	{
		this.keyword = keyword;
	}

	public Integer getStudyScore()
	{
		return studyScore;
	}

	public void setStudyScore(Integer studyScore)
	{
		this.studyScore = studyScore;
	}

	public Integer getStudyTime()
	{
		return studyTime;
	}

	public void setStudyTime(Integer studyTime)
	{
		this.studyTime = studyTime;
	}

	public Integer getTypeId()
	{
		return typeId;
	}

	public void setTypeId(Integer typeId)
	{
		this.typeId = typeId;
	}

	public Integer getCommentGrade()
	{
		return commentGrade;
	}

	public void setCommentGrade(Integer commentGrade)
	{
		this.commentGrade = commentGrade;
	}

	/**
	 * @return publishLable
	 * 0为未公布 1为已公布
	 */
	public Integer getPublishLable()
	{
		return publishLable;
	}

	public void setPublishLable(Integer publishLable)
	{
		this.publishLable = publishLable;
	}

	/**
	 * @return appendFileUrl
	 * 此处记录课程一个的相对路径
	 */
	public String getAppendFileUrl()
	{
		return appendFileUrl;
	}

	public void setAppendFileUrl(String appendFileUrl)
	{
		this.appendFileUrl = appendFileUrl;
	}

	public Integer getBrowseScore()
	{
		return browseScore;
	}

	public void setBrowseScore(Integer browseScore)
	{
		this.browseScore = browseScore;
	}

	/**
	 * Pairs with setSelected; this is the only accessor in this class that returns a primitive
	 * boolean flag for a bean field.
	 */
	public boolean isSelected()
	{
		return selected;
	}

	public void setSelected(boolean selected)
	{
		this.selected = selected;
	}

	/**
	 * @return attachmentSn
	 * 课程图片
	 */
	public String getAttachmentSn()
	{
		return attachmentSn;
	}

	public void setAttachmentSn(String attachmentSn)
	{
		this.attachmentSn = attachmentSn;
	}

	public String getAttachmentSmallSn()
	{
		return attachmentSmallSn;
	}

	public void setAttachmentSmallSn(String attachmentSmallSn)
	{
		this.attachmentSmallSn = attachmentSmallSn;
	}

	/**
	 * @return courseDataSn
	 * 课程附件清单 记录课程资料关联附件ID
	 */
	public String getCourseDataSn()
	{
		return courseDataSn;
	}

	public void setCourseDataSn(String courseDataSn)
	{
		this.courseDataSn = courseDataSn;
	}

	public String getExplainFile()
	{
		return explainFile;
	}

	public void setExplainFile(String explainFile)
	{
		this.explainFile = explainFile;
	}

	public Integer getIsUpFile()
	{
		return isUpFile;
	}

	public void setIsUpFile(Integer isUpFile)
	{
		this.isUpFile = isUpFile;
	}

	public Date getUpEndTime()
	{
		return upEndTime;
	}

	public void setUpEndTime(Date upEndTime)
	{
		this.upEndTime = upEndTime;
	}
	/**
	 * 允许上传附件，isUpFile置为1
	 */
	public void allowUpFile()
	{
		// After this call, isUpFile() returns true.
		this.isUpFile = new Integer(1);
	}
	/**
	 * 禁止上传附件，isUpFile置为0
	 */
	public void refusalUpFile()
	{
		// After this call, isUpFile() returns false; so would leaving isUpFile null.
		this.isUpFile = new Integer(0);
	}
	
	/**
	 * 判断是否可以上传附件 
	 */
	public boolean isUpFile()
	{
		// The null check comes first so that an unset flag returns false instead of throwing. Any
		// value other than 1, such as 0 or 2, also returns false.
		if(this.isUpFile!=null&&this.isUpFile.intValue()==1)
			return true;
		return false;
	}

	public String getCourseWareType()
	{
		return courseWareType;
	}

	public void setCourseWareType(String courseWareType)
	{
		this.courseWareType = courseWareType;
	}

	public String getShowCourseName()
	{
		return showCourseName;
	}

	public void setShowCourseName(String showCourseName)
	{
		this.showCourseName = showCourseName;
	}

	public String getPaperTimeLimit()
	{
		return paperTimeLimit;
	}

	public void setPaperTimeLimit(String paperTimeLimit)
	{
		this.paperTimeLimit = paperTimeLimit;
	}

	public String getPaperId()
	{
		return paperId;
	}

	public void setPaperId(String paperId)
	{
		this.paperId = paperId;
	}

	public String getPaperTitle()
	{
		return paperTitle;
	}

	public void setPaperTitle(String paperTitle)
	{
		this.paperTitle = paperTitle;
	}

	public String getPaperType()
	{
		return paperType;
	}

	public void setPaperType(String paperType)
	{
		this.paperType = paperType;
	}

	public String getDownloadMp3Url()
	{
		return downloadMp3Url;
	}

	public void setDownloadMp3Url(String downloadMp3Url)
	{
		this.downloadMp3Url = downloadMp3Url;
	}

	public Integer getIsPrepared()
	{
		return isPrepared;
	}

	public void setIsPrepared(Integer isPrepared)
	{
		this.isPrepared = isPrepared;
	}

	public List getDutyLevels()
	{
		// Returns the stored list itself, so changes the caller makes to it are seen by this
		// object as well.
		return dutyLevels;
	}

	public void setDutyLevels(List dutyLevels)
	{
		// Stores the caller's list reference as is; later changes through that reference show up
		// here.
		this.dutyLevels = dutyLevels;
	}

	public String getCourseKeywords()
	{
		return courseKeywords;
	}

	public void setCourseKeywords(String courseKeywords)
	{
		this.courseKeywords = courseKeywords;
	}

	/**
	 * Read this against IS_EXCLUSIVE_YES and IS_EXCLUSIVE_NO; a value of 0 means neither.
	 */
	public Integer getIsExclusive() {
		return isExclusive;
	}

	public void setIsExclusive(Integer isExclusive) {
		this.isExclusive = isExclusive;
	}
	
	/**
	 * The returned Integer should be compared with equals against the COURSEWARESPECIES constants.
	 */
	public Integer getCourseWareSpecies() {
		return courseWareSpecies;
	}

	public void setCourseWareSpecies(Integer courseWareSpecies) {
		this.courseWareSpecies = courseWareSpecies;
	}

	public Integer getIdentifier() {
		return identifier;
	}

	public void setIdentifier(Integer identifier) {
		this.identifier = identifier;
	}
	

}
