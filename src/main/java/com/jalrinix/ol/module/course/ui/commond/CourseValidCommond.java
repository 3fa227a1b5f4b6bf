/*
 * Carries a course form between the UI and the persistence layer by wrapping one Course entity and
 * adding loose request values beside it. Accessors for course attributes such as name, type,
 * publish state, images and template codes read and write the wrapped Course directly. All other
 * properties, such as category, contributors, groups, paths, URLs and template names, live only in
 * this object and never reach the entity returned by toEntity. Pick a constructor first, because
 * it fixes which Course instance every delegating accessor and toEntity act on.
 */
package com.jalrinix.ol.module.course.ui.commond;

import com.jalrinix.core.basedao.entity.IBaseEntity;
import com.jalrinix.core.ui.commond.ICommond;
import com.jalrinix.ol.module.course.domain.Course;

import java.io.Serializable;
import java.sql.SQLException;
import java.util.Date;

import javax.sql.rowset.serial.SerialException;

import org.hibernate.validator.constraints.NotBlank;

public class CourseValidCommond implements ICommond{

	/**
	 * Shared target of every delegating accessor; the same instance is handed out by toEntity, so
	 * values bound through setters are already in the returned entity.
	 */
	private Course course;
		
	private String sysname;
	
	private String categoryId;
	
	/**
	 * Array form of the contributor selection, kept separately from the single contributorId
	 * below; both are held here only and are not copied into the course.
	 */
	private String[] contributorIds;
	
	private String contributorId;
	
	/**
	 * Kept as one String, unlike the String[] contributor ids.
	 */
	private String courseGroupIds;
	
	private String courseGroupNames;
	
	private String courseGroupId;
	
	private String courseWareId;
	
	private String code;
	
	private String aiccZipPath;
	
	private String  scormXmlPath;
	
	private String detailedText;
	
	/**视频http路径**/
	private String   mediaUrl;
	
	/**文件http路径**/
	private String   courseFileUrl;
	
	/**文档http路径**/
	private String   courseDocUrl;
	
	private String resSubType;
	
	private String coverTemplateName;

	private String homeTemplateName;
	
	private String contributorName;
	
	private String userId;
	
	private String coursePlayUrl ;
	
	private String mediaPlayUrl ;
	
	/**
	 * Primitive ints, so titleSize, subTitleSize and scoType read 0 until set, never null.
	 */
	private int titleSize;
	
	private int subTitleSize;
	
	private int scoType;
	
	private String classId;
	
	/**
	 * Wrapper type, so it stays null when the request supplies no value, unlike the int fields
	 * above.
	 */
	private Integer sourceType;
	
	private String filePath;
	
	/**
	 * Held as text, unlike the Date values that the delegating accessors pass through to the
	 * course.
	 */
	private String currentDate;
	
	private String[] courseIds;
	
	private String notExamCourse;
	
	private Integer mCourseType; // 移动端课程类型

	public String getCurrentDate() {
		return currentDate;
	}

	public void setCurrentDate(String currentDate) {
		this.currentDate = currentDate;
	}

	/**
	 * Starts with an empty Course so form binding can fill the entity through the delegating
	 * setters without any other setup.
	 */
	public CourseValidCommond(){
		course = new Course();
	}
	
	/**
	 * Adopts the caller's Course, so later setter calls modify that same object; delegating
	 * accessors dereference it, so it must not be null.
	 */
	public CourseValidCommond(Course course){
		this.course = course;
	}
	
	private String sessionId;
	
	private String imgUrl;

	/**
	 * Identity is read from the wrapped course at call time, so it reflects any setCourseId made
	 * after construction.
	 */
	public Serializable getEntityID() {
		return course.getCourseId();
	}

	/**
	 * Returns the wrapped instance itself, not a copy, holding only the course-level fields;
	 * command-only fields such as categoryId or contributorIds are not included.
	 */
	public IBaseEntity toEntity() {
		return course;
	}
	
	/**
	 * Hibernate Validator checks the value returned by this getter, so validating a command whose
	 * course id is null, empty or only whitespace reports a violation.
	 */
	@NotBlank
	public String getCourseId() {
		return course.getCourseId();
	}

	public void setCourseId(String courseId) {
		course.setCourseId(courseId);
	}

	public Integer getIsAllowComment() {
		return course.getIsAllowComment();
	}

	public void setIsAllowComment(Integer isAllowComment) {
		course.setIsAllowComment(isAllowComment);
	}
	
	public String getCourseName() {
		return course.getCourseName();
	}

	public void setCourseName(String courseName) {
		course.setCourseName(courseName);
	}

	public Integer getCourseType() {
		return course.getCourseType();
	}

	public void setCourseType(Integer courseType) {
		course.setCourseType(courseType);
	}

	public Double getStudyScore() {
		return course.getStudyScore();
	}

	public void setStudyScore(Double studyScore) {
		course.setStudyScore(studyScore);
	}

	public String getKeywords() {
		return course.getKeywords();
	}

	public void setKeywords(String keywords) {
		course.setKeywords(keywords);
	}

	/**
	 * Reads the same course description that both setDescription and setDescriptionStr write.
	 */
	public String getDescriptionStr() throws Exception {
		return course.getDescription();
	}
	
	/**
	 * Two setters write the same course description, so when both are bound the one called last
	 * decides the stored text; the checked exceptions are declared so they reach the caller
	 * unchanged.
	 */
	public void setDescription(String description) throws SerialException, SQLException {
		course.setDescription(description);
	}

	public void setDescriptionStr(String descriptionStr) throws SerialException, SQLException {
		course.setDescription(descriptionStr);
	}

	public String getCoverImageId() {
		return course.getCoverImageId();
	}

	public void setCoverImageId(String coverImageId) {
		course.setCoverImageId(coverImageId);
	}

	public String getHomeImageId() {
		return course.getHomeImageId();
	}

	public void setHomeImageId(String homeImageId) {
		course.setHomeImageId(homeImageId);
	}

	public String getMobileCoverImageId() {
		return course.getMobileCoverImageId();
	}

	public void setMobileCoverImageId(String mobileCoverImageId) {
		course.setMobileCoverImageId(mobileCoverImageId);
	}

	public String getMobileHomeImageId() {
		return course.getMobileHomeImageId();
	}

	public void setMobileHomeImageId(String mobileHomeImageId) {
		course.setMobileHomeImageId(mobileHomeImageId);
	}

	public Integer getCourseTime() {
		return course.getCourseTime();
	}

	public void setCourseTime(Integer courseTime) {
		course.setCourseTime(courseTime);
	}

	public Integer getPublishState() {
		return course.getPublishState();
	}

	public void setPublishState(Integer publishState) {
		course.setPublishState(publishState);
	}

	public String getSyscode() {
		return course.getSyscode();
	}

	public void setSyscode(String syscode) {
		course.setSyscode(syscode);
	}

	public Integer getPublishRange() {
		return course.getPublishRange();
	}

	public void setPublishRange(Integer publishRange) {
		course.setPublishRange(publishRange);
	}

	public Integer getIsAutoPass() {
		return course.getIsAutoPass();
	}

	public void setIsAutoPass(Integer isAutoPass) {
		course.setIsAutoPass(isAutoPass);
	}

	public String getCategoryId() {
		return categoryId;
	}

	public void setCategoryId(String categoryId) {
		this.categoryId = categoryId;
	}

	/**
	 * Returns the stored array reference, so changes a caller makes to its elements show up in
	 * this command.
	 */
	public String[] getContributorIds() {
		return contributorIds;
	}

	public void setContributorIds(String[] contributorIds) {
		this.contributorIds = contributorIds;
	}


	public String getCourseGroupIds() {
		return courseGroupIds;
	}

	public void setCourseGroupIds(String courseGroupIds) {
		this.courseGroupIds = courseGroupIds;
	}

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public String getAiccZipPath() {
		return aiccZipPath;
	}

	public void setAiccZipPath(String aiccZipPath) {
		this.aiccZipPath = aiccZipPath;
	}

	public String getScormXmlPath() {
		return scormXmlPath;
	}

	public void setScormXmlPath(String scormXmlPath) {
		this.scormXmlPath = scormXmlPath;
	}

	/**
	 * Delegates to the course, unlike the path and URL properties around it, which stay on the
	 * command.
	 */
	public Integer getAllowDownload() {
		return course.getAllowDownload();
	}

	public void setAllowDownload(Integer allowDownload) {
		course.setAllowDownload(allowDownload);
	}

	public String getCourseWareId() {
		return courseWareId;
	}

	public void setCourseWareId(String courseWareId) {
		this.courseWareId = courseWareId;
	}

	public String getContributorId() {
		return contributorId;
	}

	public void setContributorId(String contributorId) {
		this.contributorId = contributorId;
	}

	public String getCourseGroupId() {
		return courseGroupId;
	}

	public void setCourseGroupId(String courseGroupId) {
		this.courseGroupId = courseGroupId;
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

	public String getContributorName() {
		return contributorName;
	}

	public void setContributorName(String contributorName) {
		this.contributorName = contributorName;
	}

	/**
	 * Passes the Date reference to and from the course as is.
	 */
	public Date getCreateDate() {
		return course.getCreateDate();
	}

	public void setCreateDate(Date createDate) {
		course.setCreateDate(createDate);
	}

	public String getCourseGroupNames() {
		return courseGroupNames;
	}

	public void setCourseGroupNames(String courseGroupNames) {
		this.courseGroupNames = courseGroupNames;
	}

	public String getResSubType() {
		return resSubType;
	}

	public void setResSubType(String resSubType) {
		this.resSubType = resSubType;
	}

	/**
	 * The template code is stored on the course, while the matching template name below is held
	 * only on this command.
	 */
	public String getCoverTemplateCode() {
		return course.getCoverTemplateCode();
	}

	public void setCoverTemplateCode(String coverTemplateCode) {
		course.setCoverTemplateCode(coverTemplateCode);
	}

	public String getHomeTemplateCode() {
		return course.getHomeTemplateCode();
	}

	public void setHomeTemplateCode(String homeTemplateCode) {
		course.setHomeTemplateCode(homeTemplateCode);
	}

	/**
	 * Name field paired with the delegated cover template code; it is never written into the
	 * course.
	 */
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

	public int getTitleSize() {
		return titleSize;
	}

	public void setTitleSize(int titleSize) {
		this.titleSize = titleSize;
	}

	public int getSubTitleSize() {
		return subTitleSize;
	}

	public void setSubTitleSize(int subTitleSize) {
		this.subTitleSize = subTitleSize;
	}
	
	private String resourceId;

	/**
	 * Resource id, declared beside its accessors, is held only here.
	 */
	public String getResourceId() {
		return resourceId;
	}

	public void setResourceId(String resourceId) {
		this.resourceId = resourceId;
	}

	public String getSysname() {
		return sysname;
	}

	public void setSysname(String sysname) {
		this.sysname = sysname;
	}

	public String getSessionId() {
		return sessionId;
	}

	public void setSessionId(String sessionId) {
		this.sessionId = sessionId;
	}

	public int getScoType() {
		return scoType;
	}

	public void setScoType(int scoType) {
		this.scoType = scoType;
	}

	public String getImgUrl() {
		return imgUrl;
	}

	public void setImgUrl(String imgUrl) {
		this.imgUrl = imgUrl;
	}

	/**
	 * Maps an unset class id to an empty string, so callers can concatenate or compare it without
	 * a null check; the setter still stores null as given.
	 */
	public String getClassId() {
		if (classId == null) {
			return "";
		}
		return classId;
	}

	public void setClassId(String classId) {
		this.classId = classId;
	}

	public Integer getSourceType() {
		return sourceType;
	}

	public void setSourceType(Integer sourceType) {
		this.sourceType = sourceType;
	}

	/**
	 * Course-level publish date; the mobile publish date further down is a separate course value
	 * with its own accessors.
	 */
	public Date getPublishDate() {
		return course.getPublishDate();
	}

	public void setPublishDate(Date publishDate) {
		course.setPublishDate(publishDate);
	}

	public String getFilePath() {
		return filePath;
	}

	public void setFilePath(String filePath) {
		this.filePath = filePath;
	}

	public Integer getCommentCondition() {
		return course.getCommentCondition();
	}

	public void setCommentCondition(Integer commentCondition) {
		course.setCommentCondition(commentCondition);
	}
	/**
	 * Returns the stored array reference, like getContributorIds, so element changes affect this
	 * command.
	 */
	public String[] getCourseIds() {
		return courseIds;
	}

	public void setCourseIds(String[] courseIds) {
		this.courseIds = courseIds;
	}
	/**
	 * Held only on the command as a String and never copied into the course.
	 */
	public String getNotExamCourse() {
		return notExamCourse;
	}

	public void setNotExamCourse(String notExamCourse) {
		this.notExamCourse = notExamCourse;
	}
	public Integer getActiveStatus() {
		return course.getActiveStatus();
	}

	public void setActiveStatus(Integer activeStatus) {
		course.setActiveStatus(activeStatus);
	}

	/**
	 * Getter keeps the lowercase m after get, so bean binding resolves this pair to the property
	 * mCourseType; the value is held here only and not on the course.
	 */
	public Integer getmCourseType() {
		return mCourseType;
	}

	public void setmCourseType(Integer mCourseType) {
		this.mCourseType = mCourseType;
	}

	/**
	 * Mobile study score kept on the course, separate from the value behind getStudyScore.
	 */
	public Double getMstudyScore() {
		return course.getMstudyScore();
	}

	public void setMstudyScore(Double mstudyScore) {
		course.setMstudyScore(mstudyScore);

	}

	public Date getMobilePublishDate() {
		return course.getMobilePublishDate();
	}

	public void setMobilePublishDate(Date mobilePublishDate) {
		course.setMobilePublishDate(mobilePublishDate);
	}

	/**
	 * Mobile publish state is a separate course value from getPublishState; setting one leaves the
	 * other unchanged.
	 */
	public Integer getMobilePublishState() {
		return course.getMobilePublishState();
	}

	public void setMobilePublishState(Integer mobilePublishState) {
		course.setMobilePublishState(mobilePublishState);
	}

	/**
	 * Delegates to the course like the other status flags, so the value is carried by the entity
	 * returned from toEntity.
	 */
	public Integer getIsOlSynchro() {
		return course.getIsOlSynchro();
	}

	public void setIsOlSynchro(Integer isOlSynchro) {
		course.setIsOlSynchro(isOlSynchro);
	}

	/**
	 * Last delegating pair; the value lives on the course, not on this command.
	 */
	public Integer getTerminalType() {
		return course.getTerminalType();
	}

	public void setTerminalType(Integer terminalType) {
		course.setTerminalType(terminalType);
	}
	
}
