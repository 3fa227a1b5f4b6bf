/*
 * Paged query command for statistics. All its paging fields come from BasePageQueryCommond, and it
 * adds no criteria.
 */
package com.jalrinix.ol.module.statistics.ui.commond;

import com.jalrinix.core.ui.commond.IQueryCommond;
import com.jalrinix.core.ui.commond.impl.BasePageQueryCommond;

public class StatisticsQueryCommond extends BasePageQueryCommond implements IQueryCommond {
	
}
