/*
 * Empty implementation of IStatisticsDao, which declares no methods.
 */
package com.jalrinix.ol.module.statistics.dao.impl;

import com.jalrinix.ol.module.statistics.dao.IStatisticsDao;

public class StatisticsDaoImpl  implements IStatisticsDao{

}
