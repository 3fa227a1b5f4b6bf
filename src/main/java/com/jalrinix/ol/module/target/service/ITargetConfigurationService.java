package com.jalrinix.ol.module.target.service;

import com.jalrinix.ol.module.target.ui.commond.TargetConfigurationValidCommond;

/**
 * @描述：指标配置服务接口
 */
public interface ITargetConfigurationService {

	/*
	 * 指标关联信息配置service
	 * */
    public void configureTargetRequirement(TargetConfigurationValidCommond validCommond) throws Exception;

	/**
	 * Description: 查询指标关联信息配置
	 * @param targetId
	 * @return
	 * @throws Exception
	 */
	public TargetConfigurationValidCommond findConfigureTargetRequirement(String targetId) throws Exception;
}
