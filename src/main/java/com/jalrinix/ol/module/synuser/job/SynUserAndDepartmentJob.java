/*
 * Scheduled job that pulls department and user data for the system name "ol" and applies it
 * locally in a fixed order. Departments are fetched and written first; only when that write
 * reports success are departments reported back to UUM, users fetched, split into updates and
 * additions, and written. Users are reported back only when both the update and the add return
 * true. Any exception stops the run and is rethrown to the scheduler.
 */
package com.jalrinix.ol.module.synuser.job;

import com.jalrinix.core.log4j.ILog4jManager;
import com.jalrinix.module.schedule.BaseJob;
import com.jalrinix.module.schedule.annotation.Job;
import com.jalrinix.ol.module.syndept.condition.SynDeptCondition;
import com.jalrinix.ol.module.syndept.service.ISynDepartmentService;
import com.jalrinix.ol.module.syndept.service.impl.SynDepartmentServiceImpl;
import com.jalrinix.ol.module.syndept.ui.commond.SynDeptQueryCommond;
import com.jalrinix.ol.module.synuser.condition.SynUserCondition;
import com.jalrinix.ol.module.synuser.service.ISynUserService;
import com.jalrinix.ol.module.synuser.service.impl.SynUserServiceImpl;
import com.jalrinix.ol.module.synuser.ui.commond.SynUserQueryCommond;

import org.quartz.JobExecutionContext;
import org.quartz.JobExecutionException;
import org.springframework.beans.BeanUtils;
import org.springframework.context.ApplicationContext;

/**
 * Title: SynUserAndDepartmentJob <br>
 * Description: 定时同步用户和部门的类 <br>
 */
@Job("SynUserAndDepartmentJob")
public class SynUserAndDepartmentJob extends BaseJob {
	 @Override
	 protected void executeJob(JobExecutionContext context,
			 ApplicationContext applicationContext) throws JobExecutionException {
		 //获得需要操作的bean
		 ISynDepartmentService synDeptService  = (SynDepartmentServiceImpl)applicationContext.getBean("com.jalrinix.ol.module.syndept.service.impl.SynDepartmentServiceImpl");
		 ISynUserService synUserService = (SynUserServiceImpl)applicationContext.getBean("com.jalrinix.ol.module.synuser.service.impl.SynUserServiceImpl");
		 ILog4jManager log4jManager = (ILog4jManager)applicationContext.getBean("com.jalrinix.core.log4j.impl.Log4jManager");

		 SynUserQueryCommond commond = new SynUserQueryCommond();
		 // Must be set before the property copy below, which copies matching properties into the
		 // department command at that moment.
		 commond.setQuerySystemName("ol");
		  
		 SynDeptQueryCommond dcommond = new  SynDeptQueryCommond();
		 BeanUtils.copyProperties(commond, dcommond);
		 boolean success;
		 try{
			 //同步部门
			 SynDeptCondition ss = synDeptService.findDeptByDeptIDs(dcommond);
			 // The department result decides whether users are synced and the callback runs.
			 success = synDeptService.batchOpUser(ss);
			 //回调uum，注册成功向UUM回调成功的部门列表，并给UUM传递一个systemName
			 ss.setSystemName("ol");
			 
			 //部门同步成功，才进行接下来的用户操作
			 if(success){
				 // The department callback runs before any user work, so departments are already
				 // reported even if a later user step throws.
				 synDeptService.addSynDeptSystemForUUM(ss);
				 //获取添加用户的列表,返回的数据已经经过分离
				 SynUserCondition usercond = synUserService.findUserByUserIDs(commond);
				 // Takes the system name from the command ("ol") so the user callback below
				 // carries it, as the department condition does.
				 usercond.setSystemName(commond.getQuerySystemName());
				 //更新用户列表到Ol
				 boolean updateUser = synUserService.batchUpdateUser(usercond);
				 //新增用户列表到OL
				 boolean addSucc = synUserService.batchAddUser(usercond);
				 //回调uum，注册成功向UUM回调成功的用户列表，并给UUM传递一个systemName
				 if(addSucc && updateUser){
					 // Both batch calls always run; if either returns false, users are not
					 // reported back, yet the job still ends normally.
					 synUserService.addSynUserSystemForUUM(usercond);
				 }
				
			 }

		 }catch(Exception e){
			 // Any failure in either sync is printed here and rethrown, so the scheduler sees
			 // the run as failed.
			 e.printStackTrace();
			 throw new JobExecutionException(e);
		 }
		 
		 // Reached only when no exception was thrown, including runs where a sync step returned
		 // false.
		 log4jManager.debugCustomLog(SynUserAndDepartmentJob.class.getName(), "execute", "同步用户和部门的JOB");   
	}

}
