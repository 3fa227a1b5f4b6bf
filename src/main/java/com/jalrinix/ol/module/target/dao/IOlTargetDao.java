/*
 * Declares the persistence operations for OlTarget. These are a filtered and paged listing, bulk
 * updates of active and publish state by id, a per-user lookup by year, and the ids of published
 * targets whose date range covers the present moment.
 */
package com.jalrinix.ol.module.target.dao;

import com.jalrinix.core.basedao.dao.IDaoSupport;
import com.jalrinix.ol.module.target.domain.OlTargetQueryBean;
import com.jalrinix.ol.module.target.ui.commond.OlTargetQueryCommond;
import com.jalrinix.ol.module.target.ui.commond.OlTargetValidCommond;
import com.jalrinix.webservice.learningfiles.bean.QueryBean;

import java.util.List;

/**
 *类功能说明  OlTarget持久层接口类
 *
 */
public interface IOlTargetDao extends IDaoSupport {
	
	public List<OlTargetQueryBean> findAllOlTargets(OlTargetQueryCommond qCommond) throws Exception;
	
	public void updateOlTargerState(OlTargetValidCommond vCommond)throws Exception;
	
	public void updatePublishStatus(OlTargetValidCommond vCommond)throws Exception;

	public List<QueryBean> findtargetByYear(OlTargetQueryCommond queryCommond);
	
	public List<String> findTargetId();
}
