package com.jalrinix.ol.module.courseware.domain.aicc;

import java.util.Map;

/**
 * One row of an AICC .des (descriptor) table, from the parser's map of lowercased header names to
 * the row's values.
 */
public class DESData {
	private String systemId;
	private String developerId;
	private String title;
	private String description;

	public DESData(Map desMap) {
		this.systemId = (String) desMap.get("system_id");
		this.developerId = (String) desMap.get("developer_id");
		this.title = (String) desMap.get("title");
		this.description = (String) desMap.get("description");
	}

	/**
	 * 转换为对应的PO对象; the course id is set by the caller.
	 */
	public AiccDesStructureEntity convertToPO() {
		AiccDesStructureEntity des = new AiccDesStructureEntity();
		des.setSystemId(systemId);
		des.setDeveloperId(developerId);
		des.setTitle(title);
		des.setDescription(description);
		return des;
	}
}
