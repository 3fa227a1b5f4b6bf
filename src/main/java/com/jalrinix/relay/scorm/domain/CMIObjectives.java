package com.jalrinix.relay.scorm.domain;

import java.util.Vector;

/**
 * Objective records, kept in index order.
 */
@SuppressWarnings("rawtypes")
public class CMIObjectives {
	public Vector<CMIObjectiveData> objectives = new Vector<CMIObjectiveData>();

	@SuppressWarnings("unchecked")
	public Vector<CMIObjectiveData> getObjectives() {
		return objectives;
	}

	/**
	 * Replaces the record at index; an index beyond the size throws.
	 */
	public void setObjectives(CMIObjectiveData objective,int index) {
		objectives.set(index,objective);
	}
}
