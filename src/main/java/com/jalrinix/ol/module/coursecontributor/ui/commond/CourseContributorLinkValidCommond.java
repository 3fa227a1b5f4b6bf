/*
 * Wraps one CourseContributorLink for editing and audit, passing link, course and contributor ids
 * straight through to the wrapped entity. It also keeps flat copies of the contributor's name,
 * description, type and image id for display. The no-argument constructor starts from an empty
 * link, so the setters can write ids without any prior state. The entity constructor fills the
 * flat fields once from the link's contributor. Later setters only replace the entity's references
 * and do not refresh those copies.
 */
package com.jalrinix.ol.module.coursecontributor.ui.commond;

import com.jalrinix.core.annotation.AuditIgnore;
import com.jalrinix.core.annotation.AuditProperty;
import com.jalrinix.core.basedao.entity.IBaseEntity;
import com.jalrinix.core.ui.commond.ICommond;
import com.jalrinix.ol.module.contributor.domain.Contributor;
import com.jalrinix.ol.module.contributortype.domain.ContributorType;
import com.jalrinix.ol.module.course.domain.Course;
import com.jalrinix.ol.module.coursecontributor.domain.CourseContributorLink;

import java.io.Serializable;

/**
 * 课程与贡献者之间的关联模块验证后台在此处定义
 */
public class CourseContributorLinkValidCommond implements ICommond{

	/**
	 * The wrapped entity; every id getter and setter reads or writes through it, and toEntity
	 * returns this same instance.
	 */
	private CourseContributorLink courseContributorLink;
	
	// 贡献者类型编码
	private String contributorTypeCode;
	
	// 贡献者类型名称
	private String contributorTypeName;
	
	// 贡献者名称
	private String name;
	
	// 贡献者描述
	private String description;
	
	private String imgId;
	
	public CourseContributorLinkValidCommond(){
		courseContributorLink = new CourseContributorLink();
	}
	
	/**
	 * The link is dereferenced at once, so a null argument throws NullPointerException. A link
	 * without a contributor leaves all flat fields null. A contributor without a type gives an
	 * empty type name and code rather than null.
	 */
	public CourseContributorLinkValidCommond(CourseContributorLink courseContributorLink){
		this.courseContributorLink = courseContributorLink;
		
		Contributor contributor = courseContributorLink.getContributor();
		if(contributor != null){
			this.setName(contributor.getName());
			this.setDescription(contributor.getDescription());
			
			ContributorType cType = contributor.getContributorType();
			this.setContributorTypeName(cType == null ? "" : cType.getContributorTypeName());
			this.setContributorTypeCode(cType == null ? "" : cType.getContributorTypeCode());
			this.setImgId(contributor.getImageId());
		}
	}
	
	@AuditIgnore
	@Override
	public Serializable getEntityID() {
		return courseContributorLink.getLinkId();
	}

	public IBaseEntity toEntity() {
		return courseContributorLink;
	}

	@AuditProperty("关联ID")
	public String getLinkId() {
		return courseContributorLink.getLinkId();
	}

	public void setLinkId(String linkId) {
		courseContributorLink.setLinkId(linkId);
	}

	@AuditProperty("课程ID")
	public String getCourseId() {
		// When the link has no course, a freshly built Course stands in, so the getter returns
		// that object's id instead of throwing.
		Course course = courseContributorLink.getCourse();
		if(course == null){
			course = new Course();
		}
		return course.getCourseId();
	}

	public void setCourseId(String courseId) {
		// The existing course reference is replaced by a new Course that carries only the id, so
		// any other course fields loaded earlier are no longer reachable from the link.
		Course course = new Course();
		course.setCourseId(courseId);
		this.courseContributorLink.setCourse(course);
	}

	@AuditProperty("贡献者ID")
	public String getContributorId() {
		Contributor contributor = courseContributorLink.getContributor();
		if(contributor == null){
			contributor = new Contributor();
		}
		return contributor.getContributorId();
	}

	public void setContributorId(String contributorId) {
		// Like setCourseId, this swaps in a bare Contributor. The name, description and type
		// fields copied in the constructor stay unchanged and can then describe a different
		// contributor than the new id.
		Contributor contributor = new Contributor();
		contributor.setContributorId(contributorId);
		this.courseContributorLink.setContributor(contributor);
	}

	// 贡献者名称
	public String getContributorName(){
		// Reads the name from the linked contributor, not from the copied name field. After
		// setContributorId it returns the new bare contributor's name, while getName still returns
		// the constructor's copy.
		Contributor contributor = courseContributorLink.getContributor();
		if(contributor == null){
			contributor = new Contributor();
		}
		return contributor.getName();
	}
	
	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getContributorTypeName() {
		return contributorTypeName;
	}

	public void setContributorTypeName(String contributorTypeName) {
		this.contributorTypeName = contributorTypeName;
	}

	public String getContributorTypeCode() {
		return contributorTypeCode;
	}

	public void setContributorTypeCode(String contributorTypeCode) {
		this.contributorTypeCode = contributorTypeCode;
	}

	public String getImgId() {
		return imgId;
	}

	public void setImgId(String imgId) {
		this.imgId = imgId;
	}
	
	
}
