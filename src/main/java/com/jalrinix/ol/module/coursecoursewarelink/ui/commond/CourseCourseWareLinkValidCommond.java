/*
 * Wraps one CourseCourseWareLinkEntity together with its Course and CourseWare and presents their
 * properties as one flat set of getters and setters. Every setter writes straight through to those
 * shared objects, so the entity returned by toEntity already carries whatever was set on this
 * commond. Only the link id and sort number live on the link entity itself; the course accessors
 * go to the Course and the courseware accessors go to the CourseWare. Both constructors keep the
 * three fields pointing at the same objects the entity holds, and all delegation depends on that.
 */
package com.jalrinix.ol.module.coursecoursewarelink.ui.commond;

import com.jalrinix.core.annotation.AuditIgnore;
import com.jalrinix.core.annotation.AuditProperty;
import com.jalrinix.core.basedao.entity.IBaseEntity;
import com.jalrinix.core.ui.commond.ICommond;
import com.jalrinix.ol.module.course.domain.Course;
import com.jalrinix.ol.module.coursecoursewarelink.domain.CourseCourseWareLinkEntity;
import com.jalrinix.ol.module.courseware.domain.CourseWare;

import java.io.Serializable;
import java.util.Date;

public class CourseCourseWareLinkValidCommond  implements ICommond{
	
	/**
	 * The single object handed out by toEntity; every setter changes it or an object it
	 * references.
	 */
	private CourseCourseWareLinkEntity courseCourseWareLinkEntity;
	
	/**
	 * The same instance as courseCourseWareLinkEntity.getCourse() at construction, so writes
	 * through the course setters reach the entity.
	 */
	private Course course;

	/**
	 * The same instance as courseCourseWareLinkEntity.getCourseWare() at construction, for the
	 * same write-through reason as course.
	 */
	private CourseWare courseWare;

	public CourseCourseWareLinkValidCommond() {
		this.courseCourseWareLinkEntity = new CourseCourseWareLinkEntity();
		this.course = new Course();
		this.courseWare = new CourseWare();
		// Attaching the new objects here makes later calls such as setCourseId change the very
		// Course the entity holds, rather than a detached copy.
		this.courseCourseWareLinkEntity.setCourse(course);
		this.courseCourseWareLinkEntity.setCourseWare(courseWare);
	}

	/**
	 * Adopts the given entity without copying it. The entity must already carry a course and a
	 * courseware, because the course and courseware accessors dereference those fields directly.
	 * The references are captured once, so if the entity's course is later replaced, this commond
	 * keeps writing to the old one.
	 */
	public CourseCourseWareLinkValidCommond(
			CourseCourseWareLinkEntity courseCourseWareLinkEntity) {
		this.courseCourseWareLinkEntity = courseCourseWareLinkEntity;
		this.course = courseCourseWareLinkEntity.getCourse();
		this.courseWare = courseCourseWareLinkEntity.getCourseWare();
	}
	
	@Override
	@AuditIgnore
	public Serializable getEntityID() {
		// Reads through to the entity on each call, so it always reflects the latest setLinkId.
		return this.courseCourseWareLinkEntity.getLinkId();
	}
	public IBaseEntity toEntity(){
		// Returns the wrapped instance itself, so changes made through this commond after the call
		// are still visible on the returned entity.
		return this.courseCourseWareLinkEntity;
	}

	@AuditProperty(value = "关联主键")
	public String getLinkId() {
		return courseCourseWareLinkEntity.getLinkId();
	}
	
	public void setLinkId(String linkId) {
		this.courseCourseWareLinkEntity.setLinkId(linkId);
	}

	
	/**
	 * Like the link id, the number is stored on the link entity, not on the course or the
	 * courseware.
	 */
	@AuditProperty(value = "排序")
	public Integer getNumber() {
		return courseCourseWareLinkEntity.getNumber();
	}
	
	public void setNumber(Integer number) {
		this.courseCourseWareLinkEntity.setNumber(number);
	}
	/**
	 * From here to setCreateDate, each accessor delegates to course; setCourseId changes the id of
	 * the Course the link entity references.
	 */
	public String getCourseId() {
		return course.getCourseId();
	}
	
	public void setCourseId(String courseId) {
		this.course.setCourseId(courseId);
	}
	public Integer getIsAllowComment() {
		return course.getIsAllowComment();
	}
	
	public void setIsAllowComment(Integer isAllowComment) {
		this.course.setIsAllowComment(isAllowComment);
	}
	public String getCourseName() {
		return course.getCourseName();
	}
	
	public void setCourseName(String courseName) {
		this.course.setCourseName(courseName);
	}
	public Integer getCourseType() {
		return course.getCourseType();
	}
	
	public void setCourseType(Integer courseType) {
		this.course.setCourseType(courseType);
	}
	public Double getStudyScore() {
		return course.getStudyScore();
	}
	
	public void setStudyScore(Double studyScore) {
		this.course.setStudyScore(studyScore);
	}
	public String getKeywords() {
		return course.getKeywords();
	}
	
	public void setKeywords(String keywords) {
		this.course.setKeywords(keywords);
	}
	public String getDescription() {
		return course.getDescription();
	}
	
	public void setDescription(String description) {
		this.course.setDescription(description);
	}
	public String getCoverImageId() {
		return course.getCoverImageId();
	}
	
	public void setCoverImageId(String coverImageId) {
		this.course.setCoverImageId(coverImageId);
	}
	public String getHomeImageId() {
		return course.getHomeImageId();
	}
	
	public void setHomeImageId(String homeImageId) {
		this.course.setHomeImageId(homeImageId);
	}
	public String getMobileCoverImageId() {
		return course.getMobileCoverImageId();
	}
	
	public void setMobileCoverImageId(String mobileCoverImageId) {
		this.course.setMobileCoverImageId(mobileCoverImageId);
	}
	public String getMobileHomeImageId() {
		return course.getMobileHomeImageId();
	}
	
	public void setMobileHomeImageId(String mobileHomeImageId) {
		this.course.setMobileHomeImageId(mobileHomeImageId);
	}
	public Integer getCourseTime() {
		return course.getCourseTime();
	}
	
	public void setCourseTime(Integer courseTime) {
		this.course.setCourseTime(courseTime);
	}
	public Integer getPublishState() {
		return course.getPublishState();
	}
	
	public void setPublishState(Integer publishState) {
		this.course.setPublishState(publishState);
	}
	public String getSyscode() {
		return course.getSyscode();
	}
	
	public void setSyscode(String syscode) {
		this.course.setSyscode(syscode);
	}
	public Integer getPublishRange() {
		return course.getPublishRange();
	}
	
	public void setPublishRange(Integer publishRange) {
		this.course.setPublishRange(publishRange);
	}
	public Integer getIsAutoPass() {
		return course.getIsAutoPass();
	}
	
	public void setIsAutoPass(Integer isAutoPass) {
		this.course.setIsAutoPass(isAutoPass);
	}
	public Integer getAllowDownload() {
		return course.getAllowDownload();
	}
	
	public void setAllowDownload(Integer allowDownload) {
		this.course.setAllowDownload(allowDownload);
	}
	public String getCoverTemplateCode() {
		return course.getCoverTemplateCode();
	}
	
	public void setCoverTemplateCode(String coverTemplateCode) {
		this.course.setCoverTemplateCode(coverTemplateCode);
	}
	public String getHomeTemplateCode() {
		return course.getHomeTemplateCode();
	}
	
	public void setHomeTemplateCode(String homeTemplateCode) {
		this.course.setHomeTemplateCode(homeTemplateCode);
	}
	/**
	 * This is the course's create date, not a date held on the link entity.
	 */
	public Date getCreateDate() {
		return course.getCreateDate();
	}
	
	public void setCreateDate(Date createDate) {
		this.course.setCreateDate(createDate);
	}
	/**
	 * From here to getResSubType, every getter reads from courseWare, so the values match the
	 * courseware attached to the entity.
	 */
	public Integer getActiveState() {
		return courseWare.getActiveState();
	}
	
	public String getResourceId() {
		return courseWare.getResourceId();
	}
	
	public String getTitle() {
		return courseWare.getTitle();
	}
	
	public String getLanguage() {
		return courseWare.getLanguage();
	}
	
	public String getFormat() {
		return courseWare.getFormat();
	}
	
	public String getLocation() {
		return courseWare.getLocation();
	}
	
	public Integer getLearningTime() {
		return courseWare.getLearningTime();
	}
	
	public Integer getResourceSize() {
		return courseWare.getResourceSize();
	}
	
	public Integer getSeqNum() {
		return courseWare.getSeqNum();
	}
	
	public String getPinYin() {
		return courseWare.getPinYin();
	}
	
	public String getEnglish() {
		return courseWare.getEnglish();
	}
	
	public String getResourceType() {
		return courseWare.getResourceType();
	}
	
	public String getProvider() {
		return courseWare.getProvider();
	}
	
	public String getResourceOrgId() {
		return courseWare.getResourceOrgId();
	}
	
	public Integer getPublishStatus() {
		return courseWare.getPublishStatus();
	}
	
	public String getOrigin() {
		return courseWare.getOrigin();
	}
	
	public String getSubTitle() {
		return courseWare.getSubTitle();
	}
	
	public String getShoulderTitle() {
		return courseWare.getShoulderTitle();
	}
	
	public String getDetailedText() {
		return courseWare.getDetailedText();
	}
	
	public String getCode() {
		return courseWare.getCode();
	}
	
	public String getFromResourceId() {
		return courseWare.getFromResourceId();
	}
	
	public Integer getScormScoType() {
		return courseWare.getScormScoType();
	}
	
	public String getResSubType() {
		return courseWare.getResSubType();
	}

	/**
	 * The courseware setters pass values straight to the shared CourseWare with no validation; for
	 * example, setTitle(null) stores null on the entity's courseware.
	 */
	public void setActiveState(Integer activeState) {
		this.courseWare.setActiveState(activeState);
	}

	public void setResourceId(String resourceId) {
		this.courseWare.setResourceId(resourceId);
	}

	public void setTitle(String title) {
		this.courseWare.setTitle(title);
	}

	public void setLanguage(String language) {
		this.courseWare.setLanguage(language);
	}

	public void setFormat(String format) {
		this.courseWare.setFormat(format);
	}

	public void setLocation(String location) {
		this.courseWare.setLocation(location);
	}

	public void setLearningTime(Integer learningTime) {
		this.courseWare.setLearningTime(learningTime);
	}

	public void setResourceSize(Integer resourceSize) {
		this.courseWare.setResourceSize(resourceSize);
	}

	public void setSeqNum(Integer seqNum) {
		this.courseWare.setSeqNum(seqNum);
	}

	public void setPinYin(String pinYin) {
		this.courseWare.setPinYin(pinYin);
	}

	public void setEnglish(String english) {
		this.courseWare.setEnglish(english);
	}

	public void setResourceType(String resourceType) {
		this.courseWare.setResourceType(resourceType);
	}

	public void setProvider(String provider) {
		this.courseWare.setProvider(provider);
	}

	public void setResourceOrgId(String resourceOrgId) {
		this.courseWare.setResourceOrgId(resourceOrgId);
	}

	public void setPublishStatus(Integer publishStatus) {
		this.courseWare.setPublishStatus(publishStatus);
	}

	public void setOrigin(String origin) {
		this.courseWare.setOrigin(origin);
	}

	public void setSubTitle(String subTitle) {
		this.courseWare.setSubTitle(subTitle);
	}

	public void setShoulderTitle(String shoulderTitle) {
		this.courseWare.setShoulderTitle(shoulderTitle);
	}

	public void setDetailedText(String detailedText) {
		this.courseWare.setDetailedText(detailedText);
	}

	public void setCode(String code) {
		this.courseWare.setCode(code);
	}

	public void setFromResourceId(String fromResourceId) {
		this.courseWare.setFromResourceId(fromResourceId);
	}

	public void setScormScoType(Integer scormScoType) {
		this.courseWare.setScormScoType(scormScoType);
	}

	public void setResSubType(String resSubType) {
		this.courseWare.setResSubType(resSubType);
	}

}
