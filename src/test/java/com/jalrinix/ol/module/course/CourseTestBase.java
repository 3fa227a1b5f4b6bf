package com.jalrinix.ol.module.course;

import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;

import java.util.UUID;

import org.junit.Before;
import org.springframework.mock.web.MockHttpSession;
import org.springframework.test.web.servlet.ResultActions;
import org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder;

import com.jalrinix.WebTestBase;
import com.jalrinix.core.springext.mvc.SessionConstant;
import com.jayway.jsonpath.JsonPath;

/** Requests as the course pages send them, in the session of a user signed in to a platform of the test's own. */
public abstract class CourseTestBase extends WebTestBase {

	protected final String platform = key();

	protected final MockHttpSession session = new MockHttpSession();

	@Before
	public void signIn() {
		session.setAttribute(SessionConstant.CURRENT_PLATFORM_CODE, platform);
	}

	/** A code no other test uses. */
	protected static String key() {
		return UUID.randomUUID().toString().substring(0, 13);
	}

	/** Posts the name/value pairs (a name may repeat). */
	protected ResultActions send(String path, String... params) throws Exception {
		MockHttpServletRequestBuilder request = post(path).session(session);
		for (int i = 0; i < params.length; i += 2) {
			request.param(params[i], params[i + 1]);
		}
		return mvc.perform(request);
	}

	/** The response text; UTF-8 also where the handler writes bytes without naming a charset. */
	protected String json(String path, String... params) throws Exception {
		return new String(send(path, params).andReturn().getResponse().getContentAsByteArray(), "UTF-8");
	}

	protected static <T> T read(String json, String path) {
		return JsonPath.read(json, path);
	}

	/** Saves an active category below the parent ("" for the root) and returns its id. */
	protected String category(String parentId, String code) throws Exception {
		return read(json("/module/coursecategory/save.do", "name", "分类" + code, "code", code, "parentId", parentId,
				"toPage", ""), "$.result.courseCategoryId");
	}

	/** Adds a course of the type through the add form (with its token) and returns its id. */
	protected String course(String categoryId, int type, String name, String... more) throws Exception {
		send("/module/course/preSave.do");
		String[] params = { "springmvc.TOKEN", (String) session.getAttribute("springmvc.TOKEN"), "categoryId", categoryId,
				"courseType", String.valueOf(type), "courseName", name, "studyScore", "2", "courseTime", "90", "publishRange", "1" };
		String[] all = new String[params.length + more.length];
		System.arraycopy(params, 0, all, 0, params.length);
		System.arraycopy(more, 0, all, params.length, more.length);
		return read(json("/module/course/addCourse.do", all), "$.result.courseId");
	}

	/** Publishes the courses. */
	protected void publish(String... courseIds) throws Exception {
		String[] params = new String[courseIds.length * 2 + 2];
		params[0] = "searchPublishState";
		params[1] = "1";
		for (int i = 0; i < courseIds.length; i++) {
			params[2 * i + 2] = "searchCourseIds";
			params[2 * i + 3] = courseIds[i];
		}
		send("/module/course/coursePublishStatus.do", params);
	}
}
