/*
 * Carries the filter values used by course-exam link lookups and by the publish update, as a plain
 * holder with getters and setters and no logic.
 */
package com.jalrinix.ol.module.courseexamarrange.ui.commond;

public class CourseExamArrangeCondition {
    private String searchCourseID;   //查询对应课程ID

    private String[] searchCourseIDs;//查询对应课程IDS

    private String searchExamArrangeID;

    /**
     * The service compares this against CourseExamLink.IS_PUBLISH_Y and IS_PUBLISH_N, and any
     * other value leaves a link's flag unchanged.
     */
    private Integer isPublish;
    
    /**
     * When this is non-null, the publish update copies it into searchIDs and replaces any list
     * given there.
     */
    private String searchID;
    
    /**
     * A comma-separated ID list read by the publish update, which splits it on commas with no
     * trimming.
     */
    private String searchIDs;

    public String getSearchCourseID() {
		return searchCourseID;
	}

	public void setSearchCourseID(String searchCourseID) {
		this.searchCourseID = searchCourseID;
	}

	public String[] getSearchCourseIDs() {
		return searchCourseIDs;
	}

	public void setSearchCourseIDs(String[] searchCourseIDs) {
		this.searchCourseIDs = searchCourseIDs;
	}

	public String getSearchExamArrangeID() {
		return searchExamArrangeID;
	}

	public void setSearchExamArrangeID(String searchExamArrangeID) {
		this.searchExamArrangeID = searchExamArrangeID;
	}

	public Integer getIsPublish() {
		return isPublish;
	}

	public void setIsPublish(Integer isPublish) {
		this.isPublish = isPublish;
	}

	public String getSearchIDs() {
		return searchIDs;
	}

	public void setSearchIDs(String searchIDs) {
		this.searchIDs = searchIDs;
	}

	public String getSearchID() {
		return searchID;
	}

	public void setSearchID(String searchID) {
		this.searchID = searchID;
	}
}
