/*
 * Carries two strings of mobile course ids, one under deleteMcourseIds and one under
 * cacleMcourseIds, stored and returned exactly as set with no parsing or checks.
 */
package com.jalrinix.ol.module.mobilestudy.mobilecourse.domain;

public class CancelMCourseBean {

    private String deleteMcourseIds;
    private String cacleMcourseIds;

    public String getDeleteMcourseIds() {
        return deleteMcourseIds;
    }

    public void setDeleteMcourseIds(String deleteMcourseIds) {
        this.deleteMcourseIds = deleteMcourseIds;
    }

    public String getCacleMcourseIds() {
        return cacleMcourseIds;
    }

    public void setCacleMcourseIds(String cacleMcourseIds) {
        this.cacleMcourseIds = cacleMcourseIds;
    }
}
