package com.jalrinix.ol.module.statistics.dao;

/**
 * 统计DAO
 */
public interface IStatisticsDao {

}
