package com.jalrinix.ol.module.courseware.domain.aicc;

import java.util.List;
import java.util.Map;

/**
 * One row of an AICC .ort (objectives relationship) table: a block and its member ids.
 */
public class ORTData {
	private String block;
	private List members;

	public ORTData(Map ortMap) {
		this.block = (String) ortMap.get("block");
		this.members = (List) ortMap.get("members");
	}

	public String getBlock() {
		return block;
	}

	public List getMembers() {
		return members;
	}
}
