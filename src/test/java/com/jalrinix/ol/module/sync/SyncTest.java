/*
 * Exercises department and user sync against stub web services. The UUM services and the unity
 * console service are compiled once from stubs/servers and loaded in their own class loader. For
 * each test they are published with JAX-WS on a free local port, while the two system parameters
 * naming those services point at that port. Each test builds its stub data, runs a sync through a
 * controller URL or by firing a job through Quartz, then reads the tables. Sync batches commit on
 * their own, so cleanup deletes rows whose ids start with 915 and the logs written since the test
 * began, then restores the parameters.
 */
package com.jalrinix.ol.module.sync;

import static org.hamcrest.Matchers.hasProperty;
import static org.hamcrest.Matchers.is;
import static org.junit.Assert.assertEquals;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.model;

import java.io.File;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.URL;
import java.net.URLClassLoader;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import javax.tools.ToolProvider;
import javax.xml.ws.Endpoint;

import org.codehaus.jackson.JsonParser;
import org.codehaus.jackson.map.ObjectMapper;
import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.quartz.JobBuilder;
import org.quartz.Scheduler;
import org.quartz.Trigger;
import org.quartz.TriggerBuilder;
import org.quartz.impl.StdSchedulerFactory;

import com.jalrinix.module.schedule.BaseJob;
import com.jalrinix.module.syndeptuser.ui.controller.SynDeptAndUserInfo;
import com.jalrinix.ol.module.synuser.job.SynUserAndDepartmentJob;
import com.jalrinix.ol.module.target.TargetTestBase;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

/**
 * Department and user sync from UUM (synDepartment, synUser, SynUserAndDepartmentJob) and from the unity console
 * (getSynDeptAndUserInfo, SynDeptAndUserInfo), against the stand-ins of stubs/servers compiled here and published
 * for each test on a free port with its own records; the system parameters point there meanwhile. Rows have ids
 * starting 915 and are removed afterwards (the sync batches commit on their own).
 */
public class SyncTest extends TargetTestBase {

	private static final String CONSOLE = "/module/syndeptuserfromunityconsole/getSynDeptAndUserInfo.do";

	/**
	 * The UUM department records, with 91502 under 91501.
	 */
	private static final String DEPTS = "{'deptID':91501,'depname':'新名','parentID':-1,'treepath':'/91501/','activeState':1},"
			+ "{'deptID':91502,'depname':'处室','parentID':91501,'treepath':'/91501/91502/','activeState':1}";

	/**
	 * One UUM user together with its department link to 91502.
	 */
	private static final String USERS = "{'userID':91503,'loginId':'j15sync','userName':'同步','activeState':1,"
			+ "'depUserID':91504,'depUserUID':91503,'depUserDeptID':91502,'depUserActiveState':1}";

	/**
	 * A Jackson mapper that accepts single quotes, so the stub data can be written inside Java
	 * strings without escaping.
	 */
	private static final ObjectMapper JSON = new ObjectMapper().configure(JsonParser.Feature.ALLOW_SINGLE_QUOTES, true);

	/**
	 * Set once, before any test, by compileStandIns.
	 */
	private static ClassLoader stubs;

	/**
	 * Endpoints published by this test. They are stopped afterwards so the next test can bind its
	 * own port.
	 */
	private final List<Endpoint> endpoints = new ArrayList<Endpoint>();

	/**
	 * Original values of the overwritten system parameters, restored after the test.
	 */
	private final Map<String, String> parameters = new HashMap<String, String>();

	/**
	 * The test start, cut to whole seconds. Logs written in that same second still count if
	 * TRANSACT_DATE keeps no milliseconds.
	 */
	private final Timestamp start = new Timestamp(System.currentTimeMillis() / 1000 * 1000);

	private int port;

	@BeforeClass
	public static void compileStandIns() throws Exception {
		File classes = new File("target/sync-standins");
		classes.mkdirs();
		String src = "stubs/servers/src/main/java/stubs/";
		// Compiles the three stub sources for Java 8 into target/sync-standins. A non-zero
		// compiler result stops the whole class.
		if (ToolProvider.getSystemJavaCompiler().run(null, null, null, "--release", "8", "-d", classes.getPath(),
				src + "Fault.java", src + "uum/Uum.java", src + "console/SynDeptUserService.java") != 0) {
			throw new IllegalStateException("the stand-ins do not compile");
		}
		// Delegates to the test's class loader, so any class not in the compiled directory comes
		// from there.
		stubs = new URLClassLoader(new URL[] { classes.toURI().toURL() }, SyncTest.class.getClassLoader());
	}

	@Before
	public void pointAtStandIns() throws Exception {
		// Port 0 makes the OS choose a free port. The socket is closed at once so that the
		// endpoints can bind that port.
		ServerSocket socket = new ServerSocket(0);
		port = socket.getLocalPort();
		socket.close();
		// Each parameter is saved before it is overwritten with the local base address. The
		// /webservice/ paths are added when publishing.
		for (String code : Arrays.asList("SysPara_UumApplicationUrl", "SysPara_Unityconsole_Webservice_URL")) {
			parameters.put(code, jdbc.queryForObject("select PARA_VALUE from BASE_SYSTEM_PARAMETER where PARA_CODE = ?", String.class, code));
			jdbc.update("update BASE_SYSTEM_PARAMETER set PARA_VALUE = ? where PARA_CODE = ?", "http://localhost:" + port, code);
		}
	}

	@After
	public void removeSyncRows() {
		// Endpoints are stopped first, then the parameters are restored and the rows deleted.
		for (Endpoint endpoint : endpoints) {
			endpoint.stop();
		}
		for (Map.Entry<String, String> parameter : parameters.entrySet()) {
			jdbc.update("update BASE_SYSTEM_PARAMETER set PARA_VALUE = ? where PARA_CODE = ?", parameter.getValue(), parameter.getKey());
		}
		// Deletion order is link rows, then users, then departments, so no row is deleted before
		// the rows that reference it.
		jdbc.update("delete from OL_USER_TARGET_LINK where USERID like '915%'");
		jdbc.update("delete from BASE_DEPARTMENT_USER where DEPUSER_ID like '915%'");
		jdbc.update("delete from BASE_USER where USERID like '915%'");
		jdbc.update("delete from BASE_DEPARTMENT where DEPID like '915%'");
		// Only this sync's logs that were written since the test started are removed.
		jdbc.update("delete from BASE_DATA_TRANSFER_LOG where STORAGE_NAME = 'SYN_DEPTANDUSERINFO' and TRANSACT_DATE >= ?", start);
	}

	private void serve(String path, Object implementor) {
		endpoints.add(Endpoint.publish("http://localhost:" + port + "/webservice/" + path, implementor));
	}

	private Object standIn(String type, String data) throws Exception {
		// Each stub class has a nested Data class and a constructor taking one. The JSON text is
		// bound to Data and passed to that constructor.
		Class<?> dataType = stubs.loadClass(type + "$Data");
		return stubs.loadClass(type).getConstructor(dataType).newInstance(JSON.readValue(data, dataType));
	}

	/** UUM with the two departments and the user, each with one unconfirmed "add" record for system ol. */
	private void uum() throws Exception {
		// A single Uum object holds the data, and both services are built on it. Whatever one sync
		// confirms therefore stays confirmed for later calls.
		Object uum = standIn("stubs.uum.Uum", "{'systems':['ol'],'departments':[" + DEPTS + "],'users':[" + USERS + "]}");
		for (String service : Arrays.asList("SynDept", "SynUser")) {
			serve(service + "WebServiceImpl", stubs.loadClass("stubs.uum.Uum$" + service + "WebService").getConstructor(uum.getClass()).newInstance(uum));
		}
	}

	/**
	 * The console with departments 91511 and 91512 (under it), user 91513 and new user 91514, both in 91512,
	 * changed just after the last successful sync logged, which is then at least a second ago.
	 */
	private void console() throws Exception {
		// The latest successful sync time, or 0 when none is logged.
		Timestamp last = jdbc.queryForObject("select max(TRANSACT_DATE) from BASE_DATA_TRANSFER_LOG where RESULT = 1", Timestamp.class);
		long time = last == null ? 0 : last.getTime();
		// Waits until the clock is in a later second than that log. The sync run next is then
		// logged after it, which bounds the following console request.
		while (System.currentTimeMillis() / 1000 <= time / 1000) {
			Thread.sleep(50);
		}
		// Each record is stamped 1 ms after the last successful sync, so the console reports it as
		// changed since then.
		String at = ",'activeState':1,'operateTime':" + (time + 1) + "}";
		serve("synDeptUserWebService", standIn("stubs.console.SynDeptUserService", "{'departments':["
				+ "{'deptID':'91511','deptName':'新名','treepath':'/91511/'" + at + ",{'deptID':'91512','deptName':'处室','parentID':'91511','treepath':'/91511/91512/'" + at
				+ "],'users':[{'userId':'91513','loginID':'j15old','userName':'新名'" + at + ",{'userId':'91514','loginID':'j15new','userName':'新人'" + at
				+ "],'links':[{'deptUserID':'91515','department':{'deptID':'91512'},'user':{'userId':'91513'}" + at
				+ ",{'deptUserID':'91516','department':{'deptID':'91512'},'user':{'userId':'91514'}" + at + "]}"));
	}

	private void sync(String path, int state) throws Exception {
		// Asserts the resultState the controller puts on the model. In these tests 100 means
		// success and 200 failure.
		mvc.perform(post(path)).andExpect(model().attribute("resultState", hasProperty("state", is(state))));
	}

	/** Runs the job once through Quartz, as the program's scheduler does, and waits for it to end. */
	private void fire(Class<? extends BaseJob> job) throws Exception {
		Properties settings = new Properties();
		settings.setProperty(StdSchedulerFactory.PROP_SCHED_INSTANCE_NAME, "SyncTest");
		settings.setProperty("org.quartz.threadPool.threadCount", "1");
		Scheduler scheduler = new StdSchedulerFactory(settings).getScheduler();
		// Jobs find the Spring context in the scheduler context under BaseJob.APPLICATION_CONTEXT;
		// the web context's parent is the one given.
		scheduler.getContext().put(BaseJob.APPLICATION_CONTEXT, context.getParent());
		// A trigger with no repeat fires once and is then removed, which ends the wait below.
		Trigger trigger = TriggerBuilder.newTrigger().startNow().build();
		scheduler.scheduleJob(JobBuilder.newJob(job).build(), trigger);
		scheduler.start();
		while (scheduler.checkExists(trigger.getKey())) {
			Thread.sleep(50);
		}
		// Shutdown waits for running jobs, so the job has finished even though its trigger was
		// removed when it fired.
		scheduler.shutdown(true);
	}

	private String value(String sql, String id) {
		List<String> values = jdbc.queryForList(sql, String.class, id);
		// Returns null when no row matches, so a missing department or user can be asserted.
		return values.isEmpty() ? null : values.get(0);
	}

	private String dept(String id) {
		return value("select DEPNAME from BASE_DEPARTMENT where DEPID = ?", id);
	}

	private String user(String id) {
		return value("select USER_NAME from BASE_USER where USERID = ?", id);
	}

	private int logs(int result) {
		// Counts this sync's logs with the given result since the test start: 1 for success and 2
		// for failure.
		return jdbc.queryForObject("select count(*) from BASE_DATA_TRANSFER_LOG where STORAGE_NAME = 'SYN_DEPTANDUSERINFO'"
				+ " and RESULT = ? and TRANSACT_DATE >= ?", Integer.class, result, start);
	}

	@Test
	public void synDepartmentBringsNewAndChangedDepartmentsOnce() throws Exception {
		// An existing department with an old name, which the sync must overwrite.
		jdbc.update("insert into BASE_DEPARTMENT (DEPID, DEPNAME, TREEPATH, ACTIVE_STATE) values ('91501', '旧名', '/91501/', 1)");
		uum();
		sync("/module/syndept/synDepartment.do", 100);
		assertEquals("新名", dept("91501"));
		assertEquals("处室", dept("91502"));
		// the records taken are confirmed to UUM, which then has nothing new
		jdbc.update("update BASE_DEPARTMENT set DEPNAME = 'local' where DEPID = '91501'");
		sync("/module/syndept/synDepartment.do", 100);
		// The local name survives, so the second sync brought nothing.
		assertEquals("local", dept("91501"));
	}

	@Test
	public void synUserBringsUsersWithTheirDepartmentOnce() throws Exception {
		uum();
		sync("/module/synuser/synUser.do", 100);
		assertEquals("同步", user("91503"));
		// The link row 91504 ties user 91503 to department 91502.
		assertEquals(Arrays.asList("91503", "91502"), Arrays.asList(value("select USERID from BASE_DEPARTMENT_USER where DEPUSER_ID = ?",
				"91504"), value("select DEPID from BASE_DEPARTMENT_USER where DEPUSER_ID = ?", "91504")));
		jdbc.update("update BASE_USER set USER_NAME = 'local' where USERID = '91503'");
		sync("/module/synuser/synUser.do", 100);
		// The second sync brings nothing, so the local name stays.
		assertEquals("local", user("91503"));
	}

	@Test
	public void uumJobSyncsDepartmentsAndUsers() throws Exception {
		uum();
		// One run of the job syncs both departments and users.
		fire(SynUserAndDepartmentJob.class);
		assertEquals("处室", dept("91502"));
		assertEquals("同步", user("91503"));
	}

	@Test
	public void consoleSyncBringsWhatChangedSinceTheLastOneAndLinksUpdatedUsersToTargets() throws Exception {
		jdbc.update("insert into BASE_DEPARTMENT (DEPID, DEPNAME, TREEPATH, ACTIVE_STATE) values ('91511', '旧名', '/91511/', 1)");
		jdbc.update("insert into BASE_USER (USERID, LOGIN_ID, USER_NAME, ACTIVE_STATE) values ('91513', 'j15old', '旧名', 1)");
		// A current target, scoped to department 91511 and then published. The sync is expected to
		// link users placed under that department to it.
		String target = currentTarget();
		addScope(target, "dept", "91511");
		publish(target);
		console();
		sync(CONSOLE, 100);
		assertEquals(Arrays.asList("新名", "处室", "新名", "新人"), Arrays.asList(dept("91511"), dept("91512"), user("91513"), user("91514")));
		assertEquals("91514", value("select USERID from BASE_DEPARTMENT_USER where DEPUSER_ID = ?", "91516"));
		// User 91513 is linked through department 91512, which sits under 91511, so it joins the
		// target.
		assertEquals("91513", value("select USERID from OL_USER_TARGET_LINK where ID = ?", target));
		assertEquals(1, logs(1));
		// the console answers only what changed after the last successful sync
		jdbc.update("update BASE_DEPARTMENT set DEPNAME = 'local' where DEPID = '91511'");
		sync(CONSOLE, 100);
		assertEquals("local", dept("91511"));
		// The second run gets nothing newer, yet still logs another success.
		assertEquals(2, logs(1));
	}

	@Test
	public void consoleJobSyncsAndLogs() throws Exception {
		console();
		// The console job runs the same sync and logs it.
		fire(SynDeptAndUserInfo.class);
		assertEquals("新人", user("91514"));
		assertEquals(1, logs(1));
	}

	@Test
	public void emptyAnswerFromTheConsoleIsLoggedAsAFailedSync() throws Exception {
		// A plain HTTP server on the test's port answers every request with 200 and no body.
		HttpServer server = HttpServer.create(new InetSocketAddress(port), 0);
		server.createContext("/", new HttpHandler() {
			public void handle(HttpExchange exchange) throws java.io.IOException {
				exchange.sendResponseHeaders(200, -1);
				exchange.close();
			}
		});
		server.start();
		try {
			// The empty reply makes the sync answer 200. The server is stopped even if that
			// assertion fails.
			sync(CONSOLE, 200);
		} finally {
			server.stop(0);
		}
		// Exactly one failure log and no success log.
		assertEquals(1, logs(2));
		assertEquals(0, logs(1));
	}
}
