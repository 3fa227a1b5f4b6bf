/*
 * Collects a user's study totals: time in hours and minutes, total and per-course credits,
 * per-course study length, and counts of chosen and unfinished courses with their credit sum. All
 * fields are Double, the counts included, and any of them may be null. Only setStudyLength does
 * more than assign: it also derives studyHours. studyHours therefore reflects the last non-null
 * length set, unless setStudyHours is called afterwards.
 */
package com.jalrinix.ol.module.course.ui.commond;

import java.math.BigDecimal;

public class CourseTotalStudyInfo {
    /**
     * Total hours and total minutes are stored separately; neither setter derives one from the
     * other.
     */
    private Double totalStudyHours; //总学习时长_小时
    private Double totalStudyMinu; //总学习时长_分钟
    private Double studyLength; //每个班级单个课程的学习时长
    private Double studyHours;
    private Double totalStudyScore; // 总学分
    private Double studyScore; // 课程的学分
    
    /**
     * The counts are held as Double, so whole numbers such as 3 come back as 3.0.
     */
    private Double selectCourseNum;// 用户选择课程总数
    private Double userCourseNoFinishNum;// 用户选择的课程没有完成数
    private Double userSelectCourseScore;// 用户选择的课程总学分
    
    public Double getTotalStudyHours() {
        return totalStudyHours;
    }
    public void setTotalStudyHours(Double totalStudyHours) {
        this.totalStudyHours = totalStudyHours;
    }
    public Double getTotalStudyMinu() {
        return totalStudyMinu;
    }
    public void setTotalStudyMinu(Double totalStudyMinu) {
        this.totalStudyMinu = totalStudyMinu;
    }
    public Double getStudyHours() {
        return studyHours;
    }
    public void setStudyHours(Double studyHours) {
        this.studyHours = studyHours;
    }
    public Double getTotalStudyScore() {
        return totalStudyScore;
    }
    public void setTotalStudyScore(Double totalStudyScore) {
        this.totalStudyScore = totalStudyScore;
    }
    public Double getStudyScore() {
        return studyScore;
    }
    public void setStudyScore(Double studyScore) {
        this.studyScore = studyScore;
    }
    public Double getStudyLength() {
        return studyLength;
    }
    /**
     * Treats the length as milliseconds and rounds half up to two decimals. For example, 5,400,000
     * ms gives 5,400,000 / 1000 / 3600 = 1.5 hours, and 4,000,000 ms gives 1.111…, which becomes
     * 1.11.
     */
    public void setStudyLength(Double studyLength) {
        this.studyLength = studyLength;
        // A null length is still stored, but studyHours keeps its previous value instead of being
        // cleared.
        if(studyLength!=null){
            // 毫秒换算为小时，保留两位小数
            BigDecimal bd =  new BigDecimal((double)studyLength/1000/3600);
            double studyLengthHours = bd.setScale(2, bd.ROUND_HALF_UP).doubleValue();
            setStudyHours(studyLengthHours);
        }
    }
    public Double getUserSelectCourseScore() {
        return userSelectCourseScore;
    }
    public void setUserSelectCourseScore(Double userSelectCourseScore) {
        this.userSelectCourseScore = userSelectCourseScore;
    }
    public Double getUserCourseNoFinishNum() {
        return userCourseNoFinishNum;
    }
    public void setUserCourseNoFinishNum(Double userCourseNoFinishNum) {
        this.userCourseNoFinishNum = userCourseNoFinishNum;
    }
    public Double getSelectCourseNum() {
        return selectCourseNum;
    }
    public void setSelectCourseNum(Double selectCourseNum) {
        this.selectCourseNum = selectCourseNum;
    }
    
    
}
