/*
 * Carries a user's credit score as a Double and mobile learning time as a String, returned exactly
 * as set with no unit conversion or formatting.
 */
package com.jalrinix.ol.module.mobilestudy.mobilecourse.domain;

public class UserInfoBean {
    // 学分
    private Double score;

    // 移动学时（h）
    private String mobileLearningTime;

    public Double getScore() {
        return score;
    }

    public void setScore(Double score) {
        this.score = score;
    }

    public String getMobileLearningTime() {
        return mobileLearningTime;
    }

    public void setMobileLearningTime(String mobileLearningTime) {
        this.mobileLearningTime = mobileLearningTime;
    }
}
