/*
 * Holds one row of an AICC .cst course structure table, a block ID followed by its member IDs, and
 * expands it into one AiccCsStructureEntity per member.
 */
package com.jalrinix.ol.module.courseware.domain.aicc;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class CSTData{
	private String block;
	private List members;
	
	/**
	 * 转为对象
	 * @param cstMap
	 */
	public CSTData(Map cstMap)
	{
		this.block = (String) cstMap.get("block");
		this.members = (List) cstMap.get("members");
	}
	
	
	/**
	 * Getter
	 * @return
	 */
	public List getMembers() {
		return members;
	}
	public String getBlock() {
		return block;
	}
	
	/**
	 * 将CSTData对象转化为List<AiccCsStructureEntity>
	 * @return
	 */
	public List convertToPOList()
	{
		List list = new ArrayList();
		AiccCsStructureEntity acs = null;
		for(int i=0 ; i<members.size(); i++)
		{
			String value = (String)members.get(i);
			acs = new AiccCsStructureEntity();
			acs.setCourseId(null);
			acs.setSystemId(this.block);
			acs.setCsChild(value);
			// The order is the member's position after the block column, starting at 0; the course
			// ID is left null here.
			acs.setCsChildOrder(new Integer(i));
			list.add(acs);
		}
		return list;
	}
}
