/*
 * Carries the data for one course and inherits the resource codes and fields of
 * BaseResourceObject. It adds course ids, scoring and timing values, speaker and school
 * contributor lists, flags and an extension map, all exposed through plain accessors with no
 * logic. Setters keep the references they are given, so lists and maps are shared with the caller
 * rather than copied.
 */
package com.jalrinix.webservice.wscourse.course.domain;

import java.util.List;
import java.util.Map;

/**
 * Inherits every protected field, so both resourceID from the base and resourceId declared here
 * exist on the same object.
 */
public class CourseInfoQueryBean extends BaseResourceObject{

    /**
         每个课程的信息Bean
     */
    private static final long serialVersionUID = -4485584881073311952L;
    
    /**
     * Separate from the inherited resourceID; setting one leaves the other unchanged.
     */
    private Integer resourceId; //资源ID
    private String title;//标题
    private String redirectServerUrlOfThumb;   //缩略图
    /**
     * isSelected and isPassed are Strings, not booleans, so any text may be stored.
     */
    private String isSelected; //是否选择
    private String isPassed; //是否已修满
    /**
     * A primitive double, so an unset teacherAvg reads 0.0 and cannot be told apart from a real
     * zero, unlike avgScore and studyScore, which stay null until set.
     */
    private double teacherAvg;//名师辅导-教师评分
    private String favoriteValue; //喜欢程度
    /**
     * Boxed Float: null means no value was set.
     */
    private Float learningTimeFloat;
    private Double studyScore;
    private String courseType;//课程类型
    private Double avgScore;
    private String description;//描述
    private String courseNumber;//课程代码
    /**
     * Untyped list, unlike the two Contribute lists below; callers must cast each element.
     */
    private List <?>speakerList;//主讲人
    private List <Contribute>contributeList;//主讲人
    private List <Contribute>schoolContributeList;//所属院校

    /**
     * String course id, distinct from the Integer resource ids.
     */
    private String courseId;
    private String examArrangeID;//考试安排编码
    /**
     * The field is spelled speackNames, with matching getSpeackNames and setSpeackNames, so the
     * property name uses that spelling.
     */
    private String speackNames;//主讲人
    private String speakerDutys;//主讲人职务

    private String courseName;//课程名称
    private String publishRange;//发布范围
    /**
     * isAutoPass and isAllowComment are boxed Integers; with no value set they are null, not zero.
     */
    private Integer isAutoPass;//是否自动完成
    private Integer isAllowComment;//是否允许评论

    /**
     * Free-form string map; nothing here limits its keys or values.
     */
    private Map<String ,String> extendsPropMap;//扩展属性
    
    public String getSpeakerDutys() {
        return speakerDutys;
    }
    public void setSpeakerDutys(String speakerDutys) {
        this.speakerDutys = speakerDutys;
    }
    public String getSpeackNames() {
        return speackNames;
    }
    public void setSpeackNames(String speackNames) {
        this.speackNames = speackNames;
    }
    public String getCourseId() {
        return courseId;
    }
    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }
    public String getExamArrangeID() {
        return examArrangeID;
    }
    public void setExamArrangeID(String examArrangeID) {
        this.examArrangeID = examArrangeID;
    }
    public Integer getResourceId() {
        return resourceId;
    }
    public void setResourceId(Integer resourceId) {
        this.resourceId = resourceId;
    }
    public String getTitle() {
        return title;
    }
    public void setTitle(String title) {
        this.title = title;
    }
    public String getRedirectServerUrlOfThumb() {
        return redirectServerUrlOfThumb;
    }
    public void setRedirectServerUrlOfThumb(String redirectServerUrlOfThumb) {
        this.redirectServerUrlOfThumb = redirectServerUrlOfThumb;
    }
    public String getIsSelected() {
        return isSelected;
    }
    public void setIsSelected(String isSelected) {
        this.isSelected = isSelected;
    }
    public String getIsPassed() {
        return isPassed;
    }
    public void setIsPassed(String isPassed) {
        this.isPassed = isPassed;
    }
 
    public double getTeacherAvg() {
		return teacherAvg;
	}
	public void setTeacherAvg(double teacherAvg) {
		this.teacherAvg = teacherAvg;
	}
	public String getFavoriteValue() {
        return favoriteValue;
    }
    public void setFavoriteValue(String favoriteValue) {
        this.favoriteValue = favoriteValue;
    }
    public Float getLearningTimeFloat() {
        return learningTimeFloat;
    }
    public void setLearningTimeFloat(Float learningTimeFloat) {
        this.learningTimeFloat = learningTimeFloat;
    }
    public Double getStudyScore() {
        return studyScore;
    }
    public void setStudyScore(Double studyScore) {
        this.studyScore = studyScore;
    }
    public String getCourseType() {
        return courseType;
    }
    public void setCourseType(String courseType) {
        this.courseType = courseType;
    }
    public Double getAvgScore() {
        return avgScore;
    }
    public void setAvgScore(Double avgScore) {
        this.avgScore = avgScore;
    }
    public String getDescription() {
        return description;
    }
    public void setDescription(String description) {
        this.description = description;
    }
    public String getCourseNumber() {
        return courseNumber;
    }
    public void setCourseNumber(String courseNumber) {
        this.courseNumber = courseNumber;
    }
    public List<?> getSpeakerList() {
        return speakerList;
    }
    public void setSpeakerList(List<?> speakerList) {
        this.speakerList = speakerList;
    }
    public List<Contribute> getContributeList() {
        return contributeList;
    }
    /**
     * Stores the caller's list itself, so later changes to that list show through
     * getContributeList.
     */
    public void setContributeList(List<Contribute> contributeList) {
        this.contributeList = contributeList;
    }
	public List<Contribute> getSchoolContributeList() {
		return schoolContributeList;
	}
	public void setSchoolContributeList(List<Contribute> schoolContributeList) {
		this.schoolContributeList = schoolContributeList;
	}
    public String getCourseName() {
        return courseName;
    }
    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }
    public String getPublishRange() {
        return publishRange;
    }
    public void setPublishRange(String publishRange) {
        this.publishRange = publishRange;
    }
    public Integer getIsAllowComment() {
        return isAllowComment;
    }
    public void setIsAllowComment(Integer isAllowComment) {
        this.isAllowComment = isAllowComment;
    }
    public Map<String, String> getExtendsPropMap() {
        return extendsPropMap;
    }
    /**
     * Keeps the given map by reference, like the list setters.
     */
    public void setExtendsPropMap(Map<String, String> extendsPropMap) {
        this.extendsPropMap = extendsPropMap;
    }
    public Integer getIsAutoPass() {
        return isAutoPass;
    }
    public void setIsAutoPass(Integer isAutoPass) {
        this.isAutoPass = isAutoPass;
    }
    
}
