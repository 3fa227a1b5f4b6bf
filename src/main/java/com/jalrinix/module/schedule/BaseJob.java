package com.jalrinix.module.schedule;

import org.quartz.JobExecutionContext;
import org.quartz.JobExecutionException;
import org.quartz.SchedulerException;
import org.springframework.context.ApplicationContext;

/**
 * Quartz job that hands its subclass the application context that scheduled it.
 */
public abstract class BaseJob implements org.quartz.Job {

	/** Key of the application context in the scheduler context. */
	public static final String APPLICATION_CONTEXT = "applicationContext";

	public void execute(JobExecutionContext context) throws JobExecutionException {
		try {
			executeJob(context, (ApplicationContext) context.getScheduler().getContext().get(APPLICATION_CONTEXT));
		} catch (SchedulerException e) {
			throw new JobExecutionException(e);
		}
	}

	protected abstract void executeJob(JobExecutionContext context, ApplicationContext applicationContext)
			throws JobExecutionException;
}
