package com.jalrinix.ol.module.statistics.domain;

/**
 * 查询条件Bean
 */
public class StatisticsQueryBean {

}
