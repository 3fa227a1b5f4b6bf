/*
 * Plain data holder for one course: the object findCourseById gets from the service and turns into
 * JSON. It has no logic. Every field is a wrapper type or String with a matching getter and
 * setter, so any value never set stays null and reaches callers as null. The accessor names define
 * the property names a bean mapper sees.
 */
package com.jalrinix.ol.module.catecourselink.ui.commond;

/**   
 * 课程展示bean
 */
public class CateCourseBean {
	
	/** 课程主键 */
	private String courseId; 	
	/** 课程名称 */
	private String courseName;	
	/**课程期限 */
	private Double courseTime;
	/** 试卷发布状态——冗余字段 */
	private Integer examPublishState;
	/** 课程分组类型 */
	private String groupType;
	/** 资源相对路径 */
	private String imgUrl;
	/** 封面ID */
	private String coverImageID;
	/** 封面模版 */
	private String coverTemplateCode;
	/** 专题班课程编号 */
	private String thematicClassCourseId;
	/** 个人得分 */
	private Float studyScore;
	/** 课程描述 */
	private String description;
	/** 讲师姓名 */
	private String speakerName;
	
	/** 排序号 */
	private Integer orderNum;
	
	/** 发布范围 */
	private Integer publishRange;
	
	public String getCourseId() {
		return courseId;
	}
	public void setCourseId(String courseId) {
		this.courseId = courseId;
	}
	public String getCourseName() {
		return courseName;
	}
	public void setCourseName(String courseName) {
		this.courseName = courseName;
	}
	/**
	 * courseTime is a Double, so fractional values survive, but unboxing it into a double while it
	 * is null throws NullPointerException.
	 */
	public Double getCourseTime() {
		return courseTime;
	}
	public void setCourseTime(Double courseTime) {
		this.courseTime = courseTime;
	}
	public Integer getExamPublishState() {
		return examPublishState;
	}
	public void setExamPublishState(Integer examPublishState) {
		this.examPublishState = examPublishState;
	}
	
	public String getGroupType() {
		return groupType;
	}
	public void setGroupType(String groupType) {
		this.groupType = groupType;
	}
	/**
	 * 获取 资源相对路径
	 * @return
	 */
	public String getImgUrl() {
		return imgUrl;
	}
	/**
	 * 设置 资源相对路径
	 * @param imgUrl
	 */
	public void setImgUrl(String imgUrl) {
		this.imgUrl = imgUrl;
	}
	
	
	/**
	 * 获取 封面ID
	 * @return
	 */
	public String getCoverImageID() {
		// The accessor spells ID in capitals, so the bean property is coverImageID rather than
		// coverImageId. Renaming the accessor can change the name clients receive.
		return coverImageID;
	}
	
	/**
	 * 设置 封面ID
	 * @param coverImageID
	 */
	public void setCoverImageID(String coverImageID) {
		this.coverImageID = coverImageID;
	}
	
	/**
	 * 获取 封面模版
	 * @return
	 */
	public String getCoverTemplateCode() {
		return coverTemplateCode;
	}
	
	/**
	 * 设置 封面模版
	 * @param coverTemplateCode
	 */
	public void setCoverTemplateCode(String coverTemplateCode) {
		this.coverTemplateCode = coverTemplateCode;
	}
	
	/**
	 * 获取 专题班课程编号
	 * @return
	 */
	public String getThematicClassCourseId() {
		return thematicClassCourseId;
	}
	
	/**
	 * 设置 专题班课程编号
	 * @param thematicClassCourseId
	 */
	public void setThematicClassCourseId(String thematicClassCourseId) {
		this.thematicClassCourseId = thematicClassCourseId;
	}
	
	/**
	 * 获取 个人得分
	 * @return
	 */
	public Float getStudyScore() {
		// studyScore is a Float, narrower than courseTime's Double, and it stays null until
		// something sets it.
		return studyScore;
	}
	
	/**
	 * 设置 个人得分
	 * @param studyScore
	 */
	public void setStudyScore(Float studyScore) {
		this.studyScore = studyScore;
	}
	/**
	 * 获取 课程描述
	 * @return
	 */
	public String getDescription() {
		return description;
	}
	/**
	 * 设置 课程描述
	 * @param description
	 */
	public void setDescription(String description) {
		this.description = description;
	}
	
	/**
	 * 获取 讲师姓名
	 * @return 
	 */
	public String getSpeakerName() {
		return speakerName;
	}
	/**
	 * 设置 讲师姓名
	 * @param speakerName
	 */
	public void setSpeakerName(String speakerName) {
		this.speakerName = speakerName;
	}
	/**
	 * orderNum and publishRange are Integer, so, like the other numeric fields, a missing value
	 * comes back as null rather than 0.
	 */
	public Integer getOrderNum() {
		return orderNum;
	}
	public void setOrderNum(Integer orderNum) {
		this.orderNum = orderNum;
	}
	public Integer getPublishRange() {
		return publishRange;
	}
	public void setPublishRange(Integer publishRange) {
		this.publishRange = publishRange;
	}
	
	
}
