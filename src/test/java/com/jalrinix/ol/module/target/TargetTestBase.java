/*
 * Base for the target tests: it builds MockMvc with an open-session-in-view filter, logs a session
 * in as user 1 with department 2 as its current scope, and provides helpers that post form
 * parameters, create targets, scopes and courses, and call the unite web service. Every request
 * goes through request(), which attaches the shared session and turns name, value pairs into
 * parameters. Targets are tracked by id as saveTarget makes them, and other rows carry the mark as
 * an id prefix or user id. The @After method deletes both, child tables before the ones they point
 * to.
 */
package com.jalrinix.ol.module.target;

import static org.junit.Assert.assertEquals;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.hibernate.SessionFactory;
import org.junit.After;
import org.junit.Before;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.mock.web.MockHttpSession;
import org.springframework.orm.hibernate3.support.OpenSessionInViewFilter;
import org.springframework.test.web.servlet.ResultActions;
import org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder;
import org.springframework.test.web.servlet.setup.MockMvcBuilders;

import com.jalrinix.WebTestBase;
import com.jalrinix.core.springext.mvc.SessionConstant;
import com.jalrinix.module.department.domain.Department;
import com.jalrinix.module.user.domain.User;
import com.jalrinix.ol.module.util.XmlParseUtils;
import com.jalrinix.webservice.unitews.entity.ResultInfo;
import com.jalrinix.webservice.unitews.server.UniteWebservice;
import com.jayway.jsonpath.JsonPath;

/**
 * Targets and their links through the program, as the seed's admin (user 1, department 3) managing department 2.
 * Rows it makes carry a random mark and are removed afterwards (the batch inserts commit on their own).
 */
public abstract class TargetTestBase extends WebTestBase {

	@Autowired
	protected JdbcTemplate jdbc;

	/**
	 * JUnit 4 makes a new instance for each test method, so each test gets its own mark: "J12" and
	 * eight characters of a random UUID. Names, course ids and extra user ids built from it let
	 * the LIKE mark% deletes catch only this test's rows.
	 */
	protected final String mark = "J12" + UUID.randomUUID().toString().substring(0, 8);

	/**
	 * A single session per test, so the attributes set by logIn stay on every request.
	 */
	protected final MockHttpSession session = new MockHttpSession();

	/**
	 * Ids of every target saved through saveTarget; removeRows deletes each one's links, rules and
	 * row.
	 */
	protected final List<String> targets = new ArrayList<String>();

	/**
	 * Today in ISO form, such as 2025-01-05.
	 */
	protected final String today = LocalDate.now().toString();

	@Autowired
	private SessionFactory sessionFactory;

	/** With the open-session-in-view filter web.xml puts on *.do, so lazy relations render as in the program. */
	@Before
	@Override
	public void setUpMvc() {
		// The filter normally looks its SessionFactory up by bean name; the override hands it the
		// autowired one instead.
		mvc = MockMvcBuilders.webAppContextSetup(context).addFilters(new OpenSessionInViewFilter() {
			@Override
			protected SessionFactory lookupSessionFactory() {
				return sessionFactory;
			}
		}).build();
	}

	@Before
	public void logIn() {
		// The controllers read the user and the current scope from these session attributes; the
		// scope is department 2 with parent 1 and tree path /1/2/.
		User user = new User();
		user.setUserId("1");
		Department scope = new Department();
		scope.setDeptID("2");
		scope.setParentID("1");
		scope.setTreepath("/1/2/");
		scope.setDeptName("市委组织部");
		session.setAttribute(SessionConstant.USER_INFO, user);
		session.setAttribute(SessionConstant.CURRENT_SCOPE, scope);
	}

	@After
	public void removeRows() {
		// For each tracked target: course links of its user links, then the user links, scope
		// links, rule conditions, rules and finally the target row, so no row is deleted before
		// the rows that point to it.
		for (String id : targets) {
			jdbc.update("delete from OL_USER_TARGET_COURSE_LINK where USER_TRGET_ID in (select LINK_ID from OL_USER_TARGET_LINK where ID = ?)", id);
			jdbc.update("delete from OL_USER_TARGET_LINK where ID = ?", id);
			jdbc.update("delete from OL_TARGET_SCOPE_LINK where TARGET_ID = ?", id);
			jdbc.update("delete from COMMON_RULE_CONDITION where RULE_ID in (select ID from COMMON_RULE where ENITY_ID = ?)", id);
			jdbc.update("delete from COMMON_RULE where ENITY_ID = ?", id);
			jdbc.update("delete from OL_TARGET where ID = ?", id);
		}
		// Rows tied to courses made by course() are found by the mark prefix, and so are course
		// exam rules, whose entity id is the course id.
		jdbc.update("delete from OL_USER_TARGET_COURSE_LINK where COURSE_ID like ?", mark + "%");
		jdbc.update("delete from OL_USER_COURSE_LINK where COURSE_ID like ?", mark + "%");
		jdbc.update("delete from OL_STUDY_DETAILS where COURSE_ID like ?", mark + "%");
		jdbc.update("delete from OL_COURSE_EXAMARRANGE_LINK where COURSE_ID like ?", mark + "%");
		jdbc.update("delete from COMMON_RULE_CONDITION where RULE_ID in (select ID from COMMON_RULE where ENITY_ID like ?)", mark + "%");
		jdbc.update("delete from COMMON_RULE where ENITY_ID like ?", mark + "%");
		jdbc.update("delete from OL_COURSE where COURSE_ID like ?", mark + "%");
		// The extra user that republishingMovesKeptUsersToTheNewVersion inserts under the mark as
		// user id.
		jdbc.update("delete from BASE_DEPARTMENT_USER where USERID = ?", mark);
		jdbc.update("delete from BASE_USER where USERID = ?", mark);
	}

	/** A request in the logged-in session; params are name, value pairs; answers JSON. */
	protected ResultActions perform(String path, String... params) throws Exception {
		// Always adds an empty toPage parameter, which submit leaves out.
		return mvc.perform(request(path, params).param("toPage", ""));
	}

	/** A form submission as the pages send it: the generic save and update then forward to the list. */
	protected ResultActions submit(String path, String... params) throws Exception {
		return mvc.perform(request(path, params));
	}

	private MockHttpServletRequestBuilder request(String path, String... params) {
		MockHttpServletRequestBuilder request = post(path).session(session);
		// Parameters are read in pairs; an odd count throws ArrayIndexOutOfBoundsException at
		// params[i + 1].
		for (int i = 0; i < params.length; i += 2) {
			request.param(params[i], params[i + 1]);
		}
		return request;
	}

	protected String saveTarget(String name, String year, String start, String end, String... more) throws Exception {
		// Defaults are one period with unit year, isAward 1 and department 3 as creator; the pairs
		// in more are appended after them.
		String[] params = { "targetName", name, "year", year, "startDate", start, "endDate", end, "periods", "1",
				"periodsUnitStr", "year", "isAward", "1", "createDepId", "3" };
		List<String> all = new ArrayList<String>(Arrays.asList(params));
		all.addAll(Arrays.asList(more));
		String body = perform("/module/oltarger/saveOlTarget.do", all.toArray(new String[0])).andReturn().getResponse()
				.getContentAsString();
		// If the save fails and the answer has no $.result.id, JsonPath throws here and the id is
		// never tracked. Otherwise the id is recorded before returning, so it is cleaned up even
		// if the test fails later.
		String id = JsonPath.read(body, "$.result.id");
		targets.add(id);
		return id;
	}

	/** A target running from ten days ago to ten days ahead, configured with the given requirements. */
	protected String currentTarget(String... configuration) throws Exception {
		LocalDate now = LocalDate.now();
		// The year comes from the start date: on 2025-01-05 the target runs from 2024-12-26 to
		// 2025-01-15 with year "2024".
		String id = saveTarget(mark, String.valueOf(now.minusDays(10).getYear()), now.minusDays(10).toString(),
				now.plusDays(10).toString());
		// Prepends the targetId pair to the given configuration pairs.
		String[] params = new String[configuration.length + 2];
		params[0] = "targetId";
		params[1] = id;
		System.arraycopy(configuration, 0, params, 2, configuration.length);
		perform("/module/targetconfiguraion/configure.do", params);
		return id;
	}

	protected void addScope(String target, String type, String entity) throws Exception {
		perform("/module/oltargetscopelink/addEntityIntoTargetScope.do", "searchTargetId", target, "addEntityType", type,
				"addEntityIds", entity);
	}

	protected void publish(String target) throws Exception {
		// Does not check the answer; tests that care assert on the rows afterwards.
		perform("/module/oltarger/updatePublishStatus.do", "ids", target, "updateActiveState", "1");
	}

	/** An active course row (courses are the course module's; only its table row is needed here). */
	protected String course(String name) {
		// The id starts with the mark so that removeRows finds it. The row gets course type 3,
		// study score 2, course time 60, and is published and active.
		String id = mark + UUID.randomUUID().toString().substring(0, 8);
		jdbc.update("insert into OL_COURSE (COURSE_ID, COURSE_NAME, COURSE_TYPE, STUDY_SCORE, COURSE_TIME, PUBLISH_STATE, ACTIVE_STATUS)"
				+ " values (?, ?, 3, 2, 60, 1, 1)", id, name);
		return id;
	}

	/** A call of the unite web service (beanId under webservice.unitews.service.impl) as its SOAP clients make it. */
	protected String unite(String method, String bean, String param) throws Exception {
		ResultInfo result = new UniteWebservice().excute(method, "com.jalrinix.webservice.unitews.service.impl." + bean, param);
		// Fails the test with the service's error message unless success is the string "true"; on
		// success it returns the result string.
		assertEquals(result.getErrorMsg(), "true", result.getSuccess());
		return result.getResultStr();
	}

	protected static String xml(String... pairs) throws Exception {
		// A LinkedHashMap keeps the pairs in the order given; as in request(), an odd count
		// throws.
		Map<String, Object> map = new LinkedHashMap<String, Object>();
		for (int i = 0; i < pairs.length; i += 2) {
			map.put(pairs[i], pairs[i + 1]);
		}
		return XmlParseUtils.getInputParamStr(map);
	}
}
