/*
 * Starts a Quartz scheduler for this bean once its own application context has been refreshed, and
 * schedules the @Job classes under com.jalrinix that schedule.properties gives a cron expression.
 * setApplicationContext has to run before the refresh event, because the event is matched against
 * the stored context and that same context goes into the scheduler context for BaseJob. The
 * scheduler field is shared: onApplicationEvent creates and starts it, and shutdown stops it when
 * the bean is destroyed.
 */
package com.jalrinix.module.schedule;

import com.jalrinix.module.schedule.annotation.Job;

import java.util.Properties;

import javax.annotation.PreDestroy;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.quartz.CronScheduleBuilder;
import org.quartz.JobBuilder;
import org.quartz.Scheduler;
import org.quartz.SchedulerException;
import org.quartz.TriggerBuilder;
import org.quartz.impl.StdSchedulerFactory;
import org.springframework.beans.factory.config.BeanDefinition;
import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationContextAware;
import org.springframework.context.ApplicationListener;
import org.springframework.context.annotation.ClassPathScanningCandidateComponentProvider;
import org.springframework.context.event.ContextRefreshedEvent;
import org.springframework.core.io.support.PropertiesLoaderUtils;
import org.springframework.core.type.filter.AnnotationTypeFilter;
import org.springframework.stereotype.Component;
import org.springframework.util.ClassUtils;
import org.springframework.util.StringUtils;

/**
 * Once its context has started, schedules every @Job class of com.jalrinix that schedule.properties
 * gives a cron expression (keyed by class name) in its own Quartz scheduler, whose context holds this
 * application context for BaseJob.
 */
@Component
public class JobScheduler implements ApplicationContextAware, ApplicationListener<ContextRefreshedEvent> {

	private static final Log log = LogFactory.getLog(JobScheduler.class);

	private ApplicationContext applicationContext;

	private Scheduler scheduler;

	public void setApplicationContext(ApplicationContext applicationContext) {
		this.applicationContext = applicationContext;
	}

	@SuppressWarnings("unchecked")
	public synchronized void onApplicationEvent(ContextRefreshedEvent event) {
		// Ignores refreshes of other contexts, such as a child context, and a second refresh of
		// this one; synchronized keeps two concurrent events from both building a scheduler.
		if (event.getApplicationContext() != applicationContext || scheduler != null) {
			return;
		}
		try {
			// Merges every schedule.properties on the classpath; a key is a fully qualified class
			// name and its value a Quartz cron expression.
			Properties crons = PropertiesLoaderUtils.loadAllProperties("schedule.properties");
			Properties quartz = new Properties();
			// The identity hash gives each bean its own instance name, so the factory does not
			// hand back a scheduler registered under the same name.
			quartz.setProperty(StdSchedulerFactory.PROP_SCHED_INSTANCE_NAME, "JobScheduler" + System.identityHashCode(this));
			quartz.setProperty(StdSchedulerFactory.PROP_SCHED_MAKE_SCHEDULER_THREAD_DAEMON, "true");
			// Two worker threads, so at most two jobs run at the same time.
			quartz.setProperty("org.quartz.threadPool.threadCount", "2");
			quartz.setProperty("org.quartz.threadPool.makeThreadsDaemons", "true");
			scheduler = new StdSchedulerFactory(quartz).getScheduler();
			// Has to be in place before any trigger fires, since BaseJob.execute reads it under
			// this key.
			scheduler.getContext().put(BaseJob.APPLICATION_CONTEXT, applicationContext);
			// false turns off the default component filters, so only classes annotated with @Job
			// are found.
			ClassPathScanningCandidateComponentProvider scanner = new ClassPathScanningCandidateComponentProvider(false);
			scanner.setResourceLoader(applicationContext);
			scanner.addIncludeFilter(new AnnotationTypeFilter(Job.class));
			for (BeanDefinition definition : scanner.findCandidateComponents("com.jalrinix")) {
				// A class with no non-blank entry is skipped; for example the value 0 0 2 * * ?
				// under its class name runs it daily at 02:00.
				String cron = crons.getProperty(definition.getBeanClassName());
				if (!StringUtils.hasText(cron)) {
					continue;
				}
				// The cast is unchecked, so the annotated class has to implement org.quartz.Job,
				// normally by extending BaseJob.
				Class<? extends org.quartz.Job> type = (Class<? extends org.quartz.Job>) ClassUtils.forName(
						definition.getBeanClassName(), applicationContext.getClassLoader());
				// The annotation value names both the job and its trigger, so two classes with the
				// same value clash and Quartz rejects the second.
				String name = type.getAnnotation(Job.class).value();
				scheduler.scheduleJob(JobBuilder.newJob(type).withIdentity(name).build(),
						TriggerBuilder.newTrigger().withIdentity(name).withSchedule(CronScheduleBuilder.cronSchedule(cron)).build());
				log.info("Scheduled job " + name + " (" + type.getName() + ") at " + cron);
			}
			// Started only after every job is registered, so nothing fires while the list is still
			// being built.
			scheduler.start();
		} catch (Exception e) {
			// An invalid cron expression or a duplicate name also ends up here; once the scheduler
			// exists, a later refresh does not retry.
			throw new IllegalStateException("Scheduling the jobs failed", e);
		}
	}

	@PreDestroy
	public void shutdown() throws SchedulerException {
		// Null when the refresh event never arrived or failed before the scheduler was created.
		if (scheduler != null) {
			scheduler.shutdown();
		}
	}
}
