package com.jalrinix.ol.module.statistics.service;

import com.jalrinix.core.service.IBaseService;

/**
 * 统计
 */
public interface IStatisticsService extends IBaseService{
	
}
