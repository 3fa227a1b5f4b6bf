/*
 * Carries a category-to-course link for the web layer, together with a flat snapshot of course
 * details. The link id, category code, order, course id and category id accessors read and write
 * straight through to the wrapped CateCourseLink. Because of that, toEntity hands back an object
 * that already holds those edits. Every other property lives only in this command: the two- and
 * three-argument constructors copy the values once from a Course (and the courseware code), and
 * later changes on either side are not mirrored. The wrapped link must be non-null before any
 * link-backed accessor is called.
 */
package com.jalrinix.ol.module.catecourselink.ui.commond;

import com.jalrinix.core.annotation.AuditIgnore;
import com.jalrinix.core.annotation.AuditProperty;
import com.jalrinix.core.basedao.entity.IBaseEntity;
import com.jalrinix.core.springext.mvc.propertyeditor.CustomDateSerializer;
import com.jalrinix.core.ui.commond.ICommond;
import com.jalrinix.ol.module.catecourselink.domain.CateCourseLink;
import com.jalrinix.ol.module.course.domain.Course;
import com.jalrinix.ol.module.coursecategory.domain.CourseCategory;
import com.jalrinix.ol.module.courseware.domain.CourseWare;

import java.io.Serializable;
import java.util.Date;

import org.codehaus.jackson.map.annotate.JsonSerialize;

public class CateCourseLinkValidCommond implements ICommond {
	
	/**
	 * Starts with an empty link so the delegating setters can be called straight away without
	 * hitting a null link.
	 */
	public CateCourseLinkValidCommond(){
		cateCourseLink = new CateCourseLink();
	}
	
	/**
	 * Wraps the given link as is; the course snapshot fields stay null and isFixCourse stays false
	 * until set.
	 */
	public CateCourseLinkValidCommond(CateCourseLink cateCourseLink){
		this.cateCourseLink = cateCourseLink;
	}
	
	/**
	 * Copies the course's display fields into this command; course must be non-null or the first
	 * getter call throws NullPointerException. courseCode is not filled here, and contributorName,
	 * homeTemplateCode and isFixCourse are left for callers to set. The course argument is not
	 * attached to the link, so getCourseId still reads whatever course the link already holds.
	 */
	public CateCourseLinkValidCommond(CateCourseLink cateCourseLink,Course course){
		this.cateCourseLink = cateCourseLink;
		this.courseName = course.getCourseName();
		this.courseType = course.getCourseType();
		this.publishRange = course.getPublishRange();
		this.publishState = course.getPublishState();
		// Calling the setter and assigning the field directly have the same effect here, since the
		// setters only store the value.
		this.setStudyScore(course.getStudyScore());
		this.createDate = course.getCreateDate();
		this.isAllowComment= course.getIsAllowComment();
		this.isAutoPass=course.getIsAutoPass();
		this.commentCondition=course.getCommentCondition();
		this.setCoverImageId(course.getCoverImageId());
		this.setDescription(course.getDescription());
		this.setCourseTime(course.getCourseTime());
		this.setAllowDownload(course.getAllowDownload());
		this.setCoverTemplateCode(course.getCoverTemplateCode());
		this.activeStatus=course.getActiveStatus();
		this.mobileHomeImageId=course.getMobileHomeImageId();
		this.mobilePublishState=course.getMobilePublishState();
		this.mstudyScore=course.getMstudyScore();
		this.isOlSynchro = course.getIsOlSynchro();
		this.mobilePublishDate = course.getMobilePublishDate();
	}
	/**
	 * Does the same copy as the two-argument form, plus courseCode taken from the courseware's
	 * code rather than the course; courseware must also be non-null.
	 */
	public CateCourseLinkValidCommond(CateCourseLink cateCourseLink,Course course,CourseWare courseware){
		this.cateCourseLink = cateCourseLink;
		this.courseName = course.getCourseName();
		this.courseType = course.getCourseType();
		this.publishRange = course.getPublishRange();
		this.publishState = course.getPublishState();
		this.courseCode=courseware.getCode();
		this.setStudyScore(course.getStudyScore());
		this.createDate = course.getCreateDate();
		this.isAllowComment= course.getIsAllowComment();
		this.isAutoPass=course.getIsAutoPass();
		this.commentCondition=course.getCommentCondition();
		this.setCoverImageId(course.getCoverImageId());
		this.setDescription(course.getDescription());
		this.setCourseTime(course.getCourseTime());
		this.setAllowDownload(course.getAllowDownload());
		this.setCoverTemplateCode(course.getCoverTemplateCode());
		this.activeStatus=course.getActiveStatus();
		this.mobileHomeImageId=course.getMobileHomeImageId();
		this.mobilePublishState=course.getMobilePublishState();
		this.mstudyScore=course.getMstudyScore();
		this.isOlSynchro = course.getIsOlSynchro();
		this.mobilePublishDate = course.getMobilePublishDate();
	}
	
	
	/**
	 * The identity reported for this command is the link's id; this method carries AuditIgnore,
	 * while the link getters below carry AuditProperty labels.
	 */
	@Override
	@AuditIgnore
	public Serializable getEntityID() {
		
		return cateCourseLink.getLinkId();
	}

	/**
	 * Returns the same wrapped instance, not a copy, so edits made through the delegating setters
	 * are already in it; the snapshot fields are never written back into it.
	 */
	public IBaseEntity toEntity() {
		
		return cateCourseLink;
	}

	@AuditProperty(value="关联ID")
	public String getLinkId() {
		
		return cateCourseLink.getLinkId();
	}

	public void setLinkId(String linkId) {
		
		cateCourseLink.setLinkId(linkId);
	}

	@AuditProperty(value="分类编码")
	public String getCategoryCode() {
		
		return cateCourseLink.getCategoryCode();
	}

	/**
	 * Writes the code straight into the link; it is kept separately from the category object
	 * replaced by setCateId, and neither updates the other.
	 */
	public void setCategoryCode(String categoryCode) {
		
		cateCourseLink.setCategoryCode(categoryCode);
	}

	@AuditProperty(value="排序")
	public Integer getOrderNum() {
		
		return cateCourseLink.getOrderNum();
	}

	public void setOrderNum(Integer orderNum) {
		
		cateCourseLink.setOrderNum(orderNum);
	}
	
	/**
	 * Returns null when the link has no course attached, instead of throwing.
	 */
	@AuditProperty(value="课程ID")
	public String getCourseId() {
		
		Course course = cateCourseLink.getCourse();
		
		if(course != null){
			
			return course.getCourseId();
		}else {
			
			return null;
		}
	}

	/**
	 * Replaces the link's course with a fresh Course holding only this id, which detaches any
	 * Course object previously on the link. For example, after setCourseId("c1"), getCourseId
	 * returns "c1", but the course's other fields are not set by this code.
	 */
	public void setCourseId(String courseId) {
		
		Course course = new Course();
		course.setCourseId(courseId);
		cateCourseLink.setCourse(course);
	}
	
	/**
	 * Uses the same null-safe read as getCourseId, applied to the link's category.
	 */
	@AuditProperty(value="ID")
	public String getCateId() {
	
		CourseCategory cate = cateCourseLink.getCategory();
		
		if(cate != null){
		
			return cate.getCourseCategoryId();
		}
		else{
		
			return null;
		}
	}

	/**
	 * Like setCourseId, swaps in a new CourseCategory that carries only the given id.
	 */
	public void setCateId(String cateId) {
		
		CourseCategory cate = new CourseCategory();
		cate.setCourseCategoryId(cateId);
		cateCourseLink.setCategory(cate);
	}
	/**
	 * Target of every link-backed accessor; if it is null, those accessors throw
	 * NullPointerException.
	 */
	private CateCourseLink cateCourseLink;
	
	private String courseName;
	
	private Integer courseType;
	
	private Integer publishRange;
	
	private Integer publishState;
	
	/**
	 * Filled only by the three-argument constructor, from the courseware, or through its setter.
	 */
	private String courseCode;
	
	private Date createDate;

	private Double studyScore;
	
	/**
	 * Not set by any constructor; only the setter fills it.
	 */
	private String contributorName;

	private Integer isAllowComment;
	
	private Integer isAutoPass;
	
	private Integer commentCondition;
	
	private Integer allowDownload; //课件是否允许下载
	
	private String coverImageId;
	
	private String description; //课程描述
	
	private Integer courseTime; //课程时长
	
	private String coverTemplateCode; //课程封面模板

	private Integer activeStatus;
	
	/**
	 * Being primitive, it reads false unless setFixCourse is called; the bean property name is
	 * fixCourse because the getter uses the is prefix.
	 */
	private boolean isFixCourse;//是否是推荐课程
	
	private String mobileHomeImageId;
	
	private Integer mobilePublishState;
	
	private Integer isOlSynchro;
	
	private Double mstudyScore;
	
	/**
	 * Not copied from the course; it is only set through its setter.
	 */
	private String homeTemplateCode; //课程首页模板
	
	private Date mobilePublishDate;//手机端上架时间

	/**
	 * Jackson writes this date through CustomDateSerializer instead of the mapper's default date
	 * handling.
	 */
	@JsonSerialize(using=CustomDateSerializer.class)
	public Date getCreateDate() {
	
		return createDate;
	}

	
	public void setCreateDate(Date createDate) {
	
		this.createDate = createDate;
	}

	

	public Double getStudyScore() {
	
		return studyScore;
	}


	
	public void setStudyScore(Double studyScore) {
	
		this.studyScore = studyScore;
	}

	public String getCourseName() {
	
		return courseName;
	}

	
	public void setCourseName(String courseName) {
	
		this.courseName = courseName;
	}

	
	public Integer getCourseType() {
	
		return courseType;
	}

	
	public void setCourseType(Integer courseType) {
	
		this.courseType = courseType;
	}

	
	public Integer getPublishRange() {
	
		return publishRange;
	}

	
	public void setPublishRange(Integer publishRange) {
	
		this.publishRange = publishRange;
	}

	
	public Integer getPublishState() {
	
		return publishState;
	}

	
	public void setPublishState(Integer publishState) {
	
		this.publishState = publishState;
	}
	
	public String getContributorName() {
	
		return contributorName;
	}
	
	public void setContributorName(String contributorName) {
	
		this.contributorName = contributorName;
	}
	
	public Integer getIsAllowComment() {
		return isAllowComment;
	}

	
	public void setIsAllowComment(Integer isAllowComment) {
		this.isAllowComment = isAllowComment;
	}

	
	public Integer getIsAutoPass() {
		return isAutoPass;
	}

	
	public void setIsAutoPass(Integer isAutoPass) {
		this.isAutoPass = isAutoPass;
	}
		public String getCourseCode() {
			return courseCode;
		}
		public void setCourseCode(String courseCode) {
			this.courseCode = courseCode;
		}

		
		public String getCoverImageId() {
			return coverImageId;
		}

		
		public void setCoverImageId(String coverImageId) {
			this.coverImageId = coverImageId;
		}
		
		public String getDescription() {
			return description;
		}

		
		public void setDescription(String description) {
			this.description = description;
		}
		
		public Integer getAllowDownload() {
			return allowDownload;
		}

		
		public void setAllowDownload(Integer allowDownload) {
			this.allowDownload = allowDownload;
		}

		
		public Integer getCourseTime() {
			return courseTime;
		}

		
		public void setCourseTime(Integer courseTime) {
			this.courseTime = courseTime;
		}

		
		public boolean isFixCourse() {
			return isFixCourse;
		}

		
		public void setFixCourse(boolean isFixCourse) {
			this.isFixCourse = isFixCourse;
		}
		
		public String getCoverTemplateCode() {
			return coverTemplateCode;
		}

		
		public void setCoverTemplateCode(String coverTemplateCode) {
			this.coverTemplateCode = coverTemplateCode;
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


		public String getMobileHomeImageId() {
			return mobileHomeImageId;
		}


		public void setMobileHomeImageId(String mobileHomeImageId) {
			this.mobileHomeImageId = mobileHomeImageId;
		}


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


		public Double getMstudyScore() {
			return mstudyScore;
		}


		public void setMstudyScore(Double mstudyScore) {
			this.mstudyScore = mstudyScore;
		
		}
		
		public String getHomeTemplateCode() {
			return homeTemplateCode;
		}


		public void setHomeTemplateCode(String homeTemplateCode) {
			this.homeTemplateCode = homeTemplateCode;
		}


		public CateCourseLink getCateCourseLink() {
		
			return cateCourseLink;
		}
		
		/**
		 * Swapping the link changes what toEntity, getEntityID and the delegating accessors use.
		 * It leaves the copied course fields untouched, so they can end up describing a different
		 * course than the new link.
		 */
		public void setCateCourseLink(CateCourseLink cateCourseLink) {
		
			this.cateCourseLink = cateCourseLink;
		}
		
		/**
		 * Uses the same custom serialization as getCreateDate.
		 */
		@JsonSerialize(using=CustomDateSerializer.class)
		public Date getMobilePublishDate() {
			return mobilePublishDate;
		}
		public void setMobilePublishDate(Date mobilePublishDate) {
			this.mobilePublishDate = mobilePublishDate;
		}
}
