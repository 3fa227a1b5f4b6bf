/*
 * Keeps an ordered, synchronized Vector of interaction records that callers can read through the
 * field or the getter.
 */
package com.jalrinix.relay.scorm.domain;

import java.util.Vector;

@SuppressWarnings("rawtypes")
public class CMIInteractions {

	public Vector<CMIInteractionData> interactions = new Vector<CMIInteractionData>();
	
	@SuppressWarnings("unchecked")
	public Vector<CMIInteractionData> getInteractions() {
		return interactions;
	}

	/**
	 * Inserts rather than replaces, shifting later entries up; index must lie from 0 to size or it
	 * throws.
	 */
	public void setInteractions(CMIInteractionData inInteractions,int index) {
		interactions.add(index, inInteractions);
	}

}
