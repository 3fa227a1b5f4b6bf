package com.jalrinix.ol.module.courseware.service;

import com.jalrinix.core.service.IBaseService;
import com.jalrinix.ol.module.courseware.ui.commond.AiccEnterExitInfoValidCommond;

/** 
 * 类功能说明： AICC进入退出记录 服务类 
 */
public interface  IAiccEnterExitInfoService extends IBaseService {
	
	/**
	 * 学习者进入播放器
	 * @param validCommond
	 * @return
	 */
	public AiccEnterExitInfoValidCommond enterPlayerShell(AiccEnterExitInfoValidCommond validCommond);
	
	/**
	 * 学习者离开播放器
	 * @param validCommond
	 * @return
	 */
	public AiccEnterExitInfoValidCommond exitPlayerShell(AiccEnterExitInfoValidCommond validCommond);
	
	
}
