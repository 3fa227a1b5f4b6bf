/*
 * Spring MVC controller for the data transfer log module, mapped under
 * /module/basedatatransferlog. It defines no handlers of its own. Instead it supplies
 * AbstractBaseController, which is typed with this module's validation and query commands, with
 * the service and module path it needs.
 */
package com.jalrinix.module.basedatatransferlog.ui.controller;

import com.jalrinix.core.service.IBaseService;
import com.jalrinix.core.ui.controller.AbstractBaseController;
import com.jalrinix.module.basedatatransferlog.service.IBaseDataTransferLogService;
import com.jalrinix.module.basedatatransferlog.ui.commond.BaseDataTransferLogQueryCommond;
import com.jalrinix.module.basedatatransferlog.ui.commond.BaseDataTransferLogValidCommond;

import javax.annotation.Resource;

import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 数据同步日志模块控制层
 *  
 */

@Controller("baseDataTransferLogController")
@RequestMapping("/module/basedatatransferlog")
public class BaseDataTransferLogController extends AbstractBaseController<BaseDataTransferLogValidCommond, BaseDataTransferLogQueryCommond>{
	
	public static final String MODULE_PATH="/module/basedatatransferlog";
	

	@Resource(name = "com.jalrinix.module.basedatatransferlog.service.impl.BaseDataTransferLogServiceImpl")
	private IBaseDataTransferLogService						baseDataTransferLogService;
	
    public IBaseService getService() {
        return baseDataTransferLogService;
    }
	
	/**
     * 获取模块路径
     * 
     * @return
     */
    public String getModulePath() {
        return MODULE_PATH;
    }

}
