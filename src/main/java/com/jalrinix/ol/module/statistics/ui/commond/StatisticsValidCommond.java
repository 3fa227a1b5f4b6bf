/*
 * Statistics command implementing ICommond with no fields, so it carries no data from the UI to an
 * entity.
 */
package com.jalrinix.ol.module.statistics.ui.commond;

import com.jalrinix.core.basedao.entity.IBaseEntity;
import com.jalrinix.core.ui.commond.ICommond;

import java.io.Serializable;

public class StatisticsValidCommond implements ICommond {

	public StatisticsValidCommond(){
	}
	
	@Override
	public Serializable getEntityID() {
		return null;
	}

	public IBaseEntity toEntity() {
		return null;
	}

}
