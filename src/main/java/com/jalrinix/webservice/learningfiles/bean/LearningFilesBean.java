/*
 * Holds one learning-record entry: target id and year, a start and end date, two hour figures, a
 * total score, and the course id and name. The three Double getters substitute 0.0 for null, so
 * they never return null. The two hour setters round to one decimal place and ignore null, while
 * the score setter stores its argument as given.
 */
package com.jalrinix.webservice.learningfiles.bean;

import java.util.Date;
import java.util.Locale;

/**
 * <p>学习档案查询的bean</p>
 */
public class LearningFilesBean {
    /** 目标ID */
    private String targetId;

    /** 目标年度 */
    private String targetYear;

    /** 开始时间 */
    private Date startDate;

    /** 结束时间 */
    private Date endDate;

    /** 个人课时 */
    private Double grkjTime;

    /** 实际课时 */
    private Double virtualTime;

    /** 总得分 */
    private Double totleScore;

    /** 课程id */
    private String courseId;

    /** 课程名称 */
    private String courseName;

    public String getTargetId() {
        return targetId;
    }

    public void setTargetId(String targetId) {
        this.targetId = targetId;
    }

    public String getTargetYear() {
        return targetYear;
    }

    public void setTargetYear(String targetYear) {
        this.targetYear = targetYear;
    }

    public Date getStartDate() {
        return startDate;
    }

    public void setStartDate(Date startDate) {
        this.startDate = startDate;
    }

    public Date getEndDate() {
        return endDate;
    }

    public void setEndDate(Date endDate) {
        this.endDate = endDate;
    }

    public Double getGrkjTime() {
        // Null reads as 0.0, so callers can add hours without a null check.
        if (null == grkjTime) {
            return new Double(0);
        }
        return grkjTime;
    }

    public void setGrkjTime(Double grkjTime) {
        // A null argument is ignored, so any earlier value stays in place instead of being
        // cleared.
        if (null != grkjTime) {
            // Locale.ROOT forces a dot as the decimal separator, so parseDouble can read the
            // string back; for example 3.14159 becomes "3.1" and then 3.1, and 2.96 becomes "3.0"
            // and then 3.0.
            String result = String.format(Locale.ROOT, "%.1f", grkjTime);
            this.grkjTime = Double.parseDouble(result);
        }
    }

    public Double getVirtualTime() {
        if (null == virtualTime) {
            return new Double(0);
        }
        return virtualTime;
    }

    public void setVirtualTime(Double virtualTime) {
        // Same one-decimal rounding and null handling as setGrkjTime.
        if (null != virtualTime) {
            String result = String.format(Locale.ROOT, "%.1f", virtualTime);
            this.virtualTime = Double.parseDouble(result);
        }
    }

    public Double getTotleScore() {
        if (null == totleScore) {
            return new Double(0);
        }
        return totleScore;
    }

    /**
     * Stored without rounding, and null does overwrite the field; getTotleScore still reports null
     * as 0.0.
     */
    public void setTotleScore(Double totleScore) {
        this.totleScore = totleScore;
    }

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

}
