/*
 * Plain bean pairing an objective count with a maxN string, with nothing beyond its getters and
 * setters.
 */
package com.jalrinix.ol.module.courseware.domain.scorm;

public class ScormCmiObjectivesBean {
    private  Long objectiveCount;
    private String maxN;
	public Long getObjectiveCount() {
		return objectiveCount;
	}
	public void setObjectiveCount(Long objectiveCount) {
		this.objectiveCount = objectiveCount;
	}
	public String getMaxN() {
		return maxN;
	}
	public void setMaxN(String maxN) {
		this.maxN = maxN;
	}
    	
}
