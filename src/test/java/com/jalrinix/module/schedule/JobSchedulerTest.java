package com.jalrinix.module.schedule;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

import org.junit.Test;
import org.quartz.JobExecutionContext;
import org.springframework.context.ApplicationContext;

import com.jalrinix.WebTestBase;
import com.jalrinix.module.schedule.annotation.Job;

/**
 * The @Job classes found at start-up run on their cron from schedule.properties (the test one adds a cron for
 * ProbeJob only) with the root application context, which holds the scheduler.
 */
public class JobSchedulerTest extends WebTestBase {

	static final Set<ApplicationContext> PROBED = new CopyOnWriteArraySet<ApplicationContext>();

	static final Set<ApplicationContext> UNSCHEDULED = new CopyOnWriteArraySet<ApplicationContext>();

	@Job("probe")
	public static class ProbeJob extends BaseJob {
		protected void executeJob(JobExecutionContext context, ApplicationContext applicationContext) {
			PROBED.add(applicationContext);
		}
	}

	@Job("unscheduled")
	public static class UnscheduledJob extends BaseJob {
		protected void executeJob(JobExecutionContext context, ApplicationContext applicationContext) {
			UNSCHEDULED.add(applicationContext);
		}
	}

	@Test
	public void jobWithCronRunsWithTheContextAndJobWithoutCronDoesNot() throws Exception {
		ApplicationContext root = context.getParent();
		for (int i = 0; i < 50 && !PROBED.contains(root); i++) {
			Thread.sleep(100);
		}
		assertTrue(PROBED.contains(root));
		assertFalse(UNSCHEDULED.contains(root));
	}
}
