/*
 * Extends IDaoSupport with courseware operations: reordering by sequence number, storing an
 * AiccAuSysInfoEntity, renaming titles, and fetching the next sequence number within a course,
 * parent and type.
 */
package com.jalrinix.ol.module.courseware.dao;

import com.jalrinix.core.basedao.dao.IDaoSupport;
import com.jalrinix.ol.module.courseware.domain.aicc.AiccAuSysInfoEntity;

public interface ICourseWareDao extends IDaoSupport {

	void updateSeqNum(String courseWareId, Integer seqNum);
	
	void addAuFile(AiccAuSysInfoEntity aiccAuSysinfoEntity);
	
	void updateTitle(String originalTitle, String newTitle);

	Integer getNextSeqNum(String courseId, String parentId, String courseType);
	
}
