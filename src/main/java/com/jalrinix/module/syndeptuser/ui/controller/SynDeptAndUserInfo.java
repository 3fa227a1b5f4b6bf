/*
 * Scheduled job that runs the same department and user synchronization as the controller and saves
 * one transfer-log record per run with its outcome. Services are looked up by bean name on every
 * execution. The sync and the log write run inside a block locked on the job instance, so
 * overlapping runs on that instance wait for each other. Exceptions from the sync are logged and
 * recorded rather than rethrown as JobExecutionException.
 */
package com.jalrinix.module.syndeptuser.ui.controller;

import com.jalrinix.module.basedatatransferlog.domain.BaseDataTransferLog;
import com.jalrinix.module.basedatatransferlog.service.IBaseDataTransferLogService;
import com.jalrinix.module.basedatatransferlog.ui.commond.BaseDataTransferLogValidCommond;
import com.jalrinix.module.schedule.BaseJob;
import com.jalrinix.module.schedule.annotation.Job;
import com.jalrinix.module.syndeptuser.service.IDeptUserService;
import com.jalrinix.module.syndeptuser.ui.commond.DeptUserQueryCommond;
import com.jalrinix.ol.module.target.service.IOlTargetService;
import com.jalrinix.utils.utils.SpringBeanUtil;

import java.util.Date;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.quartz.JobExecutionContext;
import org.quartz.JobExecutionException;
import org.springframework.context.ApplicationContext;

/**    
 * 部门用户同步调度job
 * 
 */
@Job(value="培训管理系统同步部门用户调度")
public class SynDeptAndUserInfo extends BaseJob {

	/**
	 * Records the exception of a failed run before its failure record is saved.
	 */
	private Log log = LogFactory.getLog(SynDeptAndUserInfo.class);
	@Override
	protected void executeJob(JobExecutionContext job,
			ApplicationContext application) throws JobExecutionException {
		IBaseDataTransferLogService logService =(IBaseDataTransferLogService)SpringBeanUtil.getBean("com.jalrinix.module.basedatatransferlog.service.impl.BaseDataTransferLogServiceImpl");

		IOlTargetService olTargetService = (IOlTargetService)SpringBeanUtil.getBean("com.jalrinix.ol.module.target.service.impl.OlTargetServiceImpl");
		// Locking on this only orders runs that share the same job object; runs on other instances
		// are not excluded.
		synchronized(SynDeptAndUserInfo.this){
			try{
				// Looked up inside the try, so a failed lookup is recorded as a failed run, unlike
				// the log service lookup above, whose failure leaves the method.
				IDeptUserService service = (IDeptUserService)SpringBeanUtil.getBean("com.jalrinix.module.syndeptuser.service.impl.DeptUserServiceImpl");
				// A null result throws on unboxing at the check below and is recorded through the
				// catch as a failure.
				Boolean result = service.synDeptAndUserInfo();
				BaseDataTransferLogValidCommond validCommond=new BaseDataTransferLogValidCommond();
				if(result){
					validCommond.setRemarkContent("success");
					validCommond.setResult(BaseDataTransferLog.SYN_RESULT_Y);
				}else{
					validCommond.setRemarkContent("failure");
					validCommond.setResult(BaseDataTransferLog.SYN_RESULT_N);
				}
				validCommond.setStorageName(DeptUserQueryCommond.SYN_DEPTANDUSERINFO);
				validCommond.setTransactDate(new Date());
				// An exception from this save lands in the catch, which saves a second, failure
				// record for the same run.
				logService.save(validCommond);
			}catch (Exception e) {
				log.error("schedule for SynDeptAndUserInfo is error !",e);
				BaseDataTransferLogValidCommond validCommond=new BaseDataTransferLogValidCommond();
				validCommond.setRemarkContent("failure");
				validCommond.setResult(BaseDataTransferLog.SYN_RESULT_N);
				validCommond.setStorageName(DeptUserQueryCommond.SYN_DEPTANDUSERINFO);
				validCommond.setTransactDate(new Date());
				// This save is unguarded, so an exception here propagates out of executeJob.
				logService.save(validCommond);
			}
		}
			
			
		}

}
